package com.lw.module_home.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.BodyComponentModel
import com.lw.module_home.R

/**
 * 体成分报告的各项：名称、数值与单位，level 为等级图标
 */
class BodyComponentDetailsAdapter(data: MutableList<BodyComponentModel>) :
    BaseQuickAdapter<BodyComponentModel, BaseViewHolder>(R.layout.home_body_component_details_list_item, data) {

    override fun convert(holder: BaseViewHolder, item: BodyComponentModel) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_number, item.number)
            .setText(R.id.tv_label, item.label)
            .setImageResource(R.id.iv_level, item.level)
    }
}
