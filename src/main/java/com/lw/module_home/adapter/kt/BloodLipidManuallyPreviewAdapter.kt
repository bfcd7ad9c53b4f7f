/*
 * Binds one manually entered blood lipid record to a preview row. The row shows a formatted date
 * title and the four lipid values TCHO, TAG, HDL and LDL, each with two decimal places.
 */
package com.lw.module_home.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.BloodComponentEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_home.R

/**
 * 血脂数据预览列表
 */
class BloodLipidManuallyPreviewAdapter : BaseQuickAdapter<BloodComponentEntity, BaseViewHolder>(R.layout.home_item_blood_lipid_manually_pre) {
    /**
     * String.format uses the device's default locale, so 5.1 shows as 5.10 and the decimal
     * separator follows system settings.
     */
    override fun convert(holder: BaseViewHolder, item: BloodComponentEntity) {
        // 6 selects the date pattern used by DateUtil for the title
        holder.setText(R.id.tv_title, DateUtil.format(item.time, 6))
            .setText(R.id.tv_cholesterol, String.format("%.2f", item.TCHO))
            .setText(R.id.tv_triglyceride, String.format("%.2f", item.TAG))
            .setText(R.id.tv_high_lipoprotein, String.format("%.2f", item.HDL))
            .setText(R.id.tv_low_lipoprotein, String.format("%.2f", item.LDL))
    }
}
