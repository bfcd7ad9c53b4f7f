/*
 * Loads and saves the BleComConfig kept in CacheDoubleUtils under the "ble_com_config" key, which
 * both methods use so they read and write the same entry.
 */
package com.sysadex.wear.sdk.v2.config;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;

/**
 * 配置表读取的工具类
 */

public class ConfigCacheUtils {
    /**
     * 通信配置，缓存中没有时返回默认配置
     */
    public static BleComConfig getBleComConfig(){
        BleComConfig bleComConfig=(BleComConfig) CacheDoubleUtils.getInstance().getSerializable("ble_com_config");
        // A default built here is not written back, so edits to it last only if the object is
        // passed to setBleComConfig.
        if(bleComConfig==null){
            bleComConfig=new BleComConfig();
            FissionLogUtils.d("wl","BleComConfig配置缓存对象为null, 重新初始化默认配置");
        }
        return bleComConfig;
    }

    public static void setBleComConfig(BleComConfig bleComConfig){
        CacheDoubleUtils.getInstance().put("ble_com_config",bleComConfig);
    }


}
