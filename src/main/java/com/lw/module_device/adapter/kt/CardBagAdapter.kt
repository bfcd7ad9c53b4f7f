/*
 * Builds each row of the NFC card bag list. Types -1 and -2 are placeholder tiles: one offers to
 * simulate an access card, the other to add a blank card. Any other type is a real card. For each
 * row, convert sets the image's aspect ratio, chooses the title, subtitle and background drawable
 * by type, then sets the texts and visibility and loads the drawable with Glide. No state is kept
 * between rows, so every bound view is driven only by its model.
 */
package com.lw.module_device.adapter.kt

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.kt.NfcCardInfoModel
import com.lw.module_device.R

class CardBagAdapter
    : BaseQuickAdapter<NfcCardInfoModel, BaseViewHolder>(R.layout.device_card_bag_item) {

    override fun convert(holder: BaseViewHolder, nfcCardInfoModel: NfcCardInfoModel) {
        var cardBgId = com.lw.commonres.R.mipmap.ic_nfc_bg1
        // Both placeholder types share this flag, which decides the image ratio and which subtitle
        // text is used.
        val isPseudo = nfcCardInfoModel.type == -1 || nfcCardInfoModel.type == -2

        //改变每个item的比例
        val rootItemView = holder.getView<ConstraintLayout>(R.id.rootItem)
        // The ratio is rewritten on every bind because holders are recycled. A view last bound as
        // a square placeholder would otherwise keep 1:1 when reused for a real card, which needs
        // the wide 63:36 shape.
        val set = ConstraintSet().apply {
            clone(rootItemView)
            setDimensionRatio(R.id.ivCard, if (isPseudo) "1:1" else "63:36")
        }
        // applyTo must come after clone, because the cloned set carries all existing constraints
        // of rootItem and only the ratio of ivCard changes.
        set.applyTo(rootItemView)

        // Left without a value here, so every branch of the when below must assign both name and
        // bottomName, or the code will not compile.
        val name: String
        val bottomName: String
        when (nfcCardInfoModel.type) {
            -1 -> {
                //模拟门禁卡
                name = StringUtils.getString(com.lw.commonres.R.string.public_card_bag_like_access_card)
                bottomName = StringUtils.getString(com.lw.commonres.R.string.public_card_bag_add_access_card)
                cardBgId = com.lw.commonres.R.mipmap.ic_nfc_simulation
            }
            -2 -> {
                //空白卡
                name = StringUtils.getString(com.lw.commonres.R.string.public_card_bag_add_blank_card)
                bottomName = StringUtils.getString(com.lw.commonres.R.string.public_card_bag_write_blank_card)
                cardBgId = com.lw.commonres.R.mipmap.ic_nfc_blank
            }
            else -> {
                //真实门禁卡
                bottomName = ""
                name = nfcCardInfoModel.name
                // bgImage values 1 to 5 pick bg2 to bg6. Zero, negatives and anything above 5 fall
                // back to bg1, the same mapping CardStyleAdapter uses for its picker.
                cardBgId = when (nfcCardInfoModel.bgImage) {
                    1 -> com.lw.commonres.R.mipmap.ic_nfc_bg2
                    2 -> com.lw.commonres.R.mipmap.ic_nfc_bg3
                    3 -> com.lw.commonres.R.mipmap.ic_nfc_bg4
                    4 -> com.lw.commonres.R.mipmap.ic_nfc_bg5
                    5 -> com.lw.commonres.R.mipmap.ic_nfc_bg6
                    else -> com.lw.commonres.R.mipmap.ic_nfc_bg1
                }
            }
        }

        // For a placeholder, tvCardType shows bottomName and is always visible. For a real card it
        // shows the default label and is hidden unless isDefaultCard. For a real non-default card,
        // gone = !isPseudo = true, so it is hidden.
        holder.setText(R.id.tvCardName, name)
            .setText(
                R.id.tvCardType,
                if (isPseudo) bottomName else StringUtils.getString(com.lw.commonres.R.string.public_card_bag_default)
            )
            .setGone(
                R.id.tvCardType, if (!nfcCardInfoModel.isDefaultCard) !isPseudo else false
            )
        val imageView = holder.getView<ImageView>(R.id.ivCard)
        // Loads through the application instance rather than the host screen, and center-crops the
        // local drawable into ivCard.
        GlideApp.with(TorreVikApplication.getInstance())
            .load(cardBgId)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)
    }
}
