/*
 * Groups four non-null strings; leftTimes is kept as text, not a number.
 */
package com.lw.commonsdk.entities.kt

data class OfflineVoiceData(
    val custName: String,
    val langType: String,
    val leftTimes: String,
    val encryptInfo: String,
)
