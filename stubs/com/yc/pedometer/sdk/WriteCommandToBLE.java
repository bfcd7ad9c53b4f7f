// Stand-in for the UTE watch SDK (com.yc.pedometer): the command writer.
package com.yc.pedometer.sdk;

import android.content.Context;

public class WriteCommandToBLE {
    private static WriteCommandToBLE sInstance;

    public static synchronized WriteCommandToBLE getInstance(Context context) {
        if (sInstance == null) sInstance = new WriteCommandToBLE();
        return sInstance;
    }
}
