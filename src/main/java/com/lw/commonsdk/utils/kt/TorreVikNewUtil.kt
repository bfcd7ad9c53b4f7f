/*
 * Utility functions for the connected watch that return a string code for the screen and check
 * whether a given adapter number is on a fixed list. Both are stateless companion functions.
 * getLcd reads the screen size and shape from the FissionSdk singleton on every call, so its
 * result follows whatever device the SDK reports at that moment.
 */
package com.lw.commonsdk.utils.kt

import com.lw.commonsdk.sdk.FissionSdk

import kotlin.collections.mutableListOf

class TorreVikNewUtil {

    companion object {

        /**
         * 获取屏幕 lcd
         */
        fun getLcd(): String {
            // Each call reads three fresh values, and the when below tests its branches from top
            // to bottom, so the first branch that matches decides the code.
            val width = FissionSdk.getInstance().deviceWidth
            val height = FissionSdk.getInstance().deviceHeight
            val shape = FissionSdk.getInstance().shape
            // For example, 240 by 240 with shape 1 returns "1", and 280 by 240 returns "9" while
            // 240 by 280 returns "7", so width and height are not interchangeable. Any unlisted
            // combination returns "26", including a listed size reported with the other shape.
            return when {
                width == 240 && height == 240 && shape == 0 -> "0"
                width == 240 && height == 240 && shape == 1 -> "1"
                width == 320 && height == 320 && shape == 0 -> "2"
                width == 360 && height == 360 && shape == 1 -> "3"
                width == 320 && height == 385 && shape == 0 -> "4"
                width == 320 && height == 360 && shape == 0 -> "5"
                width == 240 && height == 284 && shape == 0 -> "6"
                width == 240 && height == 280 && shape == 0 -> "7"
                width == 348 && height == 442 && shape == 0 -> "8"
                width == 280 && height == 240 && shape == 0 -> "9"
                width == 200 && height == 320 && shape == 0 -> "10"
                width == 368 && height == 448 && shape == 0 -> "11"
                width == 320 && height == 390 && shape == 0 -> "12"
                width == 172 && height == 320 && shape == 0 -> "13"
                width == 454 && height == 454 && shape == 1 -> "14"
                width == 128 && height == 220 && shape == 0 -> "15"
                width == 160 && height == 80 && shape == 0 -> "16"
                width == 128 && height == 128 && shape == 0 -> "17"
                width == 167 && height == 320 && shape == 0 -> "18"
                width == 80 && height == 160 && shape == 0 -> "19"
                width == 320 && height == 380 && shape == 0 -> "20"
                width == 240 && height == 286 && shape == 0 -> "21"
                width == 466 && height == 466 && shape == 1 -> "22"
                width == 240 && height == 296 && shape == 0 -> "23"
                width == 410 && height == 502 && shape == 0 -> "24"
                width == 416 && height == 416 && shape == 1 -> "25"
                else -> "26"
            }
        }

        /**
         * The list is rebuilt on every call and searched linearly, and any number not on it,
         * including 0 or a negative value, gives false.
         */
        fun getSupportNewCustom(adapter: Int): Boolean {
            val list = mutableListOf(
                3303,
                3100,
                3102,
                2402,
                10200,
                3700,
                3701,
                3702,
                3800,
                3801,
                8304,
                10500,
                3200,
                3202,
                3203,
                3204,
                3205,
                3206,
                3207,
                3208,
                3211,
                9701,
                9702,
                1010,
                10700,
                3301,
                8201,
                9200,
                9201,
                9203,
                9205,
                7702,
                7706,
                7710,
                7712,
                7716,
                7718,
                7719,
                7608,
                7606,
                7602,
                6803
            )
            // For example, 3303 returns true and 3304 returns false, since only exact matches
            // count.
            return list.contains(adapter)
        }
    }

}
