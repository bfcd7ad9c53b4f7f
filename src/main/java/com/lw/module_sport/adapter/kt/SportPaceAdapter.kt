/*
 * Shows pace rows, each with a title, a time and a percentage bar whose colour follows the row's
 * rank.
 */
package com.lw.module_sport.adapter.kt

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.weight.BarPercentView
import com.lw.module_sport.R
import com.lw.module_sport.entity.PaceModel

open class SportPaceAdapter(data:List<PaceModel>):BaseQuickAdapter<PaceModel, BaseViewHolder>(R.layout.sport_pace_list_item,data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: PaceModel) {
        holder.setText(R.id.tv_rank,item.title).setText(R.id.tv_time,item.time)
        // Only a percent of exactly 0 hides the bar and drops the title padding. Any other value,
        // negative ones included, shows the bar with 10dp left padding.
        if (item.percent ==0f) {
            holder.getView<TextView>(R.id.tv_rank).setPadding(0, 0, 0, 0)
            holder.setVisible(R.id.bar_percent,false)
        }else{
            // Rows are recycled, so both branches must set padding and visibility, or a reused row
            // would keep the previous item's state.
            holder.getView<TextView>(R.id.tv_rank).setPadding(DisplayUtil.dip2px(10), 0, 0, 0)
            holder.setVisible(R.id.bar_percent,true)
        }
        holder.getView<BarPercentView>(R.id.bar_percent).setPercentage(item.percent)
        // Rank 0 uses the high colour and rank 1 the normal colour. Any other rank falls to the
        // relax colour.
        when(item.rank){
            0-> holder.getView<BarPercentView>(R.id.bar_percent).setProgressColor(ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_high))
            1-> holder.getView<BarPercentView>(R.id.bar_percent).setProgressColor(ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_normal))
            else -> holder.getView<BarPercentView>(R.id.bar_percent).setProgressColor(ColorUtils.getColor(com.lw.commonres.R.color.public_pressure_relax))
        }
    }
}
