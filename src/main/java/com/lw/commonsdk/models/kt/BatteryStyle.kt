/*
 * Value holder pairing a battery style name with its integer type.
 */
package com.lw.commonsdk.models.kt

data class BatteryStyle(
    val BatteryStyle_Name: String, val BatteryStyle_Type: Int
)
