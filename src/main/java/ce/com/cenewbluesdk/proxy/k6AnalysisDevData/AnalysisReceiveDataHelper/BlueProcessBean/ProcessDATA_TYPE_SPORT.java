package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Step records of the day (data type 4): itemNumber records of K6_Sport.getItemSize() bytes.
 */
public final class ProcessDATA_TYPE_SPORT extends BaseK6AnalysiDevData<ArrayList<K6_Sport>> {

    public ProcessDATA_TYPE_SPORT(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(4);
        setDataTypeStr("RCVD_SPORT_DATA_k6");
    }

    @Override
    protected ArrayList<K6_Sport> realProcess(CEDevData data) {
        byte[] bytes = data.getData();
        int size = K6_Sport.getItemSize();
        ArrayList<K6_Sport> list = new ArrayList<>();
        for (int i = 0; i < data.getItemNumber() && (i + 1) * size <= bytes.length; i++) {
            byte[] item = new byte[size];
            System.arraycopy(bytes, i * size, item, 0, size);
            list.add(new K6_Sport(item));
        }
        BlueSdkLog.log("RCVD_SPORT_DATA_k6: " + list);
        return list;
    }

    @Override
    protected ArrayList<K6_Sport> realProcess(byte[] data) {
        // Records are counted by the item header, so only the CEDevData form parses.
        return null;
    }

    @Override
    protected boolean processResult(ArrayList<K6_Sport> list) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_Sport> list) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), list));
        return false;
    }
}
