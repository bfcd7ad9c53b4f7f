package com.tormeria.sdk.ble.ext.settings.model

/**
 * Heart-rate warnings: during exercise (above aerobicMax), at rest and during sleep (outside
 * min..max), each with its switch.
 */
data class HeartSettings(
    var aerobicHeartSwitch: Boolean = false,
    var aerobicMax: Int = 0,
    var staticHeartSwitch: Boolean = false,
    var staticHeartMin: Int = 0,
    var staticHeartMax: Int = 0,
    var sleepHeartSwitch: Boolean = false,
    var sleepHeartMin: Int = 0,
    var sleepHeartMax: Int = 0
)
