/*
 * Holds a response with a numeric code, a message and a string payload.
 */
package com.lw.commonsdk.entities.kt

data class OfflineVoiceEntity(
    val code: Int, val msg: String, val data: String
)
