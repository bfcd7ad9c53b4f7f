/*
 * Binds saved meeting records into list rows showing title, creation date, recorded duration and
 * up to three keyword chips. The title prefers the remark title over the original, and a record
 * whose task status is 1 shows a processing label instead. updateItem swaps in a new copy of a
 * record matched by taskId, so the list shows results that arrive after the row was first drawn.
 */
package com.lw.module_device.adapter.kt

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.R

/**
 * describe：会议记录首页
 *
 */
class MeetingMinutesAdapter : BaseQuickAdapter<MeetingMinutesEntity, BaseViewHolder>(R.layout.device_meeting_minutes_item,null) {

    override fun convert(holder: BaseViewHolder, item: MeetingMinutesEntity) {
        // An empty remark title falls back to meetingTitle, and recordDuration is divided by 1000
        // before formatting, so 3725000 is passed on as 3725 seconds.
        holder.setText(R.id.tv_meeting_title,
            if (StringUtils.isEmpty(item.remarkMeetingTitle)) item.meetingTitle else item.remarkMeetingTitle
        )
            .setText(
                R.id.tv_meeting_date,
                StringUtils.getString(
                    com.lw.commonres.R.string.public_meeting_date,
                    DateUtil.format(item.createTime, 1)
                )
            )
            .setText(
                R.id.tv_meeting_duration,
                StringUtils.getString(
                    com.lw.commonres.R.string.public_meeting_duration,
                    DateUtil.getHourMinuteSecond3(item.recordDuration / 1000)
                )
            )
        // This overwrites the title set above, so it must stay after the first setText.
        if (item.taskStatus == 1) {
            holder.setText(R.id.tv_meeting_title,
                StringUtils.getString(
                    com.lw.commonres.R.string.public_processing,
                    ""
                )
            )
        }
        // Every branch sets the visibility of all three keyword views, so a recycled row never
        // keeps chips from another record; a null list is treated the same as an empty one.
        val keywords = item.keyWords
        val size = keywords?.size
        if (size != null) {
            when (size) {
                0 -> {
                    holder.setGone(R.id.tv_meeting_keyword1,true)
                        .setGone(R.id.tv_meeting_keyword2,true)
                        .setGone(R.id.tv_meeting_keyword3,true)
                }

                1 -> {
                    holder.setText(R.id.tv_meeting_keyword1,keywords[0])
                        .setGone(R.id.tv_meeting_keyword1,false)
                        .setGone(R.id.tv_meeting_keyword2,true)
                        .setGone(R.id.tv_meeting_keyword3,true)
                }

                2 -> {
                    holder.setText(R.id.tv_meeting_keyword1,keywords[0])
                        .setGone(R.id.tv_meeting_keyword1,false)
                        .setText(R.id.tv_meeting_keyword2,keywords[1])
                        .setGone(R.id.tv_meeting_keyword2,false)
                        .setGone(R.id.tv_meeting_keyword3,true)
                }
                else -> {
                    // Three or more keywords show only the first three, so a list of five leaves
                    // the last two undisplayed.
                    holder.setText(R.id.tv_meeting_keyword1,keywords[0])
                        .setGone(R.id.tv_meeting_keyword1,false)
                        .setText(R.id.tv_meeting_keyword2,keywords[1])
                        .setGone(R.id.tv_meeting_keyword2,false)
                        .setText(R.id.tv_meeting_keyword3,keywords[2])
                        .setGone(R.id.tv_meeting_keyword3,false)
                }
            }
        }else{
            holder.setGone(R.id.tv_meeting_keyword1,true)
                .setGone(R.id.tv_meeting_keyword2,true)
                .setGone(R.id.tv_meeting_keyword3,true)
        }
    }

    /**
     * Replaces only the first row whose taskId matches and stops scanning there; if no row
     * matches, the list is left unchanged.
     */
    fun updateItem(item: MeetingMinutesEntity) {
        data.forEachIndexed { index, meetingMinutesEntity ->
            if (meetingMinutesEntity.taskId == item.taskId) {
                setData(index,item)
                notifyDataSetChanged()
                return
            }
        }
    }

}
