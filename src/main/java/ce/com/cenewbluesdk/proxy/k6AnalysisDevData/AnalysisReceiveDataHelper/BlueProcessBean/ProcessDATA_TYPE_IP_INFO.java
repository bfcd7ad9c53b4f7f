/*
 * Handles data type 142 by reducing the packet to its first byte, read as an unsigned value, and
 * posting that integer as a DATA_TYPE_IP_INFO message.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.Lg;

public final class ProcessDATA_TYPE_IP_INFO extends BaseK6AnalysiDevData<Integer> {
    public ProcessDATA_TYPE_IP_INFO(BlueSdkLog temp){
        super(temp) ;
        addDataType(142);
        this.setDataTypeStr("DATA_TYPE_IP_INFO");
    }

    @Override
    public boolean processResult(Integer k6_send_imei) {
        Lg.e(" ProcessDATA_TYPE_IP_INFO:"+k6_send_imei);
        return false;
    }

    @Override
    protected boolean sendMsg(Integer k6_send_imei) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),k6_send_imei));
        return true;
    }

    @Override
    public Integer realProcess(byte[] bytes) {
        Lg.e(" ProcessDATA_TYPE_IP_INFO:"+ CEBC.toHexString(bytes));
        // Masking with 0xff maps a signed byte into 0..255, so 0xFE becomes 254 rather than -2.
        // The packet must contain at least one byte.
        return bytes[0]&0xff;
    }
}
