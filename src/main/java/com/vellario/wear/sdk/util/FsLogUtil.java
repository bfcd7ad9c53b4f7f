package com.vellario.wear.sdk.util;

import android.util.Log;

/**
 * SDK日志，setDebuggable 打开之前不输出
 */
public class FsLogUtil {

    private static boolean debuggable;
    private static String tag = "onWear_Fission";

    public static void setDebuggable(boolean isDebuggable, String logTag) {
        debuggable = isDebuggable;
        if (logTag != null) {
            tag = logTag;
        }
    }

    public static void d(String msg) {
        if (debuggable) {
            Log.d(tag, msg);
        }
    }

    public static void e(String msg) {
        if (debuggable) {
            Log.e(tag, msg);
        }
    }
}
