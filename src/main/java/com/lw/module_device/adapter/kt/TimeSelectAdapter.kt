package com.lw.module_device.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.module_device.R

/**
 * 时、分滚轮的一行
 */
class TimeSelectAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_time_select_item, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_time, item)
    }
}
