package com.tormeria.sdk.ble.ext.settings.model

/**
 * A reminder: switch, span and interval (minutes), time of a daily reminder (minutes of the day),
 * count and repeat day bits.
 */
data class RemindSettings(
    var switch: Boolean = false,
    var startTime: Int = 0,
    var endTime: Int = 0,
    var intervalTime: Int = 0,
    var remindTime: Int = 0,
    var count: Int = 0,
    var repeatDay: Int = 0
)
