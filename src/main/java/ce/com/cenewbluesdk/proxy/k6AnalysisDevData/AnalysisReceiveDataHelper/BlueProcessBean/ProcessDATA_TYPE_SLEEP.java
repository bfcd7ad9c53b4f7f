package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Sleep state changes (data type 5): itemNumber records of K6_Sleep.getItemSize() bytes.
 */
public final class ProcessDATA_TYPE_SLEEP extends BaseK6AnalysiDevData<ArrayList<K6_Sleep>> {

    public ProcessDATA_TYPE_SLEEP(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(5);
        setDataTypeStr("RCVD_SLEEP_DATA_k6");
    }

    @Override
    protected ArrayList<K6_Sleep> realProcess(CEDevData data) {
        byte[] bytes = data.getData();
        int size = K6_Sleep.getItemSize();
        ArrayList<K6_Sleep> list = new ArrayList<>();
        for (int i = 0; i < data.getItemNumber() && (i + 1) * size <= bytes.length; i++) {
            byte[] item = new byte[size];
            System.arraycopy(bytes, i * size, item, 0, size);
            list.add(new K6_Sleep(item));
        }
        BlueSdkLog.log("RCVD_SLEEP_DATA_k6: " + list);
        return list;
    }

    @Override
    protected ArrayList<K6_Sleep> realProcess(byte[] data) {
        // Records are counted by the item header, so only the CEDevData form parses.
        return null;
    }

    @Override
    protected boolean processResult(ArrayList<K6_Sleep> list) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_Sleep> list) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), list));
        return false;
    }
}
