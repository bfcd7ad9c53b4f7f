/*
 * Collects sport records read from a device into lists held by the VpSdk passed in, then saves
 * them. Each head record newer than lastTime becomes a SportEntity in vpSdk.mSportList. Each item
 * newer than lastDetailsTime becomes a SportDetailsEntity in vpSdk.mSportDetailsList. When the
 * read finishes, vpSdk.saveSportData runs, 1 is appended to vpSdk.mRefreshData and a SyncDataEvent
 * carrying that list is posted. The head and item callbacks must therefore arrive before
 * onReadOriginComplete, or their records are not saved.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.SyncDataEvent
import com.lw.commonsdk.gen.SportDetailsEntity
import com.lw.commonsdk.gen.SportEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.veepoo.protocol.listener.data.ISportModelOriginListener
import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.SportModelOriginItemData
import org.greenrobot.eventbus.EventBus

class VpSdkSyncSportDataListener(
    private val lastTime: Long?,
    private val vpSdk: VpSdk,
    private val lastDetailsTime: Long?
) : ISportModelOriginListener {
    override fun onHeadChangeListListener(sportData: SportModelOriginHeadData) {
        LogUtils.d("同步运动数据 头部信息：" + sportData)
        val startTime = DateUtil.getTimeStamp3(sportData.startTime)
        val endTime = DateUtil.getTimeStamp3(sportData.stopTime)
        // The comparison is strictly greater, so a record starting exactly at lastTime counts as
        // already stored and is skipped. The start time also serves as the entity id.
        if (startTime > lastTime!!) {
            val bean = SportEntity()
            bean.id = startTime
            bean.time = startTime
            // Integer division truncates, so a span of 125500 gives a duration of 125.
            bean.duration = ((endTime - startTime) / 1000).toInt()
            bean.distance = sportData.distance.toFloat()
            bean.calories = sportData.kcals.toFloat()
            bean.steps = sportData.stepCount
            bean.avgHeartRate = sportData.averRate
            bean.deviceFirm = 11
            bean.deviceName = vpSdk.mDeviceName
            bean.deviceMac = vpSdk.mDeviceMac
            bean.deviceNum = vpSdk.mDeviceNum
            bean.sportSource = 2
            // Distance and kcals are also kept scaled by 1000 and truncated, so a distance of 2.5
            // gives 2500.
            bean.smallDistance = (sportData.distance * 1000).toInt()
            bean.smallCalories = (sportData.kcals * 1000).toInt()
            bean.type = TorreVikUtil.getVpSportId(sportData.sportType)
            vpSdk.mSportList.add(bean)
        }
    }

    override fun onItemChangeListListener(items: MutableList<SportModelOriginItemData>) {
        items.forEach {
            val time = DateUtil.getTimeStamp3(it.startTime)

            // Items are filtered one by one against lastDetailsTime, independently of the head
            // filter against lastTime.
            if (time > lastDetailsTime!!) {
                // The first value adds minute * 60 * 1000 to the start, so minute 2 gives start +
                // 120000.
                val details = SportDetailsEntity(
                    DateUtil.getTimeStamp3(it.startTime) + it.minute * 60 * 1000,
                    DateUtil.getTimeStamp3(it.startTime),
                    (it.kcal) / 1000f,
                    it.distance,
                    it.minute,
                    it.rate,
                    it.stepCount,
                    0,
                    it.distance.toInt(),
                    0,
                    0,
                    0,
                    0,
                    0,
                    0
                )

                vpSdk.mSportDetailsList.add(details)
            }
        }
    }

    override fun onReadOriginProgress(p0: Float) {
    }

    override fun onReadOriginProgressDetail(p0: Int, p1: String?, p2: Int, p3: Int) {
    }

    override fun onReadOriginComplete() {
        vpSdk.saveSportData()
        // 1 is appended on every completion, and the whole list is posted, not just this entry.
        vpSdk.mRefreshData.add(1)
        EventBus.getDefault().post(SyncDataEvent(1, vpSdk.mRefreshData))
        LogUtils.d("同步运动数据完成")
    }

}
