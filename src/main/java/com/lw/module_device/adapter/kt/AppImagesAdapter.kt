/*
 * Displays a list of image URLs or paths, loading each into the row's image view. A flat
 * placeholder color shows until the load finishes, and the item string goes to the loader
 * unchanged.
 */
package com.lw.module_device.adapter.kt

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.glide.GlideApp
import com.lw.module_device.R

class AppImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_item_app_image) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideApp.with(holder.itemView.context)
            .load(item).placeholder(
                ColorDrawable(ColorUtils.getColor(com.lw.commonres.R.color.public_app_placeholder_bg))
            ).into(holder.getView<ImageView>(R.id.iv_image))
    }

}
