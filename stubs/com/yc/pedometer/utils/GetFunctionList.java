// Stand-in for the UTE watch SDK (com.yc.pedometer): which functions the connected watch announced.
// The stand-in watch announces none.
package com.yc.pedometer.utils;

import android.content.Context;

public final class GetFunctionList {
    public static boolean isSupportFunction(Context context, int function) {
        return false;
    }
}
