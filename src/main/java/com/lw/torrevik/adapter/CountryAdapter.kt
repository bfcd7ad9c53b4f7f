/*
 * Binds rows for a two-type list: type 0 inflates the letter layout, and type 1 inflates the
 * country layout, which also shows a check mark.
 */
package com.lw.torrevik.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonres.R
import com.lw.commonsdk.gen.CountryEntity
import com.lw.commonsdk.utils.DateUtil

class CountryAdapter : BaseMultiItemQuickAdapter<CountryEntity, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.public_country_item_letter)
        addItemType(1, R.layout.public_country_item)
    }

    override fun convert(holder: BaseViewHolder, item: CountryEntity) {
        holder.setText(
            R.id.tv_name,
            if (DateUtil.isChinese()) item.nameCn + item.areaCode else item.nameEn + item.areaCode
        )
        if (item.itemType == 1) {
            holder.setVisible(R.id.iv_check, item.isCheck)
        }
    }
}
