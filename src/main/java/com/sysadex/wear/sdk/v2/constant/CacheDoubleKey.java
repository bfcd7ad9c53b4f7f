/*
 * String constants that serve as cache keys for three separately cached kinds of data.
 */
package com.sysadex.wear.sdk.v2.constant;

public interface CacheDoubleKey {

    String CD_KEY_BLE_COM_CONFIG = "ble_com_config";
    String CD_KEY_ALARM_CACHE = "alarm_cache";
    String CD_KEY_WECHAT_VOICE_MSG = "wechat_voice_msg";

}
