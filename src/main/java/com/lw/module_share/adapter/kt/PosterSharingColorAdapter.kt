/*
 * Binds the poster colour choices to a list. Each row's swatch gets a round shape tinted with the
 * item's colour resource, and its outer frame is black when the item is selected and white
 * otherwise. Selection lives in the model's isSelect flag, so callers change the flag and then
 * notify that row to redraw.
 */
package com.lw.module_share.adapter.kt

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.PosterSharingModel
import com.lw.module_share.R

open class PosterSharingColorAdapter(data: MutableList<PosterSharingModel>)
    : BaseQuickAdapter<PosterSharingModel, BaseViewHolder>(R.layout.share_poster_color_item, data) {

    override fun convert(holder: BaseViewHolder, item: PosterSharingModel) {
        val drawable = ContextCompat.getDrawable(context, com.lw.commonres.R.drawable.public_shape_round_dial_white_null_25)!!
        // mutate() gives this row its own drawable state, so tinting one swatch does not recolour
        // other views that share the same loaded shape.
        val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(wrappedDrawable, ColorUtils.getColor(item.color))

        val view = holder.getView<View>(R.id.view)
        view.background = wrappedDrawable

        // Both branches set the frame, so a recycled row never keeps the frame of the item it
        // showed before.
        if (item.isSelect) {
            holder.getView<RelativeLayout>(R.id.relative_layout).setBackgroundResource(com.lw.commonres.R.drawable.public_shape_round_black_null_25)
        } else {
            holder.getView<RelativeLayout>(R.id.relative_layout).setBackgroundResource(com.lw.commonres.R.drawable.public_shape_round_white_null_25)
        }
    }
}
