/*
 * Pairs an integer behavior type with its string content, neither nullable.
 */
package com.lw.commonsdk.entities.kt

data class DeviceIdEntity(
    val behaviorType: Int,
    val behaviorContent: String
)
