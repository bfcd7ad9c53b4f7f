package com.jalvozo.magictool.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application context for the library's clients.
 */
public class SystemServiceManager {

    public static Context getAppContext() {
        return Utils.getApp();
    }
}
