/*
 * Logs the entry count, then forwards the sport heart-rate list as is to mEventSportHrChannel.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.gen.SportHeartRateEntity

suspend fun DwSdk.sendSportHeartRate( sportHeartRateEntities: MutableList<SportHeartRateEntity>) {
    LogUtils.d("运动心率，发送数据:"+sportHeartRateEntities.size)
    mEventSportHrChannel.send(sportHeartRateEntities)
}
