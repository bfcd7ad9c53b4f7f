/*
 * Shows a picker of card background styles. Each item is a number mapped to one of six background
 * drawables, and a check mark marks the one selected row. The selection lives in selectPosition:
 * the constructor sets it, changeSelectItem moves it and selectCardImgId reads it.
 */
package com.lw.module_device.adapter.kt

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.module_device.R

class CardStyleAdapter(private var selectPosition: Int)
    : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.device_card_bag_style) {


    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items are typed Any but must be Number, or this cast throws. A Long or Double is
        // narrowed by toInt before the mapping.
        convert(holder, (item as Number).toInt())
    }

    protected fun convert(helper: BaseViewHolder, imgId: Int) {
        val cardBgId = when (imgId) {
            1 -> com.lw.commonres.R.mipmap.ic_nfc_bg2
            2 -> com.lw.commonres.R.mipmap.ic_nfc_bg3
            3 -> com.lw.commonres.R.mipmap.ic_nfc_bg4
            4 -> com.lw.commonres.R.mipmap.ic_nfc_bg5
            5 -> com.lw.commonres.R.mipmap.ic_nfc_bg6
            else -> com.lw.commonres.R.mipmap.ic_nfc_bg1
        }

        val imageView = helper.getView<ImageView>(R.id.ivCard)
        GlideApp.with(TorreVikApplication.getInstance())
            .load(cardBgId)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)

        // ivSelect is visible only on the row whose absolute position equals selectPosition.
        helper.setGone(R.id.ivSelect, selectPosition != helper.absoluteAdapterPosition)
    }

    fun changeSelectItem(position: Int) {
        // A repeat tap or a position outside data is ignored, so this method never moves the
        // selection off the list.
        if (position == selectPosition)
            return
        if (position < 0 || position >= data.size)
            return

        val oldSelectPosition = selectPosition
        selectPosition = position
        // Both rows are refreshed: the old one hides its check mark and the new one shows it.
        notifyItemChanged(oldSelectPosition)
        notifyItemChanged(selectPosition)
    }

    /**
     * Gives the selected adapter position.
     */
    val selectCardImgId: Int
        get() = selectPosition
}
