package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.WatchTotalEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DwSdkWatchTotalCollector(private val sdk:DwSdk) : FlowCollector<HealthDataEvent> {
    override suspend fun emit(value: HealthDataEvent) {
        // 总值-总步数
        LogUtils.d("保存当前总步数："+value)
        // Saves every total as a snapshot. DwSdkStepCollector later takes the newest matching row
        // here as the baseline it subtracts from.
        var mWatchTotal = WatchTotalEntity()
        mWatchTotal.time = value.time
        mWatchTotal.steps = value.totalStep
        mWatchTotal.calorie = value.smallCalories
        mWatchTotal.distance = value.smallDistance
        mWatchTotal.deviceFirm = sdk.mDeviceFirm
        mWatchTotal.deviceMac = sdk.mDeviceMac
        mWatchTotal.deviceName = sdk.mDeviceName
        DbManager.getDaoSession().watchTotalEntityDao.save(mWatchTotal)
    }
}
