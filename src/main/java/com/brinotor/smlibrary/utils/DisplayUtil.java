package com.brinotor.smlibrary.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the system display metrics.
 */
public class DisplayUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
