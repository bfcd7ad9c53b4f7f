// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): its logger, forwarding to an installed Logger.
package com.htsmart.wristband2.utils;

public final class WristbandLog {
    public interface Logger {
        void log(int level, String tag, String msg);
    }
    private static volatile Logger sLogger;
    public static void setLogger(Logger logger) { sLogger = logger; }
    public static void log(int level, String tag, String msg) {
        Logger l = sLogger;
        if (l != null) l.log(level, tag, msg);
    }
}
