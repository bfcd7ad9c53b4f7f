package com.tormeria.sdk.ble.ext.settings.model

/**
 * One alarm: on/off, time in minutes of the day, whether the slot is in use, repeat day bits and
 * snooze on/off.
 */
data class AlarmSettings(
    var switch: Boolean = false,
    var time: Int = 0,
    var isAvailable: Boolean = true,
    var repeat: Int = 0,
    var laterSwitch: Boolean = false
)
