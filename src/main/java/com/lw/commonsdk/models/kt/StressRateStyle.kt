/*
 * Immutable value pairing a name string with an integer type code.
 */
package com.lw.commonsdk.models.kt

data class StressRateStyle(
    val StressStyle_Name: String,
    val StressStyle_Type: Int
)
