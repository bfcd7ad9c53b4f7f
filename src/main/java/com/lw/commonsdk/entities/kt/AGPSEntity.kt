/*
 * Immutable value holding a data file URL, its file name, a sync time and an ExtFile list.
 */
package com.lw.commonsdk.entities.kt

data class AGPSEntity(
    val dataFileUrl: String,
    val extFileList: List<ExtFile>,
    val filename: String,
    val syncTime: Int,
)
