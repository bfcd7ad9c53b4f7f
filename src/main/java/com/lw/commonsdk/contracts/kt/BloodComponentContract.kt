package com.lw.commonsdk.contracts.kt

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.dialog.CustomBsPickerDialog
import com.lw.commonsdk.dialog.CustomPickerDialog
import com.lw.commonsdk.dialog.TimePickerDialog
import com.lw.commonsdk.interfaces.Callback
import java.util.Calendar

/**
 * 血液成分（尿酸、血脂）与血糖的私人提醒设置：数值与时间的选择。
 * (Only the members the reminder screens use so far.)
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
    }

    class Presenter : RequestContract.Presenter<View>() {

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
