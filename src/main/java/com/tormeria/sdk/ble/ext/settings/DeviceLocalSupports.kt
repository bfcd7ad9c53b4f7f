package com.tormeria.sdk.ble.ext.settings

import com.google.gson.Gson
import com.tormeria.sdk.ble.ext.settings.model.DeviceScreen
import com.tormeria.sdk.ble.utils.CacheManager

/**
 * What a watch told about itself, kept per MAC address: its screen (size and type).
 */
object DeviceLocalSupports {
    private const val KEY_SCREEN = "device_screen_"
    private val gson = Gson()

    @JvmStatic
    fun saveScreen(mac: String, width: Int, height: Int, type: Int) {
        CacheManager.saveString(KEY_SCREEN + mac, gson.toJson(DeviceScreen(width, height, type)))
    }

    /** The screen the watch reported, null before it did. */
    @JvmStatic
    fun getScreen(mac: String?): DeviceScreen? {
        val json = CacheManager.getString(KEY_SCREEN + mac) ?: return null
        return gson.fromJson(json, DeviceScreen::class.java)
    }

    /** The screen type the watch reported, -1 before it did. */
    @JvmStatic
    fun getType(mac: String?): Int {
        return getScreen(mac)?.screenType ?: -1
    }
}
