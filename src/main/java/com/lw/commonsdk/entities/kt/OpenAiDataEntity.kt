/*
 * Holds one stream chunk: content and reasoning text, end and history-clear flags, and constTime.
 */
package com.lw.commonsdk.entities.kt

data class OpenAiDataEntity(
    val content: String,
    val reasonContent: String,
    val ended: Boolean,
    val clearHistory: Boolean,
    val constTime: Long
)
