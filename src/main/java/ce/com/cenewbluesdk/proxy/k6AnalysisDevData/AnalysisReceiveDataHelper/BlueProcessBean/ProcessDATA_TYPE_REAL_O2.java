package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;

import java.util.ArrayList;

/**
 * Blood-oxygen readings measured on the watch (data type 27): itemNumber records of K6_DATA_TYPE_REAL_O2.getItemSize() bytes.
 */
public final class ProcessDATA_TYPE_REAL_O2 extends BaseK6AnalysiDevData<ArrayList<K6_DATA_TYPE_REAL_O2>> {

    public ProcessDATA_TYPE_REAL_O2(BlueSdkLog blueSdkLog) {
        super(blueSdkLog);
        addDataType(27);
        setDataTypeStr("RCVD_DATA_TYPE_REAL_O2");
    }

    @Override
    protected ArrayList<K6_DATA_TYPE_REAL_O2> realProcess(CEDevData data) {
        byte[] bytes = data.getData();
        int size = K6_DATA_TYPE_REAL_O2.getItemSize();
        ArrayList<K6_DATA_TYPE_REAL_O2> list = new ArrayList<>();
        for (int i = 0; i < data.getItemNumber() && (i + 1) * size <= bytes.length; i++) {
            byte[] item = new byte[size];
            System.arraycopy(bytes, i * size, item, 0, size);
            list.add(new K6_DATA_TYPE_REAL_O2(item));
        }
        BlueSdkLog.log("RCVD_DATA_TYPE_REAL_O2: " + list);
        return list;
    }

    @Override
    protected ArrayList<K6_DATA_TYPE_REAL_O2> realProcess(byte[] data) {
        // Records are counted by the item header, so only the CEDevData form parses.
        return null;
    }

    @Override
    protected boolean processResult(ArrayList<K6_DATA_TYPE_REAL_O2> list) {
        return false;
    }

    @Override
    protected boolean sendMsg(ArrayList<K6_DATA_TYPE_REAL_O2> list) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(getDataTypeStr(), list));
        return false;
    }
}
