package com.lw.module_share.adapter.kt

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.module_share.R

/**
 * 海报样式 / 背景图列表：图片加选中标记
 */
open class PosterSharingImageAdapter(data: List<PosterSharingModel>) :
    BaseQuickAdapter<PosterSharingModel, BaseViewHolder>(R.layout.share_poster_image_list_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PosterSharingModel) {
        // imagePath is a resource id for the bundled pictures and a URL or file for the others.
        GlideApp.with(context).load(item.imagePath).into(holder.getView<ImageView>(R.id.iv_image))
        holder.setGone(R.id.iv_select, !item.isSelect)
    }
}
