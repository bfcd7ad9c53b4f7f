/*
 * Stores each finished heart-rate measurement from a HealthDataEvent flow and asks the UI to
 * refresh. emit saves one row tagged with the DwSdk's current device fields, adds refresh code 2
 * to the shared mRefreshData list, posts that list de-duplicated in a SyncDataEvent, then empties
 * it.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.HeartDateEntity
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * 心率数据流收集器
 * 
 * 实现Kotlin的FlowCollector接口，作为collect操作符的参数
 */
internal class DwSdkHeartDataCollector(
    private val sdk: DwSdk
) : FlowCollector<HealthDataEvent> {
    
    override suspend fun emit(value: HealthDataEvent) {
        LogUtils.d("结束测量 心率数据：$value")
        
        // 保存心率数据到数据库
        sdk.mHeartDateEntityDao.save(
            HeartDateEntity(
                null, value.time, value.heart, 1, 0,
                sdk.mDeviceFirm,
                sdk.mDeviceName,
                sdk.mDeviceMac,
                sdk.mDeviceNum, 0, 0
            )
        )
        
        // 通知UI刷新心率数据
        sdk.mRefreshData.add(2)  // 2: 心率
        
        // 发送同步数据完成事件（单次刷新）
        EventBus.getDefault()
            .post(SyncDataEvent(1, sdk.mRefreshData.distinct()))
        // Any codes already in mRefreshData before this emit are posted along with 2 and then
        // dropped.
        sdk.mRefreshData.clear()
    }
}
