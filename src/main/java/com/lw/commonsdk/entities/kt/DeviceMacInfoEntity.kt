/*
 * Holds an authorization channel code and an activation time as Ints.
 */
package com.lw.commonsdk.entities.kt

data class DeviceMacInfoEntity(
    val authChannel: Int,
    val activationTime: Int
)
