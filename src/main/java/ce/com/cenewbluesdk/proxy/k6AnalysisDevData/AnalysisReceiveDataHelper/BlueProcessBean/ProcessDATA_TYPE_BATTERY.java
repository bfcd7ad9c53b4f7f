package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Battery level in percent (data type 2).
 */
public final class ProcessDATA_TYPE_BATTERY extends BaseK6AnalysiDevData<Integer> {

    public ProcessDATA_TYPE_BATTERY(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(2);
        setDataTypeStr("RCVD_battery_k6");
    }

    @Override
    protected Integer realProcess(byte[] data) {
        return data[0] & 0xff;
    }

    @Override
    protected boolean processResult(Integer result) {
        return false;
    }

    @Override
    protected boolean sendMsg(Integer result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
