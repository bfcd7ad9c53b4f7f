/*
 * Wraps a real-time oxygen value in a type-5 HealthDataEvent, multiplying its time by 1000, and
 * sends it to mEventSpoChannel.
 */
package com.lw.commonsdk.sdk.kt

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2
import com.lw.commonsdk.event.HealthDataEvent

suspend fun DwSdk.sendOxygen(k6_DATA_TYPE_REAL_O2: K6_DATA_TYPE_REAL_O2) {
    var healthData = HealthDataEvent()
    healthData.time = k6_DATA_TYPE_REAL_O2.time * 1000L
    healthData.type = 5
    healthData.oxygen = k6_DATA_TYPE_REAL_O2.value
    mEventSpoChannel.send(healthData)
}
