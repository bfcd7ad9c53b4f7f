package ce.com.cenewbluesdk.proxy;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receiving side of the K6 proxy: frames from the watch go to the data handler of their data
 * type, and the results the handlers pass on reach the listeners of their type string.
 */
public class K6AnalysiDevManager {

    /** A handler of some data types (see BlueProcessBean.BaseK6AnalysiDevData). */
    public interface DataHandler {
        boolean isDataType(int type);

        boolean process(CEDevData data);
    }

    private final List<DataHandler> handlers = new CopyOnWriteArrayList<>();
    private final Map<String, List<BleDataResultListener<?>>> listeners = new ConcurrentHashMap<>();

    public void addDataHandler(DataHandler handler) {
        handlers.add(handler);
    }

    public <T> void addBleDataResultListner(String type, BleDataResultListener<T> listener) {
        listeners.computeIfAbsent(type, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Hands result to every listener of type, in the order they were added. */
    @SuppressWarnings("unchecked")
    public void dispatch(String type, Object result) {
        List<BleDataResultListener<?>> list = listeners.get(type);
        if (list == null) {
            return;
        }
        for (BleDataResultListener<?> l : new ArrayList<>(list)) {
            ((BleDataResultListener<Object>) l).onResult(result);
        }
    }

    /** One frame from the watch; false when it is no frame or no handler takes its data type. */
    public boolean analysis(byte[] frame) {
        CEDevData data = CEDevData.fromFrame(frame);
        if (data == null) {
            Lg.e("K6AnalysiDevManager", "not a K6 frame");
            return false;
        }
        for (DataHandler handler : handlers) {
            if (handler.isDataType(data.getDataType())) {
                handler.process(data);
                return true;
            }
        }
        Lg.e("K6AnalysiDevManager", "no handler for data type " + data.getDataType());
        return false;
    }
}
