package ce.com.cenewbluesdk.proxy;

/**
 * Gets the results of one data type string (e.g. "RCVD_battery_k6"); true when it dealt with it.
 */
public interface BleDataResultListener<T> {
    boolean onResult(T result);
}
