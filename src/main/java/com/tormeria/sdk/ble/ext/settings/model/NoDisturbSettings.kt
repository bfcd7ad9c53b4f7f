package com.tormeria.sdk.ble.ext.settings.model

/**
 * Do not disturb: switch (1 on, 0 off) and the span in minutes of the day.
 */
data class NoDisturbSettings(
    var switch: Int = 0,
    var startTime: Int = 0,
    var endTime: Int = 0
)
