package com.lw.module_share.adapter.kt

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.module_share.R

/**
 * 海报字体列表：用该字体写出示例文字，加选中标记
 */
open class PosterSharingFontAdapter(data: List<PosterSharingModel>) :
    BaseQuickAdapter<PosterSharingModel, BaseViewHolder>(R.layout.share_poster_font_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PosterSharingModel) {
        val style = holder.getView<TextView>(R.id.tv_style)
        style.text = item.content
        style.typeface = item.typeface
        holder.setGone(R.id.iv_select, !item.isSelect)
    }
}
