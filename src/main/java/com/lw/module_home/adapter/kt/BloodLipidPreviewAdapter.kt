/*
 * Binds each blood-lipid preview row's tag colour, title, range and average text. Header rows get
 * a gray title, other rows a black one.
 */
package com.lw.module_home.adapter.kt

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.BloodLipidPreviewModel
import com.lw.module_home.R

/**
 * detail: 血脂预测结果
 */
class BloodLipidPreviewAdapter :
    BaseQuickAdapter<BloodLipidPreviewModel, BaseViewHolder>(R.layout.home_item_blood_lipid_pre, null) {
    override fun convert(holder: BaseViewHolder, item: BloodLipidPreviewModel) {
        // The divider is hidden on header rows and on the last row: with 5 items, position 4
        // equals data.size - 1.
        holder.setGone(
            R.id.v_line,
            holder.bindingAdapterPosition == data.size - 1 || item.isHeader
        )
            .setBackgroundColor(R.id.v_tag, item.color)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_range, item.range)
            .setText(R.id.tv_avg, item.average)
            .setTextColor(
                R.id.tv_title,
                ColorUtils.getColor(
                    if (item.isHeader) com.lw.commonres.R.color.public_text_gray else com.lw.commonres.R.color.public_text_black
                )
            )
    }
}
