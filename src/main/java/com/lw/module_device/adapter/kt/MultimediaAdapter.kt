/*
 * Fills multimedia cards with a title, the title color given by the model, and an icon. The icon
 * is loaded through the application-scoped image loader rather than the row's context.
 */
package com.lw.module_device.adapter.kt

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.MultimediaModel
import com.lw.module_device.R

/**
 * 多媒体页面的卡片
 */
class MultimediaAdapter : BaseQuickAdapter<MultimediaModel, BaseViewHolder>(R.layout.device_multimedia_item)  {
    override fun convert(helper: BaseViewHolder, item: MultimediaModel) {
        helper.setText(R.id.tv_title,item.title)
        helper.setTextColor(R.id.tv_title,item.titleColor)
        GlideApp.with(TorreVikApplication.sInstance)
            .load(item.icon).into(helper.getView<View>(R.id.iv_image) as ImageView)
    }
}
