/*
 * Shows a saved long sport-share image scaled to the width of its image view, with a device name
 * line and a share button. initialize reads the SportModel and the image file path from the
 * hosting activity's intent, so that activity must put both extras before this fragment starts.
 * The bitmap is decoded at once, but resizing waits for a global layout pass, because the image
 * view has no width until it has been measured.
 */
package com.lw.module_share.fragment.kt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.lw.commonsdk.base.BaseFragment
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.module_share.databinding.ShareFragmentSportLongImageBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * 描述：运动分享-长图
 */
class SportShareLongImageFragment : BaseFragment<ShareFragmentSportLongImageBinding>() {
    private lateinit var mShareManagerUtils: ShareManagerUtils
    private lateinit var mSportModel: SportModel
    private lateinit var mDecimalFormat: DecimalFormat

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShareFragmentSportLongImageBinding {
        return ShareFragmentSportLongImageBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mShareManagerUtils = ShareManagerUtils(false, 0)
        // The en-US locale fixes "." as the decimal separator, group size 0 drops thousands
        // grouping, and FLOOR truncates, so 1234.567 formats as "1234.56".
        mDecimalFormat = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat.maximumFractionDigits = 2
        mDecimalFormat.groupingSize = 0
        mDecimalFormat.roundingMode = RoundingMode.FLOOR

        mSportModel = requireActivity().intent.getSerializableExtra("ext_sport_mode") as SportModel
        // The device name is shown only for records whose source is 2 and that carry a non-empty
        // name; every other case hides the view.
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

        val bitmap =
            BitmapFactory.decodeFile(requireActivity().intent.getStringExtra("ext_sport_share_long_bitmap"))
        // Layout must finish first so that the view's width is the real measured width rather than
        // zero.
        mBinding.ivLongImage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val scaledBitmap = calculateBitmap(bitmap, mBinding.ivLongImage.width.toFloat())
                val params =
                    mBinding.ivLongImage.layoutParams as ConstraintLayout.LayoutParams
                // Sizing the view to the scaled bitmap makes its height follow the image's aspect
                // ratio instead of the layout's own height.
                params.width = scaledBitmap.width
                params.height = scaledBitmap.height
                mBinding.ivLongImage.layoutParams = params
                mBinding.ivLongImage.setImageBitmap(scaledBitmap)

                // Removing the listener inside its first callback makes the resize and the layout
                // change run once; otherwise every later layout pass would scale and set the image
                // again.
                mBinding.ivLongImage.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
        initShare()
    }

    /**
     * 计算图片的宽度和高度
     *
     * @param bitmap     myBitmap
     * @param dstWidth   imageView width
     */
    fun calculateBitmap(bitmap: Bitmap, dstWidth: Float): Bitmap {
        val mHeight: Float
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // 缩放图片的尺寸
        var scaleWidth = 0f
        // Only the width decides the factor, so the height keeps the aspect ratio: a 1080x4000
        // bitmap in a 540-pixel view gives factor 0.5 and a 540x2000 result. A bitmap with a zero
        // side is returned unchanged, avoiding a division by zero.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            scaleWidth = dstWidth / bitmapWidth
            mHeight = bitmapHeight * scaleWidth * 1.0f
            val resizeBitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                dstWidth.toInt(),
                mHeight.toInt()
            )
            return resizeBitmap
        }
        return bitmap
    }

    private fun initShare() {
        // The share button passes the whole shareContent view, not just the long image, to
        // ShareManagerUtils.
        mBinding.btnShare.setOnClickListener {
            mShareManagerUtils.shareImageOnSystem(mBinding.shareContent)
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }
}
