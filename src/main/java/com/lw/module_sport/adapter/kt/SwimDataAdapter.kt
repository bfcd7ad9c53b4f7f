/*
 * Lists swim laps. Each row shows a numbered stroke name, the pace per 100 and the sum of lap time
 * and lap number, reading the km or mi fields according to the stored distance unit. The list
 * shows at most five rows until toggleExpand flips isExpanded, which getItemCount reads to decide
 * how many rows to report.
 */
package com.lw.module_sport.adapter.kt

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.gen.SportDetailsEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_sport.R
import kotlin.math.min

open class SwimDataAdapter(data:List<SportDetailsEntity>):BaseQuickAdapter<SportDetailsEntity,BaseViewHolder>(R.layout.sport_swim_splits_item,data.toMutableList()) {
    private var isExpanded = false
    /**
     * Index 5 is the fallback label for stroke codes outside 1 to 5.
     */
    private val swimStyle = arrayOf(
        StringUtils.getString(com.lw.commonres.R.string.public_freestyle),
        StringUtils.getString(com.lw.commonres.R.string.public_breaststroke),
        StringUtils.getString(com.lw.commonres.R.string.public_backstroke),
        StringUtils.getString(com.lw.commonres.R.string.public_butterfly),
        StringUtils.getString(com.lw.commonres.R.string.public_medley),
        StringUtils.getString(com.lw.commonres.R.string.public_weather_unknown)
    )
    override fun convert(helper: BaseViewHolder, item: SportDetailsEntity) {
        // The unit is read on every bind, and any label other than "km" selects the mi fields.
        val kmSys = SharedPreferencesUtil.getInstance().labelDistance=="km"
        // The number is the 1-based row position. Stroke codes 1 to 5 map to indices 0 to 4, so
        // code 3 gives index 2, and any other code gives the fallback label.
        helper.setText(R.id.tv_swimming_styles,""+(helper.layoutPosition+1)+"."+swimStyle[if (kmSys){
            if (item.kmSwimStyle<=5&&item.kmSwimStyle>=1) item.kmSwimStyle-1 else 5
        }else{
            if (item.miSwimStyle<=5&&item.miSwimStyle>=1) item.miSwimStyle-1 else 5
        }])
            .setText(R.id.tv_pace,DateUtil.getMinuteSecond(if (kmSys){
                // Scales lap time to pace per 100. For example, poolLength 2500 gives
                // 10000/2500 = 4, so the lap time is multiplied by 4.
                item.kmSwimTime*10000/item.poolLength
            }else{
                item.miSwimTime*10000/item.poolLength
            }))
            .setText(R.id.tv_splits_swolf,if (kmSys) (item.kmSwimTime+item.kmSwimNumber).toString() else (item.miSwimTime+item.miSwimNumber).toString())
    }

    fun toggleExpand() {
        isExpanded = !isExpanded
        // The item count itself changes, so the whole list is refreshed instead of single rows.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        // When collapsed, at most five rows show: 8 laps show 5, while 3 laps show all 3.
        return if (isExpanded) super.getItemCount() else min(5.0, super.getItemCount().toDouble()).toInt()
    }
}
