/*
 * Decodes real-time pressure packets with type code 0x1a (26) into K6_DATA_TYPE_REAL_Pressure
 * records and posts them via ceDevK6Proxy under RCVD_DATA_TYPE_REAL_Pressure. The payload is a
 * three-byte header followed by fixed-size records. Nothing is posted when the header announces
 * zero records.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.util.ArrayList;

/**
 * Pressure  压力的实现类
 */


public final class ProcessDATA_TYPE_REAL_Pressure
        extends BaseK6AnalysiDevData<ArrayList<K6_DATA_TYPE_REAL_Pressure>> {

    public ProcessDATA_TYPE_REAL_Pressure(BlueSdkLog log) {
        super(log);
        addDataType(0x1a);
        setDataTypeStr("RCVD_DATA_TYPE_REAL_Pressure");
    }

    @Override
    public boolean processResult(ArrayList<K6_DATA_TYPE_REAL_Pressure> sugars) {
        return false;
    }

    @Override
    public ArrayList<K6_DATA_TYPE_REAL_Pressure> realProcess(byte[] contents) {
        int allItem = ByteUtil.byte2ToInt(new byte[]{contents[0], contents[1]});
        // Only this masked byte drives the loop. allItem, from the first two bytes, is logged but
        // not used for parsing.
        int item = contents[2] & 0xff;
        BlueSdkLog.log("压力：" + "allItem=" + allItem + "   item= " + item);
        // 组装每一条数据
        int start = 3;
        ArrayList<K6_DATA_TYPE_REAL_Pressure> list = new ArrayList<>();
        for (int i = 0; i < item; i++) {
            byte[] txByte = new byte[K6_DATA_TYPE_REAL_Pressure.getItemSize()];
            System.arraycopy(contents, start, txByte, 0, K6_DATA_TYPE_REAL_Pressure.getItemSize());
            K6_DATA_TYPE_REAL_Pressure spo2 = new K6_DATA_TYPE_REAL_Pressure(txByte);
            BlueSdkLog.log("接收到血糖数据:" + spo2.toString());
            list.add(spo2);
            // Advancing the cursor by one item size keeps records back to back: with size 4, the
            // records begin at offsets 3, 7 and 11.
            start += K6_DATA_TYPE_REAL_Pressure.getItemSize();
        }
        return list;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_DATA_TYPE_REAL_Pressure> sugars) {
        if (sugars.size() > 0) {
            ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), sugars));
        }
        return false;
    }
}
