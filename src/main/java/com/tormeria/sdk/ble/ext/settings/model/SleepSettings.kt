package com.tormeria.sdk.ble.ext.settings.model

/**
 * Sleep switches and the sleep span in minutes of the day.
 */
data class SleepSettings(
    var autoSwitch: Boolean = false,
    var showTimeSwitch: Boolean = false,
    var trackingSwitch: Boolean = false,
    var chargeRemindSwitch: Boolean = false,
    var startTime: Int = 0,
    var endTime: Int = 0
)
