/*
 * Handles data type 143 by taking the packet's first byte as an unsigned integer, logging it and
 * posting it as a DATA_TYPE_Mobvoi_Public_Key message. sendMsg reports true.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.Lg;

public final class ProcessDATA_TYPE_Mobvoi_Public_key extends BaseK6AnalysiDevData<Integer> {
    public ProcessDATA_TYPE_Mobvoi_Public_key(BlueSdkLog temp){
        super(temp) ;
        addDataType(143);
        this.setDataTypeStr("DATA_TYPE_Mobvoi_Public_Key");
    }

    @Override
    public boolean processResult(Integer k6_send_imei) {
        Lg.e(" ProcessDATA_TYPE_PUBLIC_KEY:"+k6_send_imei);
        return false;
    }

    @Override
    protected boolean sendMsg(Integer k6_send_imei) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),k6_send_imei));
        return true;
    }

    @Override
    public Integer realProcess(byte[] bytes) {
        Lg.e(" ProcessDATA_TYPE_PUBLIC_KEY:"+ CEBC.toHexString(bytes));
        // Only byte 0 is kept, so a packet of any length maps to a value in 0..255. The other
        // bytes appear only in the hex log.
        return bytes[0]&0xff;
    }
}
