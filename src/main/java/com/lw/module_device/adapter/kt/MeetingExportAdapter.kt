/*
 * Lists export options as text rows. The row at index is colored gray-blue and the others weak
 * black. selectColor moves index and refreshes the previous and the new row.
 */
package com.lw.module_device.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.module_device.R

class MeetingExportAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.device_pop_meeting_export_item) {

    /**
     * -1 means no row is highlighted.
     */
    var index = -1

    override fun convert(helper: BaseViewHolder, content: String?) {

        val colorItem: Int
        if (index == helper.absoluteAdapterPosition) {
            colorItem = com.lw.commonres.R.color.public_gray_blue
        } else {
            colorItem = com.lw.commonres.R.color.public_text_weak_black
        }

        helper.setTextColor(R.id.tvContent, helper.itemView.context.resources.getColor(colorItem))
            .setText(R.id.tvContent, content)
    }

    fun selectColor(pi: Int) {
        val position: Int = data.size
        // The previous row is refreshed only if it was a valid position, so the first call, when
        // index is still -1, skips it.
        if (index in 0..<position) {
            notifyItemChanged(index)
        }
        index = pi
        notifyItemChanged(pi)
    }
}
