/*
 * One transcript segment with its speaker, text, and start and end times stored as strings.
 */
package com.lw.commonsdk.entities.kt

data class OriginalNode(
    val startTime: String,
    val endTime: String,
    val speaker: String,
    val text: String
)
