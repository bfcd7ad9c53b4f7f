/*
 * Value holder pairing a battery name with its integer type code.
 */
package com.lw.commonsdk.models.kt

data class Battery(
    val battery_Name: String, val battery_Type: Int
)
