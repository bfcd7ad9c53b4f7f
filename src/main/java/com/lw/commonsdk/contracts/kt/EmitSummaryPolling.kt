/*
 * Drives a polling loop that emits Unit immediately and then once every interval seconds, until
 * the collector is cancelled.
 */
package com.lw.commonsdk.contracts.kt

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 外层的 flow { } 的 collector 是 FlowCollector<Unit>，可以直接调用。
 * 先立即触发一次，之后每隔 interval 秒再触发一次。
 */
internal suspend fun FlowCollector<Unit>.emitSummaryPolling(interval: Long) {
    while (true) {
        emit(Unit)  // 触发一次轮询
        // For example, an interval of 30 waits 30000 ms.
        delay(TimeUnit.SECONDS.toMillis(interval))
    }
}
