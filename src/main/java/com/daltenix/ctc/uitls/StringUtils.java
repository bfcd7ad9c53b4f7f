package com.daltenix.ctc.uitls;

import com.blankj.utilcode.util.Utils;

/**
 * Text helpers.
 */
public class StringUtils {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    /** True for equal texts, also when both are null. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        return a != null && b != null && a.toString().contentEquals(b);
    }
}
