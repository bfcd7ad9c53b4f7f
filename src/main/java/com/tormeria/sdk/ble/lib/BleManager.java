package com.tormeria.sdk.ble.lib;

import android.content.Context;

/**
 * Holds the application context of the watch library; null until init.
 */
public class BleManager {
    private static Context context;

    public static void init(Context context) {
        BleManager.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
