package com.tormeria.sdk.ble.ext.other

/**
 * Look of a custom dial: text colour (red, green, blue), where the time is shown, what is shown
 * under it, and whether the style is applied (1) or not (0).
 */
data class DialStyle(
    val red: Int,
    val green: Int,
    val blue: Int,
    val timePosition: Int,
    val content: Int,
    val enable: Int
)
