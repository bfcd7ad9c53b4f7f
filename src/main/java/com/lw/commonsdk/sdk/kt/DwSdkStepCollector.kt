/*
 * Turns each HealthDataEvent, which holds running totals, into one StepEntity row. It looks up the
 * newest WatchTotalEntity for firm 14 and the stored Bluetooth address; if that snapshot falls on
 * the same day, it stores the difference, else the raw totals. The row is written with
 * insertOrReplace, then a SyncDataEvent carrying the deduplicated mRefreshData is posted and the
 * shared list cleared.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.StepEntity
import com.lw.commonsdk.gen.WatchTotalEntityDao
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class DwSdkStepCollector(private val sdk:DwSdk) : FlowCollector<HealthDataEvent> {
    override suspend fun emit(value: HealthDataEvent) {
        LogUtils.d("手表返回日常步数："+value)
        var mWatchTotals = DbManager.getDaoSession().watchTotalEntityDao.queryBuilder()
            .where(WatchTotalEntityDao.Properties.DeviceFirm.eq(14))
            .where(WatchTotalEntityDao.Properties.DeviceMac.eq(SharedPreferencesUtil.getInstance().bluetoothAddress))
            .orderDesc(WatchTotalEntityDao.Properties.Time)
            .limit(1)
            .list()
        var step = StepEntity()
        // Keying by time makes a repeated event at the same time replace its earlier row.
        step.id = value.time
        step.time = value.time
        if (mWatchTotals != null && mWatchTotals.size > 0) {
            // For example, a snapshot of 3000 steps and a new total of 3500 on the same day give
            // step 500; a snapshot from an earlier day is ignored and 3500 is stored.
            if (DateUtil.equalDay(mWatchTotals!![0].time,step.time)) {
                LogUtils.d("本地数据："+mWatchTotals[0].steps)
                step.step = value.totalStep - mWatchTotals[0].steps
                // Distance and calories are truncated to Int before subtracting.
                step.smallDistance = value.smallDistance.toInt() - mWatchTotals[0].distance.toInt()
                step.smallCalories = value.smallCalories.toInt() - mWatchTotals[0].calorie.toInt()
            }else{
                step.step = value.totalStep
                step.smallDistance = value.smallDistance.toInt()
                step.smallCalories = value.smallCalories.toInt()
            }
        } else {
            step.step = value.totalStep
            step.smallDistance = value.smallDistance.toInt()
            step.smallCalories = value.smallCalories.toInt()
        }
        step.deviceFirm = 14
        step.deviceName = sdk.mDeviceName
        step.deviceMac = sdk.mDeviceMac
        step.deviceNum = sdk.mDeviceNum
        LogUtils.d("分时步数："+step.step)
        sdk.mStepEntityDao.insertOrReplace(step)
        sdk.mRefreshData.add(0)  // 0: 步数
        EventBus.getDefault().post(SyncDataEvent(1, sdk.mRefreshData.distinct()))
        sdk.mRefreshData.clear()
    }
}
