package com.lw.lib

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Ids of this phone: the Android id, a stable UUID derived from it (or random and kept when there
 * is none), and a short device id.
 */
internal object DeviceIdProvider {
    private const val PREFS = "lw_lib_device"
    private const val KEY_UUID = "device_uuid"

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getDeviceUuid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY_UUID, null)?.let { return it }
        val androidId = getAndroidId(context)
        val uuid = if (androidId.isNotEmpty()) {
            UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
        } else {
            UUID.randomUUID().toString()
        }
        prefs.edit().putString(KEY_UUID, uuid).apply()
        return uuid
    }

    /** The UUID without dashes. */
    fun getDeviceId(context: Context): String = getDeviceUuid(context).replace("-", "")
}
