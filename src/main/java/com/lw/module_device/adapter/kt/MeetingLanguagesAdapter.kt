/*
 * Binds language rows into a list and keeps at most one marked selected through status, where 1
 * means selected and 0 means not. changeSelectItem sets the selection and getCurSelectLanguage
 * reads it back, both by scanning the adapter's data.
 */
package com.lw.module_device.adapter.kt

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.MeetingLanguageModel
import com.lw.module_device.R

/**
 * describe：点击语种
 *
 */
class MeetingLanguagesAdapter : BaseQuickAdapter<MeetingLanguageModel, BaseViewHolder>(R.layout.device_meeting_item_language,null) {

    override fun convert(holder: BaseViewHolder, item: MeetingLanguageModel) {
        // Status 0 hides the check mark, and header rows are drawn gray and, below, at 14sp
        // instead of 16sp.
        holder.setGone(R.id.iv_check,item.status == 0)
            .setText(R.id.tv_name,item.language)
            .setTextColor(
                R.id.tv_name,
                ColorUtils.getColor(if (item.isHeader) com.lw.commonres.R.color.public_text_gray else com.lw.commonres.R.color.public_text_black)
            )
        val nameView = holder.getView<TextView>(R.id.tv_name)
        nameView.textSize = if (item.isHeader) 14F else 16F
    }

    /**
     * 改变选中项
     */
    fun changeSelectItem(position: Int) {
        // Clearing every marked row first keeps the selection single: with row 2 marked, choosing
        // 4 redraws row 2 unmarked, then row 4 marked.
        data.forEachIndexed { index, item ->
            if (item.status == 1) {
                item.status = 0
                notifyItemChanged(index)
            }
        }
        val selectItem = data[position]
        selectItem.status = 1
        notifyItemChanged(position)
    }

    /**
     * 获取选中项
     */
    fun getCurSelectLanguage():MeetingLanguageModel? {
        data.forEachIndexed { _, item ->
            if (item.status == 1) return item
        }
        // With no row marked, the second row is returned.
        return data[1]
    }

}
