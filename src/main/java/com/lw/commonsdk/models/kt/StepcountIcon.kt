/*
 * Immutable value pairing a name string with an integer type code.
 */
package com.lw.commonsdk.models.kt

data class StepcountIcon(
    val stepcount_Name:String,
    val stepcount_Type: Int
)
