/*
 * Reports a camera action from data type 116 by reading the first packet byte as an unsigned
 * integer and posting it as RCVD_TAKE_PHOTOS_k6.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;

/**
 * <p> 拍照</p>
 */
public final class ProcessDATA_TYPE_PHOTOGRAPH_ONOFF extends BaseK6AnalysiDevData<Integer> {
    public ProcessDATA_TYPE_PHOTOGRAPH_ONOFF(BlueSdkLog temp) {
        super(temp);
        addDataType(116);
        this.setDataTypeStr("RCVD_TAKE_PHOTOS_k6");
    }

    @Override
    public boolean processResult(Integer obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(Integer obj) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), obj));
        return false;
    }

    @Override
    protected Integer realProcess(byte[] ba) {
        BlueSdkLog.info("拍照  DATA_TYPE_PHOTOGRAPH");
        // Only byte 0 is used. Masking keeps a value such as 0x80 at 128 instead of -128.
        return ba[0]&0xff;
    }

}
