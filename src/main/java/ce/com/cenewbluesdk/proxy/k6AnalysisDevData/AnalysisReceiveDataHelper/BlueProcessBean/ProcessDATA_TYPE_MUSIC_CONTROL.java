package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * Music key pressed on the watch (data type 118): 1 play, 2 pause, 4 previous, 5 next, 6 volume up, 8 volume down, 9 stop.
 */
public final class ProcessDATA_TYPE_MUSIC_CONTROL extends BaseK6AnalysiDevData<Integer> {

    public ProcessDATA_TYPE_MUSIC_CONTROL(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(118);
        setDataTypeStr("RCVD_MUSIC_CONTROL_k6");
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
