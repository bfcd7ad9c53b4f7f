/*
 * Immutable value pairing a name string with an integer type code.
 */
package com.lw.commonsdk.models.kt

data class StressIcon(
    val stress_Name: String,
    val stress_Type: Int
)
