/*
 * Wraps a heart-rate control packet of data type 21 in a K6_DATA_TYPE_HR_CONTROL and posts it as
 * an RCVD_DATA_TYPE_HR_CONTROL message.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.DebugLog;

public final class ProcessDATA_TYPE_HR_CONTROL extends BaseK6AnalysiDevData<K6_DATA_TYPE_HR_CONTROL> {
    public ProcessDATA_TYPE_HR_CONTROL(BlueSdkLog temp) {
        super(temp);
        addDataType(21);
        this.setDataTypeStr("RCVD_DATA_TYPE_HR_CONTROL");
    }

    @Override
    protected boolean processResult(K6_DATA_TYPE_HR_CONTROL control) {

        return false;
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_HR_CONTROL control) {
        // Every parsed result is posted, with no emptiness check.
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), control));
        return false;
    }

    @Override
    protected K6_DATA_TYPE_HR_CONTROL realProcess(byte[] ba) {
        DebugLog.debug("K6_DATA_TYPE_HR_CONTROL", CEBC.toHexString(ba));
        // The entity constructor receives the entire packet unchanged, header bytes included.
        return new K6_DATA_TYPE_HR_CONTROL(ba);
    }
}
