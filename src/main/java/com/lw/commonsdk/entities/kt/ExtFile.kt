/*
 * Describes one data file by URL, name, type and sync time.
 */
package com.lw.commonsdk.entities.kt

data class ExtFile(
    val dataFileUrl: String,
    val elpoType: Int,
    val filename: String,
    val syncTime: Int
)
