package com.tormeria.sdk.ble.utils

import android.content.Context
import com.tormeria.sdk.ble.lib.BleManager

/**
 * Strings the watch library keeps between runs, in its own preferences. Nothing is kept before
 * BleManager has a context.
 */
object CacheManager {
    private const val NAME = "weike_ble_cache"

    private fun prefs() = BleManager.getContext()?.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        return prefs()?.getString(key, null)
    }

    fun saveString(key: String, value: String?) {
        prefs()?.edit()?.putString(key, value)?.apply()
    }
}
