package com.lw.commonsdk.models.kt

/**
 * 血氧设置model
 */
data class BloodOxygenStyle(
    val BloodOxygenStyle_Name: String, val BloodOxygenStyle_Type: Int
)
