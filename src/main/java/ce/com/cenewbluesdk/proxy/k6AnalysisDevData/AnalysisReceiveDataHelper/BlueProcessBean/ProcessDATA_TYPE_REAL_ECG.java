/*
 * Decodes real-time ECG packets with type code 0x13 (19) into K6_DATA_TYPE_REAL_ECG records.
 * realProcess splits the payload, and sendMsg hands any non-empty result to ceDevK6Proxy as an
 * RCVD_DATA_TYPE_REAL_ECG message.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_ECG;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.util.ArrayList;

/**
 * 实时ECG数据   19
 */


public final class ProcessDATA_TYPE_REAL_ECG extends BaseK6AnalysiDevData<ArrayList<K6_DATA_TYPE_REAL_ECG>> {

    public ProcessDATA_TYPE_REAL_ECG(BlueSdkLog log) {
        super(log);
        addDataType(0x13);
        setDataTypeStr("RCVD_DATA_TYPE_REAL_ECG");
    }

    @Override
    public boolean processResult(ArrayList<K6_DATA_TYPE_REAL_ECG> k6DataTypeRealSports) {
        return false;
    }

    @Override
    public ArrayList<K6_DATA_TYPE_REAL_ECG> realProcess(byte[] contents) {
        int allItem = ByteUtil.byte2ToInt(new byte[]{contents[0], contents[1]});
        // The two-byte value at offsets 0-1 is only logged. The unsigned byte at offset 2 (0x05
        // reads as 5, 0xFF as 255) sets how many records to read.
        int item = contents[2] & 0xff;
        BlueSdkLog.log("ECG：" + "allItem=" + allItem + "   item= " + item);
        // 组装每一条数据
        int start = 3;
        ArrayList<K6_DATA_TYPE_REAL_ECG> list = new ArrayList<>();
        for (int i = 0; i < item; i++) {
            byte[] txByte = new byte[K6_DATA_TYPE_REAL_ECG.getItemSize()];
            // Each record is copied into its own array of getItemSize bytes, from a cursor that
            // starts at 3. The payload needs at least 3 + item * getItemSize bytes.
            System.arraycopy(contents, start, txByte, 0, K6_DATA_TYPE_REAL_ECG.getItemSize());
            K6_DATA_TYPE_REAL_ECG ecg = new K6_DATA_TYPE_REAL_ECG(txByte);
            BlueSdkLog.log("接收到ECG数据:" + ecg.toString());
            list.add(ecg);
            start += K6_DATA_TYPE_REAL_ECG.getItemSize();
        }
        return list;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_DATA_TYPE_REAL_ECG> k6DataTypeRealSports) {
        if (k6DataTypeRealSports.size() > 0) {
            ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), k6DataTypeRealSports));
        }
        return false;
    }
}
