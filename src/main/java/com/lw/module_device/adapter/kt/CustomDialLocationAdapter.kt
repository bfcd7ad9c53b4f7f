package com.lw.module_device.adapter.kt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.CustomDialModel
import com.lw.module_device.R

/**
 * 自定义表盘的样式 / 时间位置选项：预览图加选中框
 */
open class CustomDialLocationAdapter(data: List<CustomDialModel>) :
    BaseQuickAdapter<CustomDialModel, BaseViewHolder>(R.layout.device_custom_dial_location_list_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: CustomDialModel) {
        GlideApp.with(context).load(item.imagePath).into(holder.getView<ImageView>(R.id.iv_image))
        holder.setVisible(R.id.iv_select, item.isSelect)
    }
}
