package com.tormeria.sdk.ble.ext.settings.model

/**
 * Screen of a watch as it reported it: width and height in pixels and its type.
 */
data class DeviceScreen(
    val width: Int,
    val height: Int,
    val screenType: Int
)
