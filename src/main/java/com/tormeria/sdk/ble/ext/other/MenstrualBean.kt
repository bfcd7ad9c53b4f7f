package com.tormeria.sdk.ble.ext.other

/**
 * One stage of the menstrual cycle: type (1 period start, 2 ovulation day, 3 last period,
 * other: ovulation phase), its day in milliseconds and its length in days.
 */
data class MenstrualBean(
    var type: Int = 0,
    var time: Long = 0,
    var len: Int = 0
)
