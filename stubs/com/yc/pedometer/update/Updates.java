// Stand-in for the UTE watch SDK (com.yc.pedometer): the firmware updater.
package com.yc.pedometer.update;

import android.content.Context;

public class Updates {
    private static Updates sInstance;

    public static synchronized Updates getInstance(Context context) {
        if (sInstance == null) sInstance = new Updates();
        return sInstance;
    }
}
