/*
 * Handles data type 144 by logging the packet, keeping its first byte as an unsigned integer and
 * posting that value as a DATA_TYPE_Mobvoi_SIGNATURE message. sendMsg reports true.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.Lg;

/**
 * <p> DATA_TYPE_Signature </p>
 */
public final  class ProcessDATA_TYPE_Mobvoi_Signature extends BaseK6AnalysiDevData<Integer> {
    public ProcessDATA_TYPE_Mobvoi_Signature(BlueSdkLog temp){
        super(temp) ;
        addDataType(144);
        this.setDataTypeStr("DATA_TYPE_Mobvoi_SIGNATURE");
    }

    @Override
    public boolean processResult(Integer k6_send_imei) {
        Lg.e(" ProcessDATA_TYPE_Signature:"+k6_send_imei);
        return false;
    }

    @Override
    protected boolean sendMsg(Integer k6_send_imei) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),k6_send_imei));
        return true;
    }

    @Override
    public Integer realProcess(byte[] bytes) {
        Lg.e(" ProcessDATA_TYPE_Signature:"+ CEBC.toHexString(bytes));
        // The result depends on byte 0 alone. For example, 0x9C yields 156, and later bytes are
        // ignored apart from the hex log.
        return bytes[0]&0xff;
    }
}
