/*
 * Shows a single-choice text menu in which index holds the highlighted adapter position.
 * selectColor sets that position and rebinds every row, so both the old and the new selection
 * redraw.
 */
package com.lw.module_device.adapter.kt

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.module_device.R

class MenuListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_item_menu) {

    /**
     * -1 matches no position, so no row is highlighted until selectColor is called.
     */
    var index = -1

    private var defaultTextColor: ColorStateList? = null


    override fun convert(holder: BaseViewHolder, content: String) {
        val nameView = holder.getView<TextView>(R.id.item_sport_name)
        // The color is captured once, from the first bound row, before any row is tinted white.
        // This lets unselected rows restore the layout's original text colors after a recycled
        // view was highlighted.
        if (defaultTextColor == null) defaultTextColor = nameView.textColors
        holder.setGone(R.id.v_line, holder.absoluteAdapterPosition == data.size - 1)
        if (index == holder.absoluteAdapterPosition) {
            holder.setBackgroundColor(
                R.id.ll_item_bg,
                holder.itemView.context.resources.getColor(com.lw.commonres.R.color.public_colorPrimary)
            ).setTextColor(
                R.id.item_sport_name,
                holder.itemView.context.resources.getColor(com.lw.commonres.R.color.public_white)
            )
        } else {
            holder.setBackgroundColor(
                R.id.ll_item_bg,
                holder.itemView.context.resources.getColor(com.lw.commonres.R.color.public_white)
            )
            nameView.setTextColor(defaultTextColor)
        }
        holder.setText(R.id.item_sport_name, content)
    }

    fun selectColor(pi: Int) {
        index = pi
        notifyDataSetChanged()
    }

}
