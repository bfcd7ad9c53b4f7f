/*
 * Decodes real-time blood sugar packets with type code 0x19 (25) into K6_DATA_TYPE_REAL_Sugar
 * records. realProcess parses them, and sendMsg forwards the list to ceDevK6Proxy as an
 * RCVD_DATA_TYPE_REAL_Sugar message, skipping empty lists.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Sugar;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.util.ArrayList;

/**
 * Sugar  血糖的实现类
 */


public final class ProcessDATA_TYPE_REAL_Sugar
        extends BaseK6AnalysiDevData<ArrayList<K6_DATA_TYPE_REAL_Sugar>> {

    public ProcessDATA_TYPE_REAL_Sugar(BlueSdkLog log) {
        super(log);
        addDataType(0x19);
        setDataTypeStr("RCVD_DATA_TYPE_REAL_Sugar");
    }

    @Override
    public boolean processResult(ArrayList<K6_DATA_TYPE_REAL_Sugar> sugars) {
        return false;
    }

    @Override
    public ArrayList<K6_DATA_TYPE_REAL_Sugar> realProcess(byte[] contents) {
        int allItem = ByteUtil.byte2ToInt(new byte[]{contents[0], contents[1]});
        // Byte 2 is read unsigned, so this one header byte allows 0 to 255 records per packet. The
        // two-byte total before it is only logged.
        int item = contents[2] & 0xff;
        BlueSdkLog.log("血糖：" + "allItem=" + allItem + "   item= " + item);
        // 组装每一条数据
        int start = 3;
        ArrayList<K6_DATA_TYPE_REAL_Sugar> list = new ArrayList<>();
        for (int i = 0; i < item; i++) {
            byte[] txByte = new byte[K6_DATA_TYPE_REAL_Sugar.getItemSize()];
            // Each entity receives its own freshly allocated array. If contents ends before 3 +
            // item * getItemSize bytes, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(contents, start, txByte, 0, K6_DATA_TYPE_REAL_Sugar.getItemSize());
            K6_DATA_TYPE_REAL_Sugar spo2 = new K6_DATA_TYPE_REAL_Sugar(txByte);
            BlueSdkLog.log("接收到血糖数据:" + spo2.toString());
            list.add(spo2);
            start += K6_DATA_TYPE_REAL_Sugar.getItemSize();
        }
        return list;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_DATA_TYPE_REAL_Sugar> sugars) {
        if (sugars.size() > 0) {
            ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), sugars));
        }
        return false;
    }
}
