package com.lw.lib

import android.content.Context
import android.os.Build

/**
 * Facts about the app's environment.
 */
internal object AppInfo {
    /** The language tag the app's resources use, e.g. "en-US" or "zh-CN". */
    fun getLanguage(context: Context): String {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale.toLanguageTag()
    }
}
