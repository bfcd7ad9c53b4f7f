/*
 * Binds transcribed speech segments into list rows, showing only the text when the speaker name is
 * empty and otherwise a speaker header with a start time. The speaker name is rebuilt as a span of
 * an edit icon, a space and the name, both clickable. A tap on either is reported through
 * onIconClickListener with the row's adapter position, so the caller can rename that speaker.
 */
package com.lw.module_device.adapter.kt

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.VoiceWordsEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_device.R

/**
 * describe：原文内容
 *
 */
class MeetingOriginalAdapter : BaseQuickAdapter<VoiceWordsEntity, BaseViewHolder>(R.layout.device_meeting_original_item,null) {

    /**
     * 修改名字的监听
     */
    var onIconClickListener: ((position:Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: VoiceWordsEntity) {
        if (StringUtils.isEmpty(item.speakerName)) {
            holder.setText(R.id.tv_content, item.text)
        } else {
            // start is divided by 1000 before minute-second formatting, so 83000 is formatted as
            // 83 seconds.
            holder.setText(R.id.tv_nickname, item.speakerName)
                .setText(R.id.tv_time, DateUtil.getMinuteSecond2(item.start / 1000))
                .setText(R.id.tv_content, item.text)

            //添加修改图标
            SpanUtils.with(holder.getView<TextView>(R.id.tv_nickname))
                .appendImage(com.lw.commonres.R.mipmap.ic_meeting_change_name, SpanUtils.ALIGN_CENTER)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The position is read at tap time rather than bind time, so it stays
                        // correct after rows move.
                        onIconClickListener?.invoke(holder.absoluteAdapterPosition)
                    }
                })
                .append(" ")
                .append(item.speakerName).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onIconClickListener?.invoke(holder.absoluteAdapterPosition)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The name keeps the clickable span's default drawing except that the
                        // underline is removed and the color forced to black, so it reads as plain
                        // text.
                        ds.isUnderlineText = false
                        ds.color = ColorUtils.getColor(com.lw.commonres.R.color.public_text_black)
                    }
                }).create()
        }
    }

}
