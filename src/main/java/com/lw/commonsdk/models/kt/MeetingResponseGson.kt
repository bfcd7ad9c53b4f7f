/*
 * Holds one meeting-minutes response: request id, message type, time value and entity payload.
 */
package com.lw.commonsdk.models.kt

import com.lw.commonsdk.gen.MeetingMinutesEntity

data class MeetingResponseGson(val requestId: String, val msgType: Int, val timeData: Long, val payload: MeetingMinutesEntity)
