package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.entities.PublicEntity
import com.lw.commonsdk.gen.BloodPressureEntity
import com.lw.commonsdk.gen.BloodPressureEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.models.DataRecordModel
import com.lw.commonsdk.models.ManuallyRecordModel
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.TorreVikUtil

/**
 * 血压：日数据（每次测量）与周/月数据（每天的平均值），手动记录的读取与删除。
 * dateType 0 日，1 周，2 月。
 */
interface BloodPressureContract {

    interface View : RequestContract.View {
        /**
         * 日数据：舒张压、收缩压各次的值与平均值；data 依次为 （占位）、血压等级、预览、手动测量
         */
        fun renderListBpData(bpDbList: List<Float>, bpSbList: List<Float>, avgBpDb: Int, avgBpSb: Int, bpLevel: String,
                             dataRecordList: List<DataRecordModel>, dbValue: Int) {

        }

        /**
         * 周/月数据：每天的平均值与其中的最大值；data 同上
         */
        fun renderRangeBpData(bpDbList: List<Float>, bpSbList: List<Float>, maxBpDb: Int, maxBpSb: Int, bpLevel: String,
                              dataRecordList: List<DataRecordModel>, dbValue: Int) {

        }

        fun renderGreetings(greetings: String, manuallyRecordTime: Long) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        private val dayMillis = 24 * 60 * 60 * 1000L

        fun getData(time: Long, dateType: Int) {
            val startTime = startTime(time, dateType)
            val days = days(time, dateType)
            val dao = DbManager.getDaoSession().bloodPressureEntityDao
            dao.detachAll()
            val entities = dao.queryBuilder().where(
                BloodPressureEntityDao.Properties.Time.ge(startTime),
                BloodPressureEntityDao.Properties.Time.lt(startTime + days * dayMillis),
                BloodPressureEntityDao.Properties.IsDelete.eq(0)
            ).orderAsc(BloodPressureEntityDao.Properties.Time).list()

            val dbList = mutableListOf<Float>()
            val sbList = mutableListOf<Float>()
            if (dateType == 0) {
                entities.forEach {
                    dbList.add(it.db.toFloat())
                    sbList.add(it.sb.toFloat())
                }
            } else {
                for (index in 0 until days) {
                    val dayStart = startTime + index * dayMillis
                    val dayEntities = entities.filter { it.time >= dayStart && it.time < dayStart + dayMillis }
                    dbList.add(if (dayEntities.isEmpty()) 0f else TorreVikUtil.getAvgNum(dayEntities.map { it.db.toFloat() }).toFloat())
                    sbList.add(if (dayEntities.isEmpty()) 0f else TorreVikUtil.getAvgNum(dayEntities.map { it.sb.toFloat() }).toFloat())
                }
            }
            val dbValues = entities.map { it.db.toFloat() }
            val sbValues = entities.map { it.sb.toFloat() }
            val avgDb = if (dbValues.isEmpty()) 0 else TorreVikUtil.getAvgNum(dbValues)
            val avgSb = if (sbValues.isEmpty()) 0 else TorreVikUtil.getAvgNum(sbValues)
            val bpLevel = if (entities.isEmpty()) "" else TorreVikUtil.getBloodPressureLevelValue(avgDb, avgSb)

            val level = DataRecordModel().apply {
                type = 1
                title = StringUtils.getString(R.string.public_blood_pressure)
                entityList = entities.reversed().map {
                    PublicEntity(-1, 0, DateUtil.format(it.time, if (dateType == 0) 6 else 18),
                        "${it.sb}/${it.db}", TorreVikUtil.getBloodPressureLevelValue(it.db, it.sb), 0, false, true, 0)
                }.toMutableList()
            }
            val preview = DataRecordModel().apply {
                type = 0
                title = StringUtils.getString(R.string.public_overview)
                entityList = previewEntities(dbValues, sbValues)
            }
            val manual = DataRecordModel().apply {
                type = 2
                title = StringUtils.getString(R.string.public_manual_measurement)
                entityList = mutableListOf()
            }
            val data = arrayListOf(preview, level, preview, manual)
            if (dateType == 0) {
                mView.renderListBpData(dbList, sbList, avgDb, avgSb, bpLevel, data, avgDb)
            } else {
                val maxDb = if (dbList.isEmpty()) 0 else TorreVikUtil.getMaxNum(dbList).toInt()
                val maxSb = if (sbList.isEmpty()) 0 else TorreVikUtil.getMaxNum(sbList).toInt()
                mView.renderRangeBpData(dbList, sbList, maxDb, maxSb, bpLevel, data, avgDb)
            }
        }

        /**
         * 手动测量的记录，按天分组，每组前有一个标题行
         */
        fun getManuallyRecord(time: Long, dateType: Int): List<ManuallyRecordModel> {
            val startTime = startTime(time, dateType)
            val entities = DbManager.getDaoSession().bloodPressureEntityDao.queryBuilder().where(
                BloodPressureEntityDao.Properties.Time.ge(startTime),
                BloodPressureEntityDao.Properties.Time.lt(startTime + days(time, dateType) * dayMillis),
                BloodPressureEntityDao.Properties.IsManually.eq(1),
                BloodPressureEntityDao.Properties.IsDelete.eq(0)
            ).orderDesc(BloodPressureEntityDao.Properties.Time).list()
            val models = mutableListOf<ManuallyRecordModel>()
            var lastDay = -1L
            for (entity in entities) {
                val day = DateUtil.getHourTime(entity.time, 0)
                if (day != lastDay) {
                    models.add(ManuallyRecordModel(-1, 1, true, entity.time, ""))
                    lastDay = day
                }
                models.add(ManuallyRecordModel(entity.id, 1, false, entity.time, "${entity.sb}/${entity.db}"))
            }
            return models
        }

        /**
         * 删除记为 IsDelete，待同步
         */
        fun deleteBloodPressure(id: Long) {
            val dao = DbManager.getDaoSession().bloodPressureEntityDao
            val entity: BloodPressureEntity = dao.load(id) ?: return
            entity.isDelete = 1
            entity.isSync = 0
            dao.update(entity)
        }

        private fun startTime(time: Long, dateType: Int): Long = when (dateType) {
            1 -> DateUtil.getWeekStartTime(time)
            2 -> DateUtil.getMonthStartTime(time)
            else -> DateUtil.getHourTime(time, 0)
        }

        private fun days(time: Long, dateType: Int): Int = when (dateType) {
            1 -> 7
            2 -> DateUtil.getMonthDays(time)
            else -> 1
        }

        /**
         * 收缩压、舒张压的平均、最高、最低
         */
        private fun previewEntities(dbValues: List<Float>, sbValues: List<Float>): MutableList<PublicEntity> {
            val names = intArrayOf(R.string.public_average, R.string.public_highest, R.string.public_lowest)
            val sb = if (sbValues.isEmpty()) intArrayOf(0, 0, 0) else intArrayOf(
                TorreVikUtil.getAvgNum(sbValues), TorreVikUtil.getMaxNum(sbValues).toInt(), TorreVikUtil.getMinNum(sbValues).toInt())
            val db = if (dbValues.isEmpty()) intArrayOf(0, 0, 0) else intArrayOf(
                TorreVikUtil.getAvgNum(dbValues), TorreVikUtil.getMaxNum(dbValues).toInt(), TorreVikUtil.getMinNum(dbValues).toInt())
            return (0..2).map {
                PublicEntity(-1, 0, StringUtils.getString(names[it]),
                    if (sb[it] != 0) "${sb[it]}/${db[it]}" else "- -", "mmHg", 0, false, true, 0)
            }.toMutableList()
        }
    }
}
