package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Alarms stored on the watch (data type 107): itemNumber records of K6_SendAlarmInfoStruct.getItemSize() bytes.
 */
public final class ProcessDATA_TYPE_ALARM extends BaseK6AnalysiDevData<ArrayList<K6_SendAlarmInfoStruct>> {

    public ProcessDATA_TYPE_ALARM(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(107);
        setDataTypeStr("RCVD_ALARM_k6");
    }

    @Override
    protected ArrayList<K6_SendAlarmInfoStruct> realProcess(CEDevData data) {
        byte[] bytes = data.getData();
        int size = K6_SendAlarmInfoStruct.getItemSize();
        ArrayList<K6_SendAlarmInfoStruct> list = new ArrayList<>();
        for (int i = 0; i < data.getItemNumber() && (i + 1) * size <= bytes.length; i++) {
            byte[] item = new byte[size];
            System.arraycopy(bytes, i * size, item, 0, size);
            list.add(new K6_SendAlarmInfoStruct(item));
        }
        BlueSdkLog.log("RCVD_ALARM_k6: " + list);
        return list;
    }

    @Override
    protected ArrayList<K6_SendAlarmInfoStruct> realProcess(byte[] data) {
        // Records are counted by the item header, so only the CEDevData form parses.
        return null;
    }

    @Override
    protected boolean processResult(ArrayList<K6_SendAlarmInfoStruct> list) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_SendAlarmInfoStruct> list) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), list));
        return false;
    }
}
