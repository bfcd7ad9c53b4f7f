package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Heart rates measured through the day (data type 6): 5-byte heart records.
 */
public final class ProcessDATA_TYPE_DAILY_HEART extends BaseK6AnalysiDevData<ArrayList<K6_HeartStruct>> {

    public ProcessDATA_TYPE_DAILY_HEART(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(6);
        setDataTypeStr("RCVD_Daily_Heart_k6");
    }

    @Override
    protected ArrayList<K6_HeartStruct> realProcess(byte[] data) {
        return K6_HeartStruct.parse(data);
    }

    @Override
    protected boolean processResult(ArrayList<K6_HeartStruct> list) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_HeartStruct> list) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), list));
        return false;
    }
}
