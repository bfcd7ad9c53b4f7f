package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.proxy.K6AnalysiDevManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of one or more K6 data types received from the watch. process() parses the item with
 * realProcess, lets processResult keep it (true ends there), and otherwise hands the result to
 * sendMsg, which passes it to the proxy under getDataTypeStr().
 */
public abstract class BaseK6AnalysiDevData<T> implements K6AnalysiDevManager.DataHandler {
    protected BlueSdkLog ceDevK6Proxy;
    private final List<Integer> dataTypes = new ArrayList<>();
    private String dataTypeStr;

    protected BaseK6AnalysiDevData(BlueSdkLog ceDevK6Proxy) {
        this.ceDevK6Proxy = ceDevK6Proxy;
    }

    protected void addDataType(int type) {
        dataTypes.add(type);
    }

    public List<Integer> getDataTypes() {
        return dataTypes;
    }

    public boolean isDataType(int type) {
        return dataTypes.contains(type);
    }

    public String getDataTypeStr() {
        return dataTypeStr;
    }

    public void setDataTypeStr(String dataTypeStr) {
        this.dataTypeStr = dataTypeStr;
    }

    /** Parses the payload of one item. */
    protected abstract T realProcess(byte[] data);

    /** Parses a whole item; by default its payload. */
    protected T realProcess(CEDevData data) {
        return realProcess(data.getData());
    }

    /** true when the result is dealt with here and needs no message. */
    protected abstract boolean processResult(T t);

    protected abstract boolean sendMsg(T t);

    /**
     * Handles one received item: null results stop here; otherwise processResult, then sendMsg.
     * Returns whether the result was dealt with.
     */
    public boolean process(CEDevData data) {
        T t = realProcess(data);
        if (t == null) {
            return false;
        }
        if (processResult(t)) {
            return true;
        }
        return sendMsg(t);
    }
}
