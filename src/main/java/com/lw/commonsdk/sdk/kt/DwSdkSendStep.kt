/*
 * Same conversion as sendCurrentStep: a type-0 HealthDataEvent with starTime times 1000, steps,
 * distance and calories, sent to mEventStepChannel.
 */
package com.lw.commonsdk.sdk.kt

import ce.com.cenewbluesdk.entity.k6.K6_Sport
import com.lw.commonsdk.event.HealthDataEvent

suspend fun DwSdk.sendStep(k6_sport: K6_Sport) {
    var healthData = HealthDataEvent()
    healthData.type = 0
    healthData.time = k6_sport.starTime * 1000L
    healthData.totalStep = k6_sport.walkSteps
    healthData.smallDistance = k6_sport.distance
    healthData.smallCalories = k6_sport.calories
    mEventStepChannel.send(healthData)
}
