// Stand-in for the UTE watch SDK (com.yc.pedometer): its logger.
package com.yc.pedometer.utils;

import android.util.Log;

public final class LogUtils {
    private static boolean sEnable = true;

    public static void setLogEnable(boolean enable) {
        sEnable = enable;
    }

    public static void d(String tag, String msg) {
        if (sEnable) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (sEnable) Log.e(tag, msg);
    }
}
