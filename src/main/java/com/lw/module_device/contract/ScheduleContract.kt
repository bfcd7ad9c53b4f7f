package com.lw.module_device.contract

import android.content.Context
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.CustomPickerDialog
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.ScheduleEntity
import com.lw.commonsdk.gen.ScheduleEntityDao
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.utils.SharedPreferencesUtil
import java.util.Calendar

/**
 * 日程提醒：当前设备的日程按天查询、日历标记、详情与删除，以及编辑页的时间换算
 */
interface ScheduleContract {

    interface View : RequestContract.View {
        fun renderScheduleData(scheduleEntities: List<ScheduleEntity>) {

        }

        fun renderAllScheduleData(maps: Map<String, com.haibin.calendarview.Calendar>) {

        }

        fun renderScheduleDetailsData(scheduleEntity: ScheduleEntity?) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        /**
         * 当前设备有效日程的数量，getAllData 时更新
         */
        var scheduleCount = 0

        /**
         * 时、分滚轮的数据
         */
        val hourData: MutableList<String> = (0..23).map { String.format("%02d", it) }.toMutableList()
        val minuteData: MutableList<String> = (0..59).map { String.format("%02d", it) }.toMutableList()

        /**
         * 提前提醒的分钟数：5 到 60，每 5 分钟一档
         */
        val remindMinutes: MutableList<String> = (5..60 step 5).map { it.toString() }.toMutableList()

        private fun queryDeviceSchedules() = DbManager.getDaoSession().scheduleEntityDao.queryBuilder()
            .where(
                ScheduleEntityDao.Properties.DeviceMac.eq(SharedPreferencesUtil.getInstance().bluetoothAddress),
                ScheduleEntityDao.Properties.Isvalied.eq(1)
            )

        /**
         * 某一天（time 所在日）开始的日程，按开始时间排序
         */
        fun getScheduleData(time: Long) {
            val start = dayStart(time)
            val list = queryDeviceSchedules()
                .where(
                    ScheduleEntityDao.Properties.StartTime.ge(start),
                    ScheduleEntityDao.Properties.StartTime.lt(start + DAY)
                )
                .orderAsc(ScheduleEntityDao.Properties.StartTime)
                .list()
            mView.renderScheduleData(list)
        }

        /**
         * 所有日程的开始日期，作为日历上的标记
         */
        fun getAllData() {
            val list = queryDeviceSchedules().list()
            scheduleCount = list.size
            val maps = HashMap<String, com.haibin.calendarview.Calendar>()
            for (entity in list) {
                val calendar = Calendar.getInstance().apply { timeInMillis = entity.startTime }
                val scheme = com.haibin.calendarview.Calendar().apply {
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH) + 1
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                }
                maps[scheme.toString()] = scheme
            }
            mView.renderAllScheduleData(maps)
        }

        fun getScheduleById(id: Long) {
            val dao = DbManager.getDaoSession().scheduleEntityDao
            dao.detachAll()
            mView.renderScheduleDetailsData(dao.load(id))
        }

        fun deleteScheduleData(id: Long) {
            DbManager.getDaoSession().scheduleEntityDao.deleteByKey(id)
        }

        /**
         * 下一个整点
         */
        fun getNextHourTimestamp(time: Long): Long {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.HOUR_OF_DAY, 1)
            }
            return calendar.timeInMillis
        }

        /**
         * 同一天、同一分钟，换成 hour 点
         */
        fun getTimeStampForTime(time: Long, hour: Int): Long {
            val calendar = Calendar.getInstance().apply { timeInMillis = time }
            return getTimeStampForTime(time, hour, calendar.get(Calendar.MINUTE))
        }

        /**
         * 同一天，换成 hour:minute
         */
        fun getTimeStampForTime(time: Long, hour: Int, minute: Int): Long {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }

        /**
         * time 在其小时内的分钟，即分钟滚轮的位置
         */
        fun getMinutesWithinHour(time: Long): Int {
            return Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.MINUTE)
        }

        /**
         * 取 day 的日期与 time 的时分
         */
        fun getTimestampForSameTimeOnAnotherDay(day: Long, time: Long): Long {
            val source = Calendar.getInstance().apply { timeInMillis = time }
            val calendar = Calendar.getInstance().apply {
                timeInMillis = day
                set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, source.get(Calendar.MINUTE))
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }

        /**
         * 提醒时间选择，回调内容为所选分钟数
         */
        fun scheduleRemindSetting(
            context: Context, list: List<String>, title: String, label: String,
            currentItem: Int, type: Int, callback: Callback
        ) {
            CustomPickerDialog(context, list, mutableListOf(label), title, currentItem.coerceIn(0, list.size - 1), 0, type).apply {
                setCallback(object : Callback {
                    override fun renderContent(content: String) {
                        // The label column is only shown; the value alone goes back.
                        callback.renderContent(content.removeSuffix(label).trim())
                    }
                })
                show()
            }
        }

        private fun dayStart(time: Long): Long {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = time
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }

        companion object {
            private const val DAY = 24 * 60 * 60 * 1000L
        }
    }
}
