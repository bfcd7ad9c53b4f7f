/*
 * Stores each finished stress measurement from a HealthDataEvent flow together with a level of 1
 * to 4 derived from the stress value. emit inserts one row tagged with the DwSdk's current device
 * fields, adds refresh code 9 to the shared mRefreshData list, posts it de-duplicated in a
 * SyncDataEvent, then empties it.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.StressEntity
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * 压力数据流收集器
 * 
 * 实现Kotlin的FlowCollector接口，作为collect操作符的参数
 */
internal class DwSdkStressCollector(
    private val sdk: DwSdk
) : FlowCollector<HealthDataEvent> {
    
    override suspend fun emit(value: HealthDataEvent) {
        // Example: stress 60 falls in 51..75 and gets level 3; 0, negative values and anything
        // above 75 all get level 4.
        LogUtils.d("结束测量 压力数据：$value")
        
        // 根据压力值映射等级
        // 1-25: 1, 26-50: 2, 51-75: 3, 其他: 4
        val level = when (value.stress) {
            in 1..25 -> 1
            in 26..50 -> 2
            in 51..75 -> 3
            else -> 4
        }
        
        // 保存压力数据到数据库
        sdk.mStressEntityDao.insert(
            StressEntity(
                null, value.time, value.stress, level, 1, 0,
                sdk.mDeviceFirm,
                sdk.mDeviceName,
                sdk.mDeviceMac,
                sdk.mDeviceNum, 0, 0
            )
        )
        
        // 通知UI刷新压力数据
        sdk.mRefreshData.add(9)  // 9: 压力
        
        // 发送同步数据完成事件（单次刷新）
        EventBus.getDefault()
            .post(SyncDataEvent(1, sdk.mRefreshData.distinct()))
        // distinct() builds a new list, so clearing does not change the posted event.
        sdk.mRefreshData.clear()
    }
}
