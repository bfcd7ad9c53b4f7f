/*
 * Pairs a title string with an integer progress value.
 */
package com.lw.commonsdk.entities.kt

data class ProgressEntity(
    val title: String,
    val progress: Int
)
