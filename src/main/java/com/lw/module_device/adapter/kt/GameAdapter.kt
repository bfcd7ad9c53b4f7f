/*
 * Binds a game entry into a list row: a background image that is center-cropped and then rounded,
 * the game name and title, and a price label whose visibility depends on isFree.
 */
package com.lw.module_device.adapter.kt

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.GameInfoModel
import com.lw.module_device.R

class GameAdapter : BaseQuickAdapter<GameInfoModel, BaseViewHolder>(
        R.layout.device_game_item) {

    override fun convert(holder: BaseViewHolder, item: GameInfoModel) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // 12dp is converted to pixels for the device density. CenterCrop comes before
        // RoundedCorners so the corners are cut on the cropped bitmap.
        val roundingRadius = ConvertUtils.dp2px(12f)
        GlideApp.with( TorreVikApplication.getInstance())
                .load(item.background)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius)))
                .into(imageView)


        holder.setText(R.id.tv_game_name, item.gname)
                .setText(R.id.tv_game_title, item.title)
                .setGone(R.id.tv_price, item.isFree==2)

    }
}
