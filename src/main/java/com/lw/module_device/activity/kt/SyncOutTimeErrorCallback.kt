/*
 * Error callback that receives a Throwable and does nothing with it.
 */
package com.lw.module_device.activity.kt

internal object SyncOutTimeErrorCallback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
