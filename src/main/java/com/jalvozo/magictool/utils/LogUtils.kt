package com.jalvozo.magictool.utils

import android.util.Log

/**
 * The library's log, tagged per caller.
 */
object LogUtils {
    @JvmStatic
    fun d(msg: String?) {
        d("LogUtils", msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
