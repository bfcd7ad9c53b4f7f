/*
 * Carries the server's answer to whether device binding is allowed.
 */
package com.lw.commonsdk.entities.kt

data class BindDeviceEntity(
    val bindAllow: Boolean
)
