/*
 * Lists meeting-duration packages with their minutes, price per minute and total price, and tracks
 * one selected package. Prices arrive in hundredths and are divided by 100, and the currency sign
 * depends on TorreVikUtil.isForeign. When isExclusive is set, the normal price group is hidden and
 * a single exclusive price label is shown. selectPosition holds the selection (-1 for none);
 * changeSelectItem sets it and getSelectItem reads it.
 */
package com.lw.module_device.adapter.kt

import com.daltenix.ctc.uitls.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.module_device.R
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

class MeetingDurationCardAdapter(val isExclusive: Boolean)
    : BaseQuickAdapter<MeetingCardInfo, BaseViewHolder>(R.layout.device_meeting_duration_card_item) {

    /**
     * One formatter is shared by all rows, so convert re-applies the pattern before each of its
     * two uses.
     */
    private var mDecimalFormat = DecimalFormat()
    private var selectPosition = -1

    init {
        mDecimalFormat.roundingMode = RoundingMode.HALF_EVEN
    }

    override fun convert(helper: BaseViewHolder, item: MeetingCardInfo) {
        // totalDuration is read as milliseconds and floored to whole minutes. For example,
        // 5,430,000 ms gives 90.5, which becomes 90.
        val duration = floor(item.totalDuration.div(60f * 1000f)).toInt()
        mDecimalFormat.applyPattern("0.0000")
        //价格需要除以100转为元
        val scale = if (TorreVikUtil.isForeign()) "US$" else "¥"
        // For example, realPrice 990 and a duration of 90 give 9.9 / 90 = 0.11, formatted as
        // "¥0.1100/" followed by the minute label.
        val unitPrice = "$scale${mDecimalFormat.format(item.realPrice / 100f / duration)}/${StringUtils.getString(com.lw.commonres.R.string.public_minute)}"

        mDecimalFormat.applyPattern("0.00")
        //价格需要除以100转为元
        val scale2 = if (TorreVikUtil.isForeign()) "US$" else "¥"
        // Two decimals for the total, so realPrice 1999 gives "¥19.99".
        val price = "$scale2${mDecimalFormat.format(item.realPrice / 100f)}"
        // The highlight background and check mark appear only on the row at selectPosition.
        helper.setGone(R.id.vBg, helper.layoutPosition != selectPosition)
                .setGone(R.id.ivCheck, helper.layoutPosition != selectPosition)
                .setGone(R.id.groupNormal, isExclusive)
                .setGone(R.id.tvMeetingPriceExclusive, !isExclusive)
                .setText(R.id.tvMeetingDuration, "$duration")
                .setText(R.id.tvMeetingUnitPrice, unitPrice)
                .setText(R.id.tvMeetingPrice, price)
                .setText(R.id.tvMeetingPriceExclusive, price)

    }

    fun changeSelectItem(position: Int) {
        val oldSelectPosition = selectPosition
        selectPosition = position
        // The range checks skip -1 or out-of-range values, so clearing the selection with -1 only
        // refreshes the old row.
        if (oldSelectPosition in 0 until data.size) {
            notifyItemChanged(oldSelectPosition)
        }

        if (selectPosition in 0 until data.size) {
            notifyItemChanged(selectPosition)
        }
    }

    /**
     * Returns null while nothing is selected or the stored position is outside data.
     */
    fun getSelectItem(): MeetingCardInfo? {
        if (selectPosition in 0 until data.size) {
            return getItem(selectPosition)
        }
        return null
    }
}
