/*
 * Process-wide mutable static state: a location client, a data-result listener, the last location
 * JSON data and an init flag, all null or false until assigned.
 */
package com.torrevik.baidu.map.watch.global;

import com.baidu.location.LocationClient;
import com.sysadex.wear.sdk.v2.bean.BaseBdWatchJsonData;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;

//全局变量
public class Global {
    public static LocationClient globalLocationClient;
    public static HiSiliconDataResultListener globalHiSiliconDataResultListener;
    public static BaseBdWatchJsonData locationJsonData;
    public static boolean isInitBaiduMap;
}
