/*
 * One chapter with start and end times as strings, a title and text.
 */
package com.lw.commonsdk.entities.kt

data class ChapterNode(
    val startTime: String,
    val endTime: String,
    val title: String,
    val text: String
)
