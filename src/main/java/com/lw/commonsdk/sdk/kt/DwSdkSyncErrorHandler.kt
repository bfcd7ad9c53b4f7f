/*
 * Discards any Throwable passed to invoke without logging or rethrowing it.
 */
package com.lw.commonsdk.sdk.kt

/**
 * 同步错误处理：忽略同步流中的异常。
 */
object DwSdkSyncErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
