/*
 * Extracts exercise heart-rate records from a device packet and forwards the parsed list through
 * ceDevK6Proxy. Parsing runs through the CEDevData overload of realProcess, which hands the
 * payload to dealHeart; the byte[] overload just returns null.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sport_Heart_k6
 */

public final class ProcessDATA_TYPE_HEART_EXERCISE extends BaseK6AnalysiDevData<ArrayList<K6_HeartStruct>> {


    public ProcessDATA_TYPE_HEART_EXERCISE(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(17);
        setDataTypeStr("RCVD_Sport_Heart_k6");
    }

    // The first 3 bytes of the payload are a header; the rest are heart records
    private ArrayList<K6_HeartStruct> dealHeart(CEDevData composite, int type) {
        byte[] data = composite.getData();
        // A null payload, one under three bytes, or one of exactly three bytes (no records after
        // the header) all give null rather than an empty list.
        if (data == null || data.length < 3) {
            return null;
        }
        byte[] value = new byte[data.length - 3];
        // For a 10-byte payload, bytes 3 to 9 are copied, so seven bytes go to
        // K6_HeartStruct.parse.
        System.arraycopy(data, 3, value, 0, data.length - 3);
        if (value.length > 0) {
            ArrayList<K6_HeartStruct> results = K6_HeartStruct.parse(value);
            BlueSdkLog.log("接收到了运动心率数据" + results);
            DebugLog.log("运动心率原始记录 ", CEBC.byteArrayToString(value));
            DebugLog.log("运动心率 ", Arrays.toString(results.toArray()));
            return results;
        }
        return null;
    }

    @Override
    public boolean processResult(ArrayList<K6_HeartStruct> heartList) {
        return false;
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(CEDevData data) {
        // Works on the CEDevData wrapper rather than raw bytes, reading its payload through
        // getData.
        return dealHeart(data, data.getDataType());
    }

    @Override
    public ArrayList<K6_HeartStruct> realProcess(byte[] data) {
        return null;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_HeartStruct> result) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), result));
        return false;
    }
}
