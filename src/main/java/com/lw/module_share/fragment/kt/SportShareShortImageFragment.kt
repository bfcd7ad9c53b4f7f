/*
 * Fills the short sport-share card with the sport name and the user's avatar and name, plus
 * distance, start time, duration, speed or pace, calories, an optional device name and the saved
 * track image, then wires a share button. Sport values come from the SportModel in the hosting
 * activity's intent, and user details come from SharedPreferencesUtil. The stored distance label
 * decides whether distance and speed use kilometres or miles. One DecimalFormat serves every
 * number and is switched from two decimals to none before calories are formatted, so a new field
 * that needs decimals must be formatted before that switch.
 */
package com.lw.module_share.fragment.kt

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.StrictMode
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.base.BaseFragment
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_share.databinding.ShareFragmentSportShortImageBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 描述：运动分享-短图
 */
class SportShareShortImageFragment : BaseFragment<ShareFragmentSportShortImageBinding>() {
    private lateinit var mShareManagerUtils: ShareManagerUtils
    private lateinit var mSportModel: SportModel
    private lateinit var mDecimalFormat: DecimalFormat

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShareFragmentSportShortImageBinding {
        return ShareFragmentSportShortImageBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initialize(savedInstanceState: Bundle?) {
        mShareManagerUtils = ShareManagerUtils(false, 0)
        // Metric only when the stored label is exactly "km"; any other label shows miles.
        val isUnitMetric = StringUtils.equals(
            "km",
            SharedPreferencesUtil.getInstance().getLabelDistance()
        )
        // The en-US locale gives "." as the decimal separator, group size 0 removes grouping, and
        // FLOOR truncates, so 12.349 becomes "12.34".
        mDecimalFormat = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat.maximumFractionDigits = 2
        mDecimalFormat.groupingSize = 0
        mDecimalFormat.roundingMode = RoundingMode.FLOOR

        mSportModel = requireActivity().intent.getSerializableExtra("ext_sport_mode") as SportModel
        mBinding.tvSportName.text = mSportModel.sportName

        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().userAvatars).avatar()
            .into(mBinding.ivUserHead)
        mBinding.tvUserName.text = SharedPreferencesUtil.getInstance().userName
        // The distance goes through its decimal string into a Double; the metric branch shows it
        // unchanged, so it is held in kilometres.
        var distance: Double = BigDecimal(mSportModel.distance.toString()).toDouble()
        if (isUnitMetric) {
            mBinding.tvSportDistance.text = mDecimalFormat.format(distance)
            mBinding.tvSportDistanceLabel.text = "km"
        } else {
            // 0.62137 converts kilometres to miles: 10 km becomes 6.2137, shown as "6.21".
            mBinding.tvSportDistance.text = mDecimalFormat.format(0.62137 * distance)
            mBinding.tvSportDistanceLabel.text = "mi"
        }
        mBinding.tvSportTime.text = DateUtil.format(mSportModel.time, 1)
        mBinding.tvTime.text = DateUtil.getHourMinuteSecond3(mSportModel.duration)

        // Sport types 2 and 17 show average speed; every other type shows average pace from
        // avgPace.
        if (mSportModel.sportType == 2 || mSportModel.sportType == 17) {
            mBinding.tvPaceTitle.text = getString(R.string.public_speed)
            if (!isUnitMetric) {
                // Distance is converted here so that the speed matches the "mi/h" label chosen
                // below.
                distance *= 0.62137f.toDouble()
            }
            // Duration divided by 3600 gives hours, so duration is in seconds: 10 km over 1800 s
            // gives 10 / 0.5 = 20, shown as "20".
            val speed = mDecimalFormat.format(distance / (mSportModel.duration / 3600f))

            val builder = SpannableStringBuilder(speed)

            val unit: CharSequence = if (isUnitMetric) "km/h" else "mi/h"
            val builderLabel = SpannableStringBuilder(unit)
            // The spans cover only the unit builder, so appending it keeps the number at full size
            // while the unit is drawn at 0.375 size in the weak text colour.
            builderLabel.setSpan(
                RelativeSizeSpan(0.375F),
                0,
                builderLabel.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val color: Int = ColorUtils.getColor(R.color.public_text_weak_black)
            builderLabel.setSpan(
                ForegroundColorSpan(color),
                0,
                builderLabel.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(builderLabel)
            mBinding.tvPace.text = builder
        } else {
            mBinding.tvPaceTitle.text = this.getString(R.string.public_avg_pace)
            mBinding.tvPace.text = DateUtil.getMinuteSecond(mSportModel.avgPace)
        }
        if (mSportModel.source == 2) {
            if (mSportModel.deviceName.isNotEmpty()) {
                mBinding.tvWatchName.text = mSportModel.deviceName
                mBinding.tvWatchName.visibility = View.VISIBLE
            } else {
                mBinding.tvWatchName.visibility = View.GONE
            }
        } else {
            mBinding.tvWatchName.visibility = View.GONE
        }

        // Calories get no decimals and are floored, so 245.9 shows as "245". The change persists
        // on the shared formatter for the rest of the fragment's life.
        mDecimalFormat.maximumFractionDigits = 0
        val calories = mDecimalFormat.format(mSportModel.calories)
        val builderKcal = SpannableStringBuilder(calories)

        val kcal: CharSequence = "kcal"
        val builderKcalLabel = SpannableStringBuilder(kcal)
        builderKcalLabel.setSpan(
            RelativeSizeSpan(0.375F),
            0,
            builderKcalLabel.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color: Int = ColorUtils.getColor(R.color.public_text_weak_black)
        builderKcalLabel.setSpan(
            ForegroundColorSpan(color),
            0,
            builderKcalLabel.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builderKcal.append(builderKcalLabel)
        mBinding.tvKcal.text = builderKcal

        // The track image is decoded from its path extra and set as is, with no scaling to the
        // view's width.
        val bitmap =
            BitmapFactory.decodeFile(requireActivity().intent.getStringExtra("ext_sport_track"))
        mBinding.ivShortImage.setImageBitmap(bitmap)
        initShare()
    }

    private fun initShare() {
        // The share button passes the whole shareContent view to ShareManagerUtils, so everything
        // on the card, not just the track image, goes into the share.
        mBinding.btnShare.setOnClickListener {
            mShareManagerUtils.shareImageOnSystem(mBinding.shareContent)
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }
}
