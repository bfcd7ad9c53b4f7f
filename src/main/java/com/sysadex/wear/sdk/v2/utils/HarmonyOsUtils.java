package com.sysadex.wear.sdk.v2.utils;

import java.lang.reflect.Method;

/**
 * 判断手机系统是否为鸿蒙
 */
public class HarmonyOsUtils {

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            Object osBrand = getOsBrand.invoke(buildExClass);
            return "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Throwable e) {
            return false;
        }
    }
}
