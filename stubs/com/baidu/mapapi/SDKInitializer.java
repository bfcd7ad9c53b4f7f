// Stand-in for the Baidu map SDK (com.baidu.mapapi): SDK set-up; no native engine is loaded.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static boolean sAgreed;
    private static CoordType sCoordType = CoordType.BD09LL;
    public static void setAgreePrivacy(Context context, boolean agreed) { sAgreed = agreed; }
    public static void initialize(Context context) {
        if (!sAgreed) throw new com.baidu.mapapi.common.BaiduMapSDKException("privacy agreement not accepted");
    }
    public static void setCoordType(CoordType type) { sCoordType = type; }
    public static CoordType getCoordType() { return sCoordType; }
}
