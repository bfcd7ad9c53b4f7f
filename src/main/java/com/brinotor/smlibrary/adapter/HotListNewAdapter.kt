package com.brinotor.smlibrary.adapter

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.DisplayUtil
import com.bumptech.glide.Glide

/**
 * The games of a category as icon tiles with their names; a tap reports the game.
 *
 * @param type the list's style, 0 the compact home grid
 */
class HotListNewAdapter(
    private val activity: Activity,
    private val games: ArrayList<SMGameInfo>,
    private val listener: IGameListItemClick,
    private val type: Int
) : RecyclerView.Adapter<HotListNewAdapter.Holder>() {

    interface IGameListItemClick {
        fun itemClick(info: SMGameInfo?)
    }

    class Holder(val root: LinearLayout, val icon: ImageView, val name: TextView) : RecyclerView.ViewHolder(root)

    fun setData(list: List<SMGameInfo>?) {
        games.clear()
        if (list != null) games.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = DisplayUtil.dp2px(if (type == 0) 56f else 72f)
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val pad = DisplayUtil.dp2px(4f)
            setPadding(pad, pad, pad, pad)
        }
        val icon = ImageView(activity).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        root.addView(icon, LinearLayout.LayoutParams(size, size))
        val name = TextView(activity).apply {
            maxLines = 1
            textSize = 12f
            gravity = Gravity.CENTER
        }
        root.addView(name, LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT))
        return Holder(root, icon, name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val game = games[position]
        holder.name.text = game.gname ?: game.title
        Glide.with(activity).load(game.background).into(holder.icon)
        holder.root.setOnClickListener { listener.itemClick(game) }
    }

    override fun getItemCount(): Int = games.size
}
