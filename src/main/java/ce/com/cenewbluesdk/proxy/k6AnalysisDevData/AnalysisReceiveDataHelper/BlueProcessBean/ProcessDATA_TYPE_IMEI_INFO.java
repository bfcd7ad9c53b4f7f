/*
 * Reads an IMEI string from a data type 141 packet, wraps it in a K6_SEND_IMEI and posts it as a
 * DATA_TYPE_IMEI_INFO message. processResult only logs the value.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_IMEI;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

public final class ProcessDATA_TYPE_IMEI_INFO extends BaseK6AnalysiDevData<K6_SEND_IMEI> {
    public ProcessDATA_TYPE_IMEI_INFO(BlueSdkLog temp){
        super(temp) ;
        addDataType(141);
        this.setDataTypeStr("DATA_TYPE_IMEI_INFO");
    }

    @Override
    public boolean processResult(K6_SEND_IMEI k6_send_imei) {
        Lg.e(" ProcessDATA_TYPE_IMEI_INFO:"+k6_send_imei.getImei());
        return false;
    }

    @Override
    protected boolean sendMsg(K6_SEND_IMEI k6_send_imei) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(),k6_send_imei));
        // Returns true after posting, unlike handlers such as the heart-rate one, which return
        // false.
        return true;
    }

    @Override
    public K6_SEND_IMEI realProcess(byte[] bytes ) {
        Lg.e("IMEI:" + "   TYPE_IMEI_INFO:" + CEBC.toHexString(bytes));
        // The whole packet is read as a C-style string by ByteUtil.byteArrayToCString, with no
        // header bytes skipped.
        String imei= ByteUtil.byteArrayToCString(bytes);
        Lg.e("IMEI:"+imei + "  TYPE_IMEI_INFO:" + CEBC.toHexString(bytes));
        K6_SEND_IMEI data =new K6_SEND_IMEI();
        data.setImei(imei);
        return data;
    }
}
