/*
 * Immutable value pairing a name string with an integer type code.
 */
package com.lw.commonsdk.models.kt

data class TimeStyle(
    val TimeStyle_Name: String,
    val TimeStyle_Type: Int
)
