/*
 * Renders custom dial option buttons whose title color and background shape follow isSelect, and
 * whose red dot follows isAddComponents. A change of selection shows only after the affected rows
 * are rebound.
 */
package com.lw.module_device.adapter.kt

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.CustomDialModel
import com.lw.module_device.R

open class CustomDialButtonAdapter(data: MutableList<CustomDialModel>) :
    BaseQuickAdapter<CustomDialModel, BaseViewHolder>(R.layout.device_custom_dial_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: CustomDialModel) {
        holder.setText(R.id.tv_title, item.title)?.setTextColor(
            R.id.tv_title, if (item.isSelect)
                ColorUtils.getColor(com.lw.commonres.R.color.public_white) else
                ColorUtils.getColor(com.lw.commonres.R.color.public_text_weak_black)
        )
        // A false value leaves the dot invisible but still taking space, so the title keeps its
        // position.
        holder.setVisible(
            R.id.red_dot,
            item.isAddComponents
        )
        holder.setBackgroundResource(
            R.id.constrain_root, if (item.isSelect) com.lw.commonres.R.drawable.public_shape_round_primary_25 else com.lw.commonres.R.drawable.public_shape_gray_25dp
        )
    }
}
