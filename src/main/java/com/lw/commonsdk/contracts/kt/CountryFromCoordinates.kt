/*
 * Looks up the country of a position with the platform geocoder, in the given locale; null when
 * the geocoder finds nothing or fails.
 */
package com.lw.commonsdk.contracts.kt

import android.location.Geocoder
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.TorreVikApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * 根据经纬度获取国家名称
 */
suspend fun getCountryFromCoordinates(latitude: Double, longitude: Double, locale: Locale): String? =
    withContext(Dispatchers.IO) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(TorreVikApplication.getInstance(), locale)
                .getFromLocation(latitude, longitude, 1)
                ?.firstOrNull()
                ?.countryName
        } catch (e: Exception) {
            LogUtils.d("获取国家失败：$e")
            null
        }
    }
