/*
 * Turns type code 133 payloads into a K6_DATA_TYPE_WOMAN_STAGE_INFO built from the raw bytes and
 * logs the receipt; sendMsg wraps that object with the name RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO
 * through createMessage and posts it via sendMeg.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

public class ProcessDATA_TYPE_WOMAN_STAGE_INFO extends BaseK6AnalysiDevData<K6_DATA_TYPE_WOMAN_STAGE_INFO> {
    public ProcessDATA_TYPE_WOMAN_STAGE_INFO(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        addDataType(133);
        this.setDataTypeStr("RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO");
    }

    @Override
    protected boolean processResult(K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info) {
        return false;
    }

    @Override
    protected K6_DATA_TYPE_WOMAN_STAGE_INFO realProcess(byte[] values) {
        K6_DATA_TYPE_WOMAN_STAGE_INFO ret = new K6_DATA_TYPE_WOMAN_STAGE_INFO(values);
        BlueSdkLog.log("接收到了生理期提醒");
        return ret;
    }


    @Override
    protected boolean sendMsg(K6_DATA_TYPE_WOMAN_STAGE_INFO o) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(this.getDataTypeStr(), o));
        // The message has already been posted when this false is returned.
        return false;
    }
}
