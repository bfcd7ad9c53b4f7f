package com.lw.commonsdk.models.kt

/**
 * 卡时长信息
 */
data class CardPayInfo(
    val totalDuration: Int,
    val usedDuration: Int,
)
