package com.lw.commonsdk.event.kt

/**
 * 自定义埋点
 */
data class CustomStatisticalEvent(
    val type: Int
)
