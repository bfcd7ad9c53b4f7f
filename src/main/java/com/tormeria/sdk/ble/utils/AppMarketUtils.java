package com.tormeria.sdk.ble.utils;

/**
 * App packages installed on the watch.
 */
public class AppMarketUtils {

    /** The package id of one entry of the watch's list: without padding zeros and spaces. */
    public static String analyzerPkg(String pkg) {
        if (pkg == null) {
            return "";
        }
        return pkg.replace("\u0000", "").trim();
    }
}
