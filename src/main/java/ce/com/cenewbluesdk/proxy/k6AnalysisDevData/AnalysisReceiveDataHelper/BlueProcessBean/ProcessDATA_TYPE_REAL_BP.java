/*
 * Decodes real-time blood pressure packets with type code 0x12 (18) into K6_DATA_TYPE_REAL_BP
 * records: realProcess slices the payload into fixed-size records, and sendMsg posts a non-empty
 * list through ceDevK6Proxy under the RCVD_DATA_TYPE_REAL_BP tag.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.util.ArrayList;

/**
 * 实时血压数据   18
 */


public final class ProcessDATA_TYPE_REAL_BP extends BaseK6AnalysiDevData<ArrayList<K6_DATA_TYPE_REAL_BP>> {

    public ProcessDATA_TYPE_REAL_BP(BlueSdkLog log) {
        super(log);
        addDataType(0x12);
        setDataTypeStr("RCVD_DATA_TYPE_REAL_BP");
    }

    @Override
    public boolean processResult(ArrayList<K6_DATA_TYPE_REAL_BP> sugars) {
        return false;
    }

    @Override
    public ArrayList<K6_DATA_TYPE_REAL_BP> realProcess(byte[] contents) {
        // Bytes 0-1 hold a total count that is only logged. Byte 2, masked to 0-255, is the number
        // of records in this packet.
        int allItem = ByteUtil.byte2ToInt(new byte[]{contents[0], contents[1]});
        int item = contents[2] & 0xff;
        BlueSdkLog.log("血压：" + "allItem=" + allItem + "   item= " + item);
        // 组装每一条数据
        int start = 3;
        ArrayList<K6_DATA_TYPE_REAL_BP> list = new ArrayList<>();
        for (int i = 0; i < item; i++) {
            byte[] txByte = new byte[K6_DATA_TYPE_REAL_BP.getItemSize()];
            // Records are getItemSize bytes each and start at offset 3. With two records of size
            // S, the copies cover [3, 3+S) and [3+S, 3+2S). A shorter array makes arraycopy throw.
            System.arraycopy(contents, start, txByte, 0, K6_DATA_TYPE_REAL_BP.getItemSize());
            K6_DATA_TYPE_REAL_BP bloodPressure = new K6_DATA_TYPE_REAL_BP(txByte);
            BlueSdkLog.log("接收到血压数据:" + bloodPressure.toString());
            list.add(bloodPressure);
            start += K6_DATA_TYPE_REAL_BP.getItemSize();
        }
        return list;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_DATA_TYPE_REAL_BP> k6DataTypeRealSports) {
        // A record count of 0 gives an empty list, and nothing is posted for it.
        if (k6DataTypeRealSports.size() > 0) {
            ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), k6DataTypeRealSports));
        }
        return false;
    }
}
