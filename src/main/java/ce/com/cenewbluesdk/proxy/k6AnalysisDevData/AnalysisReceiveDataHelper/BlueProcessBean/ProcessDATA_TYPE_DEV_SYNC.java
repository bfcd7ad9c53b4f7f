package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * End of a data sync started by K6SendHelper.sendAsynInfo (data type 3): its status byte.
 */
public final class ProcessDATA_TYPE_DEV_SYNC extends BaseK6AnalysiDevData<Integer> {

    public ProcessDATA_TYPE_DEV_SYNC(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(3);
        setDataTypeStr("RCVD_DATA_TYPE_DEV_SYNC");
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
