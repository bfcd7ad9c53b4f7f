/*
 * Feeds game entries to a banner carousel. onCreateHolder inflates the item layout and looks up
 * its image and title views once. onBindView then fills those views with each game's background
 * image and name.
 */
package com.lw.module_device.adapter.kt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.module_device.R
import com.youth.banner.adapter.BannerAdapter

class GameBannerAdapter(data: List<GameInfoModel>) : BannerAdapter<GameInfoModel, GameBannerAdapter.GameBannerViewHolder>(data) {


    /**
     * The views are found once per holder, so each bind only sets their content.
     */
    class GameBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_image)
        val titleView: TextView = view.findViewById(R.id.tv_title)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): GameBannerViewHolder {

        // The parent is passed so layout params resolve, but attachToRoot is false because the
        // banner's RecyclerView attaches the view itself.
        return GameBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.device_banner_game_item, parent, false))


    }

    override fun onBindView(holder: GameBannerViewHolder, data: GameInfoModel, position: Int, size: Int) {
        // Scopes the image load to the item view, so Glide can tie the request to the view's host
        // lifecycle.
        Glide.with(holder.itemView).load(data.background).into(holder.imageView)
        holder.titleView.text = data.gname
    }
}
