/*
 * The AFlash summary polling job: on every tick of emitSummaryPolling it walks the meetings of one
 * user and device that still wait for a summary (emitUnsyncedMeetings) and fetches and stores each
 * one through syncMeetingSummary. It runs until the coroutine that collects it is cancelled.
 */
package com.lw.commonsdk.contracts.kt

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Seconds between two passes over the unsynced meetings.
 */
private const val SUMMARY_POLLING_INTERVAL = 30L

internal suspend fun startSummaryPollingListByAFlashJob(userId: String, bluetoothAddress: String) {
    flow { emitSummaryPolling(SUMMARY_POLLING_INTERVAL) }.collect {
        // A meeting stored with status 2 by syncMeetingSummary is no longer emitted on the next
        // pass, so each pass only asks for the summaries still missing.
        flow { emitUnsyncedMeetings(userId, bluetoothAddress) }.collect { meeting ->
            flow<Unit> { syncMeetingSummary(meeting, userId) }.collect()
        }
    }
}
