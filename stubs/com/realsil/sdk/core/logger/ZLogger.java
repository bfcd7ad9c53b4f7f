// Stand-in for the Realtek SDK core (com.realsil.sdk.core): its logger, forwarding to an installed Logger.
package com.realsil.sdk.core.logger;

public final class ZLogger {
    public interface Logger {
        void log(int level, String tag, String msg);
    }

    private static final String TAG = "ZLogger";
    private static volatile Logger sLogger;

    public static void setLogger(Logger logger) {
        sLogger = logger;
    }

    private static void log(int level, String msg) {
        Logger logger = sLogger;
        if (logger != null) logger.log(level, TAG, msg);
    }

    public static void v(String msg) { log(android.util.Log.VERBOSE, msg); }
    public static void d(String msg) { log(android.util.Log.DEBUG, msg); }
    public static void i(String msg) { log(android.util.Log.INFO, msg); }
    public static void w(String msg) { log(android.util.Log.WARN, msg); }
    public static void e(String msg) { log(android.util.Log.ERROR, msg); }

    public static void v(boolean enabled, String msg) { if (enabled) v(msg); }
    public static void d(boolean enabled, String msg) { if (enabled) d(msg); }
    public static void i(boolean enabled, String msg) { if (enabled) i(msg); }
    public static void w(boolean enabled, String msg) { if (enabled) w(msg); }
}
