package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Functions the watch supports (data type 20).
 */
public final class ProcessDATA_TYPE_FUNCTION_CONTROL extends BaseK6AnalysiDevData<K6_DATA_TYPE_FUNCTION_CONTROL> {

    public ProcessDATA_TYPE_FUNCTION_CONTROL(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(20);
        setDataTypeStr("RCVD_DATA_TYPE_FUNCTION_CONTROL");
    }

    @Override
    protected K6_DATA_TYPE_FUNCTION_CONTROL realProcess(byte[] data) {
        return new K6_DATA_TYPE_FUNCTION_CONTROL(data);
    }

    @Override
    protected boolean processResult(K6_DATA_TYPE_FUNCTION_CONTROL result) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6_DATA_TYPE_FUNCTION_CONTROL result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
