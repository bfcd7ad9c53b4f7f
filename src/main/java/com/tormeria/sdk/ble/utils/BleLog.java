package com.tormeria.sdk.ble.utils;

import android.util.Log;

/**
 * Log of the watch library.
 */
public class BleLog {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
