package com.lw.commonsdk.contracts.kt

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.CustomBsPickerDialog
import com.lw.commonsdk.dialog.CustomPickerDialog
import com.lw.commonsdk.dialog.TimePickerDialog
import com.lw.commonsdk.gen.BloodComponentEntity
import com.lw.commonsdk.gen.BloodComponentEntityDao
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.DataRecordModel
import com.lw.commonsdk.models.ManuallyRecordModel
import com.lw.commonsdk.utils.DateUtil
import java.util.Calendar

/**
 * 血液成分（尿酸、血脂）与血糖的私人提醒设置：数值与时间的选择。
 * 血液成分的记录：尿酸与血脂（总胆固醇 TCHO、甘油三酯 TAG、高密度 HDL、低密度 LDL），dateType 0 日、1 周、2 月。
 */
interface BloodComponentContract {

    interface View : RequestContract.View {
        /**
         * 血液成分的新值：type 0 尿酸（整数，μmol/L），1..4 血脂（mmol/L，两位小数）
         */
        fun renderCustomData(type: Int, data: String) {

        }

        /**
         * 血糖提醒的新值：type 为 0..5 的餐前/餐后时段，data 为一天中的分钟数
         */
        fun renderBsCustomData(type: Int, bloodSugar: Float, data: Int) {

        }

        /**
         * 尿酸：d 为 dateType，bloodUricAcid 为最近一次的值，dataList/dateList 为各次的值与时间
         */
        @JvmSuppressWildcards
        fun renderBloodUricAcidData(d: Int, bloodUricAcid: Float, dataList: List<Float>, dateList: List<String>, dataRecords: List<DataRecordModel>) {

        }

        /**
         * 血脂：totalList 为最近一次的四项值，dataList/dateList 按项（TCHO、TAG、HDL、LDL）分开
         */
        @JvmSuppressWildcards
        fun renderBloodLipidData(bloodUricAcid: Int, totalList: List<Float>, dataList: List<List<Float>>, dateList: List<List<String>>,
                                 bloodComponentList: List<BloodComponentEntity>, dataRecords: List<DataRecordModel>) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {

        private val dayMillis = 24 * 60 * 60 * 1000L

        fun getData(time: Long, dateType: Int) {
            val startTime = startTime(time, dateType)
            val dao = DbManager.getDaoSession().bloodComponentEntityDao
            dao.detachAll()
            val entities = dao.queryBuilder().where(
                BloodComponentEntityDao.Properties.Time.ge(startTime),
                BloodComponentEntityDao.Properties.Time.lt(startTime + days(time, dateType) * dayMillis),
                BloodComponentEntityDao.Properties.IsDelete.eq(0)
            ).orderAsc(BloodComponentEntityDao.Properties.Time).list()
            val format = if (dateType == 0) 6 else 16

            val uricEntities = entities.filter { it.uricAcid > 0 }
            val uricRecords = arrayListOf(manualRecord())
            mView.renderBloodUricAcidData(dateType,
                if (uricEntities.isEmpty()) 0f else uricEntities.last().uricAcid.toFloat(),
                uricEntities.map { it.uricAcid.toFloat() },
                uricEntities.map { DateUtil.format(it.time, format) },
                uricRecords)

            val lipidEntities = entities.filter { it.tcho > 0 || it.tag > 0 || it.hdl > 0 || it.ldl > 0 }
            val values = listOf<(BloodComponentEntity) -> Double>({ it.tcho }, { it.tag }, { it.hdl }, { it.ldl })
            val totalList = if (lipidEntities.isEmpty()) mutableListOf(0f, 0f, 0f, 0f)
            else values.map { it(lipidEntities.last()).toFloat() }.toMutableList()
            val dataList = values.map { value -> lipidEntities.map { value(it).toFloat() } }
            val dateList = values.map { lipidEntities.map { DateUtil.format(it.time, format) } }
            mView.renderBloodLipidData(dateType, totalList, dataList, dateList, lipidEntities, arrayListOf(manualRecord()))
        }

        /**
         * 手动记录，按天分组，每组前有一个标题行
         */
        fun getManuallyRecord(time: Long, dateType: Int): List<ManuallyRecordModel> {
            val startTime = startTime(time, dateType)
            val entities = DbManager.getDaoSession().bloodComponentEntityDao.queryBuilder().where(
                BloodComponentEntityDao.Properties.Time.ge(startTime),
                BloodComponentEntityDao.Properties.Time.lt(startTime + days(time, dateType) * dayMillis),
                BloodComponentEntityDao.Properties.IsManually.eq(1),
                BloodComponentEntityDao.Properties.IsDelete.eq(0)
            ).orderDesc(BloodComponentEntityDao.Properties.Time).list()
            val models = mutableListOf<ManuallyRecordModel>()
            var lastDay = -1L
            for (entity in entities) {
                val day = DateUtil.getHourTime(entity.time, 0)
                if (day != lastDay) {
                    models.add(ManuallyRecordModel(-1, 1, true, entity.time, ""))
                    lastDay = day
                }
                if (entity.uricAcid > 0) {
                    models.add(ManuallyRecordModel(entity.id, 1, false, entity.time, entity.uricAcid.toInt().toString()))
                } else {
                    models.add(ManuallyRecordModel(entity.id, 1, false, entity.time,
                        entity.tcho.toString(), entity.tag.toString(), entity.hdl.toString(), entity.ldl.toString()))
                }
            }
            return models
        }

        /**
         * 删除记为 IsDelete，待同步
         */
        fun deleteBloodComponent(id: Long) {
            val dao = DbManager.getDaoSession().bloodComponentEntityDao
            val entity = dao.load(id) ?: return
            entity.isDelete = 1
            entity.isSync = 0
            dao.update(entity)
        }

        private fun manualRecord() = DataRecordModel().apply {
            type = 2
            title = StringUtils.getString(R.string.public_manual_measurement)
            entityList = mutableListOf()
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

        private val titles = intArrayOf(
            R.string.public_uric_acid,
            R.string.public_total_cholesterol,
            R.string.public_triglyceride,
            R.string.public_high_density_lipoprotein,
            R.string.public_low_density_lipoprotein
        )

        /**
         * 尿酸用整数滚轮（100..900），血脂用两位小数的滚轮
         */
        fun showBcSelectDialog(activity: Activity, position: Int, defaultValue: Float) {
            val title = StringUtils.getString(titles[position.coerceIn(0, titles.size - 1)])
            if (position == 0) {
                val list = (100..900).map { it.toString() }
                val current = (defaultValue.toInt() - 100).coerceIn(0, list.size - 1)
                CustomPickerDialog(activity, list, mutableListOf(), title, current, 0, 0).apply {
                    setCallback(object : Callback {
                        override fun renderContent(content: String) {
                            mView.renderCustomData(position, content)
                        }
                    })
                    show()
                }
            } else {
                CustomBsPickerDialog(activity, title, Math.round(defaultValue * 100), 0).apply {
                    setCallback(object : Callback {
                        override fun renderContent(content: String) {
                            mView.renderCustomData(position, content)
                        }
                    })
                    show()
                }
            }
        }

        /**
         * 先选血糖值，再选提醒时刻（时、分），一起交给界面
         */
        fun showBsSelectDialog(activity: Activity, type: Int, bloodSugar: Float, time: Int, otherBloodSugar: Float, otherTime: Int) {
            CustomBsPickerDialog(activity, StringUtils.getString(R.string.public_blood_sugar), Math.round(bloodSugar * 100), 0).apply {
                setCallback(object : Callback {
                    override fun renderContent(content: String) {
                        val glucose = content.toFloat()
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, time / 60)
                            set(Calendar.MINUTE, time % 60)
                        }
                        TimePickerDialog(activity, StringUtils.getString(R.string.public_reminder_time), calendar, type, 0,
                            listOf(0, 0, 0, 1, 1, 0), listOf()).apply {
                            setCallback(object : Callback {
                                override fun renderStarEndTime(picked: Long) {
                                    val pickedCalendar = Calendar.getInstance().apply { timeInMillis = picked }
                                    mView.renderBsCustomData(type, glucose,
                                        pickedCalendar.get(Calendar.HOUR_OF_DAY) * 60 + pickedCalendar.get(Calendar.MINUTE))
                                }
                            })
                            show()
                        }
                    }
                })
                show()
            }
        }
    }
}
