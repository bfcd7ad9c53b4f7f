// Stand-in for the UTE watch SDK (com.yc.pedometer): the SDK's data store handle.
package com.yc.pedometer.sdk;

import android.content.Context;

public class UTESQLOperate {
    private static UTESQLOperate sInstance;

    public static synchronized UTESQLOperate getInstance(Context context) {
        if (sInstance == null) sInstance = new UTESQLOperate();
        return sInstance;
    }
}
