/*
 * Value holder pairing a blood pressure style name with its integer type.
 */
package com.lw.commonsdk.models.kt

data class BloodPressureStyle(
    val BloodPressureStyle_Name: String, val BloodPressureStyle_Type: Int
)
