/*
 * Binds AI dial style models into list rows. Each row loads the model's icon through the app-wide
 * image loader with dial-shaped options, shows the style name and toggles a selection marker.
 * Shape support is queried from SdkManager on every bind, and the width argument comes from
 * FissionSdk.
 */
package com.lw.module_device.adapter.kt

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.AiDialModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.sdk.SdkManager
import com.lw.module_device.R

class AiDialAdapter : BaseQuickAdapter<com.lw.commonsdk.models.kt.AiDialModel, BaseViewHolder>(R.layout.device_ai_dial_style_item) {
    override fun convert(helper: BaseViewHolder, item: com.lw.commonsdk.models.kt.AiDialModel) {
        try {
            // If the shape query or the image load throws, only the image is skipped; the name and
            // the selection marker below are still bound.
            val isCircle: Boolean =
                SdkManager.getInstance().isSupportConfig(5)
            GlideApp.with(TorreVikApplication.sInstance)
                .load(item.icon).customDial(
                    if (isCircle)
                        FissionSdk.getInstance().deviceWidth
                    else 10, isCircle, true
                ).into(helper.getView<View>(R.id.iv_style) as ImageView)
        } catch (e: java.lang.Exception) {
            LogUtils.d("获取手表形状异常")
        }
        helper.setText(R.id.tv_style_name, item.style)
        if (item.isSelected)
            helper.setVisible(R.id.iv_select, true)
        else {
            helper.setGone(R.id.iv_select, true)
        }
    }
}
