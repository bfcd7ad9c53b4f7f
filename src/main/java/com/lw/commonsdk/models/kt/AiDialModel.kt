/*
 * Describes one dial option; isSelected can change, and data-class equality compares it too.
 */
package com.lw.commonsdk.models.kt

data class AiDialModel(
    val title: String,
    val icon: Int,
    val style: String,
    var isSelected: Boolean,
    val authChannel: Int //授权渠道
)
