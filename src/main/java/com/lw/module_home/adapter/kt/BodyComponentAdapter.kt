/*
 * Renders body composition records as list rows showing the formatted time, the BMI as its default
 * string form, and the body fat and muscle rates with a percent sign appended.
 */
package com.lw.module_home.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.BodyComponentEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.module_home.R

/**
 * Open so it can be subclassed; the list passed in becomes the adapter's initial data.
 */
open class BodyComponentAdapter(data: MutableList<BodyComponentEntity>) : BaseQuickAdapter<BodyComponentEntity, BaseViewHolder>(R.layout.home_body_component_list_item, data) {

    /**
     * Rates are printed exactly as stored, so a stored 23.5 shows as 23.5%.
     */
    override fun convert(holder: BaseViewHolder, item: BodyComponentEntity) {
        // 1 selects the date pattern used by DateUtil for the time column
        holder.setText(R.id.tv_time, DateUtil.format(item.time, 1))
            .setText(R.id.tv_bmi_num, item.BMI.toString())
            .setText(R.id.tv_body_fat_num, "${item.bodyFatRate}%")
            .setText(R.id.tv_muscle_num, "${item.muscleRate}%")

    }
}
