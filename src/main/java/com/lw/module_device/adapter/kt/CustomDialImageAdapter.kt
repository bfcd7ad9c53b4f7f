/*
 * Binds custom dial option images in two passes per row. The first pass picks how the image loads
 * and which selection overlay shows. Type 27 items get a crop that depends on whether the watch
 * reports a round dial, and every other type loads the original image with the plain check mark.
 * The second pass, keyed again on type, sizes the container and image and may paint a white
 * backing for round dials. The image then gets 5dp rounded corners. Dial shape is read from
 * FissionSdk hardware info at each use and never cached.
 */
package com.lw.module_device.adapter.kt

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.CustomDialModel
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.utils.ViewRoundUtil
import com.lw.module_device.R

open class CustomDialImageAdapter(data: MutableList<CustomDialModel>) :
    BaseQuickAdapter<CustomDialModel, BaseViewHolder>(R.layout.device_custom_dial_image_list_item, data) {
    override fun convert(holder: BaseViewHolder, item: CustomDialModel) {

        // Every branch sets all three selection views explicitly, because a recycled holder would
        // otherwise keep the overlay state of the row it showed before.
        if (item.type == 27) {//AI表盘
            try {
                // A dialShape of 1 counts as circular. If reading hardware info throws, the catch
                // logs and binds the image and overlays as a square crop.
                val isCircle: Boolean = FissionSdk.getInstance().hardWareInfo.dialShape == 1
                if (isCircle) {
                    // Round dials crop to the device width reported by the hardware info. The
                    // square and fallback paths pass a fixed 20 with false as the second argument.
                    GlideApp.with(TorreVikApplication.sInstance)
                        .load(item.imagePath).customAiDialCrop(
                            FissionSdk.getInstance().hardWareInfo.deviceWidth,
                            true
                        )
                        .into(holder.getView<View>(R.id.iv_image) as ImageView)
                    holder.setGone(R.id.iv_select, true) //截图模式去掉默认选中框
                    if (item.isSelect) {
                        holder.setVisible(R.id.iv_select_crop, true)
                        holder.setVisible(R.id.iv_select_bg, true)
                    } else {
                        holder.setGone(R.id.iv_select_crop, true)
                        holder.setGone(R.id.iv_select_bg, true)
                    }
                    // The backing behind the crop overlay matches the dial shape: a round shape
                    // here, a square one in the other two paths.
                    holder.getView<View>(R.id.iv_select_bg)
                        .setBackgroundResource(com.lw.commonres.R.drawable.public_shape_round_black_40)
                } else {
                    GlideApp.with(TorreVikApplication.sInstance)
                        .load(item.imagePath).customAiDialCrop(
                            20
                            , false
                        )
                        .into(holder.getView<View>(R.id.iv_image) as ImageView)
                    //方形屏 截图模式去掉默认选中框
                    holder.setGone(R.id.iv_select, true)
                    if (item.isSelect) {
                        holder.setVisible(R.id.iv_select_crop, true)
                        holder.setVisible(R.id.iv_select_bg, true)
                    } else {
                        holder.setGone(R.id.iv_select_crop, true)
                        holder.setGone(R.id.iv_select_bg, true)
                    }
                    holder.getView<View>(R.id.iv_select_bg)
                        .setBackgroundResource(com.lw.commonres.R.drawable.public_shape_black_40)
                }
            } catch (e: java.lang.Exception) {
                LogUtils.d("获取手表形状异常")
                GlideApp.with(TorreVikApplication.sInstance)
                    .load(item.imagePath).customAiDialCrop(
                        20
                        , false
                    )
                    .into(holder.getView<View>(R.id.iv_image) as ImageView)
                holder.setGone(R.id.iv_select, true)
                // This gives the same result as the if/else in the try branches: a selected item
                // shows both crop overlays, and an unselected one hides both.
                holder.setGone(R.id.iv_select_crop, !item.isSelect)
                holder.setGone(R.id.iv_select_bg, !item.isSelect)
                holder.getView<View>(R.id.iv_select_bg)
                    .setBackgroundResource(com.lw.commonres.R.drawable.public_shape_black_40)
            }
        } else {
            // Other types show the uncropped image with the standard check mark. The crop overlays
            // are hidden in case this holder last showed a type 27 item.
            GlideApp.with(TorreVikApplication.sInstance)
                .load(item.imagePath).original().into(holder.getView<View>(R.id.iv_image) as ImageView)
            holder.setGone(R.id.iv_select_crop, true)
            holder.setGone(R.id.iv_select_bg, true)
            if (item.isSelect)
                holder.setVisible(R.id.iv_select, true)
           else {
                holder.setGone(R.id.iv_select, true)
            }
        }



        // Types 0, 1, 2, 3 and 27 stretch the container to full width, and type 14 keeps the
        // layout as inflated. Any other type becomes a fixed 50dp icon with inner padding.
        when (item.type) {
            0 -> {
                val layoutParams =
                    holder.getView<ConstraintLayout>(R.id.constraint_layout).layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.getView<ConstraintLayout>(R.id.constraint_layout)
                    .setLayoutParams(layoutParams)
                // Only type 0 switches the image to center crop, and only type 0 and type 27 add a
                // white backing on round dials. If the shape read throws, the backing is skipped
                // and a log line is written.
                holder.getView<ImageView>(R.id.iv_image).scaleType = ImageView.ScaleType.CENTER_CROP
                try {
                    val isCircle: Boolean = FissionSdk.getInstance().hardWareInfo.dialShape == 1
                    if (isCircle) {
                        holder.getView<ImageView>(R.id.iv_image)
                            .setBackgroundColor(ColorUtils.getColor(com.lw.commonres.R.color.public_white))
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.d("获取手表形状异常")
                }
            }
            1, 2, 3 -> {
                val layoutParams =
                    holder.getView<ConstraintLayout>(R.id.constraint_layout).layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.getView<ConstraintLayout>(R.id.constraint_layout)
                    .setLayoutParams(layoutParams)
            }
            14 -> {
            }
            27 -> {
                val layoutParams =
                    holder.getView<ConstraintLayout>(R.id.constraint_layout).layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.getView<ConstraintLayout>(R.id.constraint_layout)
                    .setLayoutParams(layoutParams)
                try {
                    val isCircle: Boolean = FissionSdk.getInstance().hardWareInfo.dialShape == 1
                    if (isCircle) {
                        holder.getView<ImageView>(R.id.iv_image)
                            .setBackgroundColor(ColorUtils.getColor(com.lw.commonres.R.color.public_white))
                    }
                } catch (e: java.lang.Exception) {
                    LogUtils.d("获取手表形状异常")
                }

            }
            else -> {
                // setPadding takes pixels, so these are raw pixel values, unlike the dp-converted
                // size. Type 4 gets 10px on each side and any other type here gets 40px. On a 3x
                // screen the 50dp box is 150px, which leaves a 70px image area with 40px padding.
                val padding = if (4 == item.type) {
                    10
                } else {
                    40
                }
                val layoutParams = holder.getView<ImageView>(R.id.iv_image).layoutParams
                layoutParams.width = ConvertUtils.dp2px(50f)
                layoutParams.height = ConvertUtils.dp2px(50f)

                holder.getView<ImageView>(R.id.iv_image)
                    .setPadding(padding, padding, padding, padding)
                holder.getView<ImageView>(R.id.iv_image).setLayoutParams(layoutParams)
            }

        }

        // Rounding applies to every type after layout is set, with a 5dp radius converted to
        // pixels.
        ViewRoundUtil.setRoundRect(holder.getView<ImageView>(R.id.iv_image), ConvertUtils.dp2px(5f))


    }
}
