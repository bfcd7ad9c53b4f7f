/*
 * Wraps LogUtils debug, error, info, verbose and warn logging, each with and without an explicit
 * tag. Arguments are forwarded only while FissionSdkBleManage reports debug mode. The check runs
 * on every call, so toggling debug mode takes effect immediately. Outside debug mode nothing is
 * logged at any level, errors included.
 */
package com.sysadex.wear.sdk.v2.utils;

import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;

public class FissionLogUtils {

    /**
     * The varargs array goes to LogUtils as content. A call such as d("wl", text) therefore logs
     * "wl" as an object rather than using it as the tag; dTag passes a tag.
     */
    public static void d(Object... objects) {

        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.d(objects);
        }
    }

    public static void dTag(String tag, Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.dTag(tag, objects);
        }
    }


    public static void e(Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.e(objects);
        }
    }


    public static void eTag(String tag, Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.eTag(tag, objects);
        }
    }

    public static void i(Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.i(objects);

        }
    }

    public static void iTag(String tag, Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.iTag(tag, objects);
        }
    }


    public static void v(Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.v(objects);
        }
    }

    public static void vTag(String tag, Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.vTag(tag, objects);
        }
    }

    public static void w(Object... objects) {

        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.w(objects);
        }
    }

    public static void wTag(String tag, Object... objects) {
        if(FissionSdkBleManage.getInstance().isDebug()){
            LogUtils.wTag(tag, objects);
        }
    }
}
