/*
 * Forwards error text to LogUtils under the "OkHttp" tag, only while debug is true.
 */
package com.jalvozo.magictool.okhttp.utils;

import com.jalvozo.magictool.utils.LogUtils;

public class L {

    private static boolean debug;

    public static void e(String error) {
        if (debug) {
            LogUtils.INSTANCE.e("OkHttp", error);
        }
    }

}
