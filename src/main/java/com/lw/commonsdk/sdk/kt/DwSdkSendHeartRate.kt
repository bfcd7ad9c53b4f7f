/*
 * Wraps a K6_HeartStruct's heartNums in a type-2 HealthDataEvent for mEventHeartRateChannel;
 * unlike the other senders, time is copied without multiplying by 1000.
 */
package com.lw.commonsdk.sdk.kt

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct
import com.lw.commonsdk.event.HealthDataEvent

suspend fun DwSdk.sendHeartRate(k6_HeartStruct: K6_HeartStruct) {
    var healthData = HealthDataEvent()
    healthData.time = k6_HeartStruct.time
    healthData.type = 2
    healthData.heart = k6_HeartStruct.heartNums
    mEventHeartRateChannel.send(healthData)
}
