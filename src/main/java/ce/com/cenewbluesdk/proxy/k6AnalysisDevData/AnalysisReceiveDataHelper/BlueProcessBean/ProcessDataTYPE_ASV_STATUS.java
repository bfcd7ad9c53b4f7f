/*
 * Decodes type code 140 status payloads: realProcess takes an unsigned status byte, then two
 * 15-byte text fields, and stores them as IMSI and IMEI on a K6_SEND_ASV_Status; sendMsg posts
 * that object under DATA_TYPE_ASV_STATUS and returns true, while processResult does nothing.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.Lg;

public final class ProcessDataTYPE_ASV_STATUS extends BaseK6AnalysiDevData<K6_SEND_ASV_Status> {


    protected ProcessDataTYPE_ASV_STATUS(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        addDataType(140);
        this.setDataTypeStr("DATA_TYPE_ASV_STATUS");
    }


    @Override
    protected K6_SEND_ASV_Status realProcess(byte[] values) {
        Lg.d("收到K6ASVDATA 数据 " + CEBC.bytesToString(values));
        // Masking with 0xff keeps the status in the range 0 to 255.
        int statusCode = (0xff & values[0]);
        K6_SEND_ASV_Status data = new K6_SEND_ASV_Status(statusCode);
        byte[] imsiBts = new byte[IMSI_LEN_B];
        // Copies bytes 1 to 15; together with the IMEI bytes 16 to 30, the payload needs at least
        // 31 bytes, or System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(values, IMSI_PE_INDEX, imsiBts, IMSI_PE_INDEX - IMSI_PE_INDEX, IMSI_LEN_B);
        byte[] imeiBts = new byte[IMSI_LEN_B];
        System.arraycopy(values, IMEI_PE_INDEX, imeiBts, IMEI_PE_INDEX - IMEI_PE_INDEX, IMSI_LEN_B);
        String imsi = new String(imsiBts);
        String imei = new String(imeiBts);
        data.setImsi(imsi);
        data.setImei(imei);
        Lg.d("imsi      " + data.getImsi() + " imei:     " + data.getImei());
        return data;
    }


    @Override
    protected boolean processResult(K6_SEND_ASV_Status data) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6_SEND_ASV_Status data) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(this.getDataTypeStr(), data));
        return true;
    }

    private static final int IMSI_PE_INDEX = 1;
    private static final int IMSI_LEN_B = 15;
    /**
     * Works out as 1 + 15 = 16, so the IMEI field starts right after the IMSI field.
     */
    private static final int IMEI_PE_INDEX = IMSI_PE_INDEX + IMSI_LEN_B;


}
