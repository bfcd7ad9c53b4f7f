package ce.com.cenewbluesdk.proxy;

import android.content.Context;

/**
 * Entry point of the K6 SDK: init once with a context, then getInstance().getK6Proxy().
 */
public class BleFactory {
    private static BleFactory instance;
    private final Context context;
    private BlueSdkLog k6Proxy;

    private BleFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Later calls keep the first context. */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new BleFactory(context);
        }
    }

    /** Throws IllegalStateException before init. */
    public static BleFactory getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BleFactory.init(context) first");
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public synchronized BlueSdkLog getK6Proxy() {
        if (k6Proxy == null) {
            k6Proxy = new BlueSdkLog(context);
        }
        return k6Proxy;
    }
}
