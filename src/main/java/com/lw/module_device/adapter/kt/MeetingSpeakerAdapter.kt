/*
 * Binds speaker summaries into selectable chips, where isSelect switches both the figure icon and
 * the rounded background between a highlighted pair and a plain pair, and the name is shown either
 * way.
 */
package com.lw.module_device.adapter.kt

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.VoiceSummaryEntity
import com.lw.module_device.R

/**
 * describe：选择区分人
 *
 */
class MeetingSpeakerAdapter : BaseQuickAdapter<VoiceSummaryEntity, BaseViewHolder>(R.layout.device_summary_speaker_item,null) {

    override fun convert(holder: BaseViewHolder, item: VoiceSummaryEntity) {
        // Both branches set the icon and the background, so a recycled chip never keeps the
        // selected look of another row.
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.iv_summary_speaker).setImageResource(com.lw.commonres.R.mipmap.ic_meeting_figure_p)
            holder.getView<ConstraintLayout>(R.id.constraint_layout).setBackgroundResource(com.lw.commonres.R.drawable.public_shape_gray_blue_20dp)
        }else{
            holder.getView<ImageView>(R.id.iv_summary_speaker).setImageResource(com.lw.commonres.R.mipmap.ic_meeting_figure_d)
            holder.getView<ConstraintLayout>(R.id.constraint_layout).setBackgroundResource(com.lw.commonres.R.drawable.public_shape_null_gray_20dp)
        }
        holder.setText(R.id.tv_speaker_name,item.speakerName)

    }

}
