/*
 * Reads the find-phone command byte and forwards it as an Integer message through ceDevK6Proxy.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * 找手机命令 k6
 */

public final class ProcessDATA_TYPE_FIND_PHONE extends BaseK6AnalysiDevData<Integer> {


    public ProcessDATA_TYPE_FIND_PHONE(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(11);
        setDataTypeStr("RCVD_FIND_PHONE_k6");
    }

    @Override
    public boolean processResult(Integer findPhone) {
        return false;
    }

    @Override
    public Integer realProcess(byte[] data) {
        BlueSdkLog.log("接收到了找手机的命令：" + data[0]);
        // The log shows the signed byte while the result is masked to 0..255, so byte 0xFF logs -1
        // but returns 255; the payload needs at least one byte.
        return data[0] &0xff;
    }

    @Override
    protected boolean sendMsg(Integer result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
