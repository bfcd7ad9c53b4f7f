/*
 * Binds each schedule entry to a list row: it builds a date label that shows one day when start
 * and end fall on the same day and a range otherwise, shows a start–end time range, hides the
 * place field when it is empty, and tints the date background by cycling three colors on the row's
 * position.
 */
package com.lw.module_device.adapter.kt

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.ScheduleEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.R

class ScheduleAdapter : BaseQuickAdapter<ScheduleEntity, BaseViewHolder>(R.layout.device_schedule_item) {
    override fun convert(holder: BaseViewHolder, item: ScheduleEntity) {
        // When both times fall on the same day only the start date is shown; otherwise both dates
        // are joined with a dash, using the same format code 4.
        val date = if (DateUtil.equalDay(item.startTime!!, item.endTime!!)) {
            DateUtil.format(item.startTime!!, 4)
        } else {
            "${DateUtil.format(item.startTime!!, 4)}-${DateUtil.format(item.endTime!!, 4)}"
        }
        // The place view is hidden when place is null or empty, but its label text is still set
        // further down the chain.
        holder.setGone(R.id.et_schedule_place, StringUtils.isEmpty(item.place))
            .setBackgroundColor(
                R.id.v_bg_date, when (holder.absoluteAdapterPosition % 3) {
                    0 -> ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal)
                    1 -> ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_relax)
                    else -> ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_high)
                }
            )
            .setText(R.id.tv_date, date)
            .setText(
                R.id.tv_time,
                "${DateUtil.format(item.startTime!!, 6)}-${DateUtil.format(item.endTime!!, 6)}"
            )
            .setText(R.id.et_schedule_title, item.title)
            .setText(
                R.id.et_schedule_place, "${StringUtils.getString(com.lw.commonres.R.string.public_place)}: ${item.place}"
            )
    }
}
