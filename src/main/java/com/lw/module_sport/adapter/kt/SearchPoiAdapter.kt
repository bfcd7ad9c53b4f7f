/*
 * Lists map point-of-interest search results, one row per PoiInfo, showing its name beside a fixed
 * location icon with the shared row layout's switch hidden.
 */
package com.lw.module_sport.adapter.kt

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.R

open class SearchPoiAdapter(data:List<PoiInfo>):BaseQuickAdapter<PoiInfo,BaseViewHolder>(R.layout.public_item,data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_type,item.name).setGone(R.id.sw_switch,true).setImageResource(R.id.iv_icon,com.lw.commonres.R.mipmap.ic_gps_location)
    }
}
