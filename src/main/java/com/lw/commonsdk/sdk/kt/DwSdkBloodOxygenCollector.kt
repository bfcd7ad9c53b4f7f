/*
 * Stores each finished blood-oxygen measurement from a HealthDataEvent flow and asks the UI to
 * refresh. emit inserts one row tagged with the DwSdk's current device fields, adds refresh code 5
 * to the shared mRefreshData list, posts that list de-duplicated in a SyncDataEvent, then empties
 * it.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.HealthDataEvent
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.BloodOxygenEntity
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * 血氧数据流收集器
 * 
 * 实现Kotlin的FlowCollector接口，作为collect操作符的参数
 */
internal class DwSdkBloodOxygenCollector(
    private val sdk: DwSdk
) : FlowCollector<HealthDataEvent> {
    
    override suspend fun emit(value: HealthDataEvent) {
        LogUtils.d("结束测量 血氧数据：$value")
        
        // 保存血氧数据到数据库
        sdk.mBloodOxygenEntityDao.insert(
            BloodOxygenEntity(
                null, value.time, value.oxygen, 1, 0,
                sdk.mDeviceFirm,
                sdk.mDeviceName,
                sdk.mDeviceMac,
                sdk.mDeviceNum, 0
            )
        )
        
        // 通知UI刷新血氧数据
        sdk.mRefreshData.add(5)  // 5: 血氧
        
        // 发送同步数据完成事件（单次刷新）
        EventBus.getDefault()
            .post(SyncDataEvent(1, sdk.mRefreshData.distinct()))
        // distinct() builds a new list, so clearing here leaves the already posted event's
        // contents intact.
        sdk.mRefreshData.clear()
    }
}
