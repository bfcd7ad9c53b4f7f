/*
 * Splits a GPS history packet of data type 73 into fixed-size K6_GPS records. Both processResult
 * and sendMsg only return false, so this class posts no message.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_GPS;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * <p> GPS </p>
 */
@Deprecated
public final class ProcessDATA_TYPE_HISTORY_GPS extends BaseK6AnalysiDevData<ArrayList<K6_GPS>> {
    public ProcessDATA_TYPE_HISTORY_GPS(BlueSdkLog temp){
        super(temp);
        addDataType(73);

    }

    @Override
    public boolean processResult(ArrayList<K6_GPS> obj) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_GPS> obj) {
        return false;
    }

    @Override
    public ArrayList<K6_GPS> realProcess(byte[] ba) {
        BlueSdkLog.info("DATA_TYPE_HISTORY_GPS");
        ArrayList<K6_GPS> k6GPSList=null;
        int gps_num = ba[2] &0xff;//数据包数量
        // Byte 2 holds the record count, and the bytes from index 3 must be exactly count times
        // the record size; otherwise null is returned. For example, 2 records of size S need a
        // packet length of 3 + 2S.
        if ((K6_GPS.getItemSize()*gps_num)!=(ba.length-3))
        {
            return k6GPSList;
        }

        k6GPSList=new ArrayList<>();
        int index=3;
        // Each pass copies one record and advances index by its size, so records are read back to
        // back.
        for (int i =0;i<gps_num;i++)
        {
            byte[] b_temp=new byte[K6_GPS.getItemSize()];
            System.arraycopy(ba,index,b_temp,0,K6_GPS.getItemSize());
            index+=b_temp.length;
            K6_GPS gmsg=new K6_GPS(b_temp);
            k6GPSList.add(gmsg);
        }
        return k6GPSList;
    }
}
