package com.lw.commonsdk.event.kt

/**
 * 权限event
 */
data class PermissionEvent(
    val type: Int,
    val status: Int//权限结果
)
