/*
 * Parses a sport GPS point packet into DATA_TYPE_GPS_POINT records and forwards the list through
 * ceDevK6Proxy under the tag set in the constructor; the records follow a three-byte header and
 * all share one fixed size.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.DATA_TYPE_GPS_POINT;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 运动 GPS 点
 */

public final class ProcessDATA_TYPE_GPS_POINT extends BaseK6AnalysiDevData<ArrayList<DATA_TYPE_GPS_POINT>> {


    public ProcessDATA_TYPE_GPS_POINT(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(138);
        setDataTypeStr("RCVD_TYPE_GPS_POINT");
    }

    @Override
    public boolean processResult(ArrayList<DATA_TYPE_GPS_POINT> tDATA_TYPE_GPS_POINT) {
        return false;
    }

    @Override
    public ArrayList<DATA_TYPE_GPS_POINT> realProcess(byte[] data) {
        ArrayList<DATA_TYPE_GPS_POINT> results = new ArrayList<>();
        // A null or too-short payload yields an empty list, never null.
        if (data == null || data.length < 3) {
            return results;
        }
        // allItem is only logged; the record count used for parsing is the unsigned byte at index
        // 2.
        int allItem = ByteUtil.byte2ToInt(new byte[]{data[0], data[1]});
        int item = data[2] & 0xff;
        Lg.e("APP_GPS_POINT_SPORT", "allItem=" + allItem + "   item= " + item + "数据长度：" + data.length);
        int it = 3;
        // Stops at the header's count or when the next whole record no longer fits: with count 5
        // but room for only two records, two are parsed and any partial tail is dropped.
        for (int i = 0; i < item && it + DATA_TYPE_GPS_POINT.getItemSize() <= data.length; i++) {
            byte[] bytes = new byte[DATA_TYPE_GPS_POINT.getItemSize()];
            System.arraycopy(data, it, bytes, 0, DATA_TYPE_GPS_POINT.getItemSize());
            results.add(new DATA_TYPE_GPS_POINT(bytes));
            it += DATA_TYPE_GPS_POINT.getItemSize();
        }
        DebugLog.log("APP_GPS_POINT_SPORT", Arrays.toString(results.toArray()));
        return results;
    }

    @Override
    protected boolean sendMsg(ArrayList<DATA_TYPE_GPS_POINT> result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
