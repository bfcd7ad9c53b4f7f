package com.lw.commonsdk.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonres.R
import com.lw.commonsdk.entities.PublicEntity

/**
 * Single-choice list: each row shows its title, and the open row carries the check mark.
 */
class PublicSelectAdapter(data: MutableList<PublicEntity>) :
    BaseQuickAdapter<PublicEntity, BaseViewHolder>(R.layout.public_layout_select, data) {

    override fun convert(holder: BaseViewHolder, item: PublicEntity) {
        holder.setText(R.id.tv_type, item.title)
            .setGone(R.id.iv_select, !item.isOpen)
    }
}
