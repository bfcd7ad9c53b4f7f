/*
 * Wraps a real-time pressure reading's value as stress in a type-9 HealthDataEvent, multiplying
 * its time by 1000, and sends it to mEventStressChannel.
 */
package com.lw.commonsdk.sdk.kt

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure
import com.lw.commonsdk.event.HealthDataEvent

suspend fun DwSdk.sendStress(k6_DATA_TYPE_REAL_Pressure: K6_DATA_TYPE_REAL_Pressure) {
    var healthData = HealthDataEvent()
    healthData.time = k6_DATA_TYPE_REAL_Pressure.time * 1000L
    healthData.type = 9
    healthData.stress = k6_DATA_TYPE_REAL_Pressure.value
    mEventStressChannel.send(healthData)
}
