// Stand-in for the UTE watch SDK (com.yc.pedometer): the SDK's stored link state and battery level.
package com.yc.pedometer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static SPUtil sInstance;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("ute_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (sInstance == null) sInstance = new SPUtil(context);
        return sInstance;
    }

    public boolean getBleConnectStatus() {
        return sp.getBoolean("ble_connect_status", false);
    }

    public void setBleConnectStatus(boolean connected) {
        sp.edit().putBoolean("ble_connect_status", connected).apply();
    }

    public int getBleBatteryValue() {
        return sp.getInt("ble_battery_value", 0);
    }
}
