package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.StressEntity
import com.lw.commonsdk.gen.StressEntityDao
import com.lw.commonsdk.models.ChartDataModel
import com.lw.commonsdk.models.DataRecordModel
import com.lw.commonsdk.models.ManuallyRecordModel
import com.lw.commonsdk.models.StressPercentModel
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil

/**
 * 压力：日数据（折线图）与周/月数据（每天一组，组合图），手动记录的读取与删除。
 * dateType 0 日，1 周，2 月。
 */
interface StressContract {

    interface View : RequestContract.View {
        /**
         * 日数据：list 为当天各次压力值；data 依次为 预览、压力分布、（占位）、手动测量
         */
        fun renderListStressData(list: List<Float>, min: Int, max: Int, count: Int, avg: Int, data: List<DataRecordModel>, state: Int) {

        }

        /**
         * 周/月数据：每天一个 ChartDataModel；data 依次为 手动测量、压力分布、预览
         */
        fun renderRangeStressData(chartList: List<ChartDataModel>, markerType: Int, data: List<DataRecordModel>, avg: Int) {

        }

        fun renderGreetings(greetings: String, manuallyRecordTime: Long) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        private val dayMillis = 24 * 60 * 60 * 1000L

        fun getData(time: Long, dateType: Int) {
            val startTime: Long
            val days: Int
            when (dateType) {
                1 -> {
                    startTime = DateUtil.getWeekStartTime(time)
                    days = 7
                }
                2 -> {
                    startTime = DateUtil.getMonthStartTime(time)
                    days = DateUtil.getMonthDays(time)
                }
                else -> {
                    startTime = DateUtil.getHourTime(time, 0)
                    days = 1
                }
            }
            val entities = query(startTime, startTime + days * dayMillis)
            val values = entities.map { it.stress.toFloat() }.toMutableList()
            val avg = if (values.isEmpty()) 0 else TorreVikUtil.getAvgNum(values)
            val max = if (values.isEmpty()) 0 else TorreVikUtil.getMaxNum(values).toInt()
            val min = if (values.isEmpty()) 0 else TorreVikUtil.getMinNum(values).toInt()

            val manual = DataRecordModel().apply {
                type = 2
                title = StringUtils.getString(R.string.public_manual_measurement)
                entityList = entities.filter { it.isManually == 1 }.map {
                    PublicEntity(-1, 0, DateUtil.format(it.time, 6), it.stress.toString(), "", 0, false, true, 0)
                }.toMutableList()
            }
            val percent = DataRecordModel().apply {
                type = 1
                title = StringUtils.getString(R.string.public_pressure)
                stressPercentModels = percentModels(values)
            }
            val preview = DataRecordModel().apply {
                type = 0
                title = StringUtils.getString(R.string.public_overview)
                entityList = previewEntities(avg, max, min)
            }

            if (dateType == 0) {
                val data = arrayListOf(preview, percent, preview, manual)
                val state = if (entities.isEmpty()) 0 else entities[entities.size - 1].level
                mView.renderListStressData(values, min, max, values.size, avg, data, state)
            } else {
                val chartList = mutableListOf<ChartDataModel>()
                for (index in 0 until days) {
                    val dayStart = startTime + index * dayMillis
                    val dayValues = entities.filter { it.time >= dayStart && it.time < dayStart + dayMillis }
                        .map { it.stress.toFloat() }.toMutableList()
                    chartList.add(ChartDataModel(dateType, dayValues))
                }
                mView.renderRangeStressData(chartList, dateType, arrayListOf(manual, percent, preview), avg)
            }
        }

        /**
         * 手动测量的记录，按天分组，每组前有一个标题行
         */
        fun getManuallyRecord(time: Long, dateType: Int): List<ManuallyRecordModel> {
            val startTime = when (dateType) {
                1 -> DateUtil.getWeekStartTime(time)
                2 -> DateUtil.getMonthStartTime(time)
                else -> DateUtil.getHourTime(time, 0)
            }
            val endTime = when (dateType) {
                1 -> startTime + 7 * dayMillis
                2 -> startTime + DateUtil.getMonthDays(time) * dayMillis
                else -> startTime + dayMillis
            }
            val entities = DbManager.getDaoSession().stressEntityDao.queryBuilder().where(
                StressEntityDao.Properties.Time.ge(startTime),
                StressEntityDao.Properties.Time.lt(endTime),
                StressEntityDao.Properties.IsManually.eq(1),
                StressEntityDao.Properties.IsDelete.eq(0)
            ).orderDesc(StressEntityDao.Properties.Time).list()
            val models = mutableListOf<ManuallyRecordModel>()
            var lastDay = -1L
            for (entity in entities) {
                val day = DateUtil.getHourTime(entity.time, 0)
                if (day != lastDay) {
                    models.add(ManuallyRecordModel(-1, 1, true, entity.time, ""))
                    lastDay = day
                }
                models.add(ManuallyRecordModel(entity.id, 1, false, entity.time, entity.stress.toString()))
            }
            return models
        }

        /**
         * 删除记为 IsDelete，待同步
         */
        fun deleteStress(id: Long) {
            val dao = DbManager.getDaoSession().stressEntityDao
            val entity = dao.load(id) ?: return
            entity.isDelete = 1
            entity.isSync = 0
            dao.update(entity)
        }

        private fun query(startTime: Long, endTime: Long): List<StressEntity> {
            val dao = DbManager.getDaoSession().stressEntityDao
            dao.detachAll()
            return dao.queryBuilder().where(
                StressEntityDao.Properties.Time.ge(startTime),
                StressEntityDao.Properties.Time.lt(endTime),
                StressEntityDao.Properties.IsDelete.eq(0)
            ).orderAsc(StressEntityDao.Properties.Time).list()
        }

        /**
         * 放松 <30，正常 <60，中等 <80，偏高；百分比为各区间次数的占比
         */
        private fun percentModels(values: List<Float>): MutableList<StressPercentModel> {
            val bounds = intArrayOf(0, 30, 60, 80, 101)
            val levels = arrayOf("0-29", "30-59", "60-79", "80-100")
            val titles = intArrayOf(R.string.public_relax, R.string.public_normal, R.string.public_moderate, R.string.public_high_side)
            val models = mutableListOf<StressPercentModel>()
            for (index in 0..3) {
                val count = values.count { it >= bounds[index] && it < bounds[index + 1] }
                val percent = if (values.isEmpty()) 0 else Math.round(count * 100f / values.size)
                models.add(StressPercentModel(index, StringUtils.getString(titles[index]), levels[index], percent))
            }
            return models
        }

        private fun previewEntities(avg: Int, max: Int, min: Int): MutableList<PublicEntity> {
            val values = intArrayOf(avg, max, min)
            val names = intArrayOf(R.string.public_average, R.string.public_highest, R.string.public_lowest)
            return (0..2).map {
                PublicEntity(-1, 0, StringUtils.getString(names[it]),
                    if (values[it] != 0) values[it].toString() else "- -", "", 0, false, true, 0)
            }.toMutableList()
        }
    }
}
