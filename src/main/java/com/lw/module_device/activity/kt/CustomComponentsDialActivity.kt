/*
 * Builds a custom watch face on screen and sends it to the connected watch, with purchase handling
 * in front of the sync. initialize reads the device size and shape from FissionSdk, then either
 * unzips a local template archive or fetches its download path; the template then yields four tab
 * fragments. Those fragments call back into onCustomBgPath, onCustomDialIconPath and
 * onCustomDialColor, which place Sticker objects on stickerLayout and fill the CustomDialModel
 * shared through mRequestPresenter. syncDial turns sticker positions into device pixels, takes
 * snapshots and hands the model over, and ProgressEvent posts then drive the progress bar. The
 * dial's isPaid value decides whether a tap syncs, warns about an order, or goes through order and
 * pay presenters whose results arrive as render callbacks and EventBus events.
 */
package com.lw.module_device.activity.kt

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.sysadex.wear.sdk.v2.utils.FissionCustomDialUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.CommonContract
import com.lw.commonsdk.contracts.DialContract
import com.lw.commonsdk.contracts.OrderContract
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.contracts.kt.CustomDialContract
import com.lw.commonsdk.contracts.kt.PayContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.dialog.DialogRequestStatusView
import com.lw.commonsdk.event.PayResultEvent
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.WatchFaceEntity
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.DialGoodsModel
import com.lw.commonsdk.models.OrderCreateResultModel
import com.lw.commonsdk.models.OrderDetailsModel
import com.lw.commonsdk.models.PayExtData
import com.lw.commonsdk.sdk.FissionSdk
import com.lw.commonsdk.utils.CameraPhotoHelper
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.weight.stickerview.Sticker
import com.lw.commonsdk.weight.stickerview.StickerManager
import com.lw.module_device.databinding.DeviceActivityCustomDial2Binding
import com.lw.module_device.fragment.kt.CustomDialBackgroundFragment
import com.lw.module_device.fragment.kt.CustomDialComponentsFragment
import com.lw.module_device.fragment.kt.CustomDialTypeFragment
import com.yalantis.ucrop.UCrop

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomComponentsDialActivity :
    BaseRequestActivity<DeviceActivityCustomDial2Binding, PublicLayoutTitleBinding, CustomDialContract.Presenter>(),
    CustomDialContract.View, CommonContract.View, DialContract.View, OrderContract.View, PayContract.View, Callback {

    /**
     * Pages backing the ViewPager2 adapter, rebuilt by renderCustomFiles in the order background,
     * type, components, colour. onActivityResult casts index 0 to CustomDialBackgroundFragment, so
     * that order must hold.
     */
    val mChildFragments = ArrayList<Fragment>()
    /**
     * Tab labels, one per fragment. TabLayoutMediator indexes this array by page position, so it
     * needs at least as many entries as mChildFragments has.
     */
    private lateinit var titles: Array<String>
    /**
     * Presenter used only to unzip a local template archive or to download one.
     */
    private lateinit var mPresenter: CommonContract.Presenter
    /**
     * Base name shared by the template zip, its unzip folder and the battery image folder:
     * "<deviceWidth>_<deviceHeight>_<1 if round, else 2>_custom_dial". For example, a round
     * 466x466 device gives 466_466_1_custom_dial.
     */
    private lateinit var mPath: StringBuilder
    /**
     * Colour applied to the time sticker's bitmap by onCustomDialColor. It starts at, and is reset
     * to, public_custom_dial_1.
     */
    private var mTimeColor: Int = ColorUtils.getColor(R.color.public_custom_dial_1)
    /**
     * Component entries sent to the device. syncDial clears and refills this list through
     * addComponentsStyle, and the model points at the same list instance.
     */
    private lateinit var mFunctionModels: MutableList<FissionCustomDialUtil.CustomDialFunctionModel>
    /**
     * True only when the SDK reports dialShape 1. If reading the shape throws, it stays false and
     * every rectangular branch is taken.
     */
    private var isRound: Boolean = false
    /**
     * Sticker most recently created or found by the icon and colour callbacks.
     * onCustomDialIconPath sets it before calling onCustomDialColor, which then recolours it.
     */
    private lateinit var mSticker: Sticker
    /**
     * Non-null only during the onCustomDialColor call made from onCustomDialIconPath for type 1.
     * That lets the recolour go ahead while the layout has no time sticker yet.
     */
    private var mNewTimeSticker: Sticker? = null
    /**
     * Slots counted as used, shown as "n of 16". It starts at 6, changes through setSpaceNum and
     * goes back to 6 on restore defaults.
     */
    private var mCurrentComponentsNum: Int = 6
    /**
     * Order number passed in the launching intent. The !! at assignment throws if the extra is
     * absent. An empty value only skips the order lookup in renderDialDetail.
     */
    private lateinit var mOrderId: String
    private lateinit var normalFont: Typeface
    private lateinit var boldFont: Typeface
    /**
     * Two-decimal format for prices. showPayPreviewDialog sets its rounding mode before each use.
     */
    private lateinit var mDecimalFormat: DecimalFormat
    /**
     * Measured height of tvSpaceNum, used as the slide distance in showDrawer. It is 0 until the
     * first layout pass reports it.
     */
    private var mHeight: Int = 0
    private lateinit var mCustomTipPopupWindow: CustomPopupWindow
    private lateinit var mCustomPopupWindow: CustomPopupWindow
    private lateinit var mWatchFaceEntity: WatchFaceEntity
    private lateinit var mPurchaseToken: String
    /**
     * Holds the 15 s timer started by syncOutTime. It stays uninitialised until the first sync,
     * which is why dispose() checks isInitialized.
     */
    private lateinit var mDisposable: Disposable
    private lateinit var mDialPresenter: DialContract.Presenter
    private lateinit var mOrderPresenter: OrderContract.Presenter
    private lateinit var mPayPresenter: PayContract.Presenter
    /**
     * Crop target size, set by onCustomBgPath. The notNull delegate throws IllegalStateException
     * if onActivityResult reads it before any background was set.
     */
    private var height by Delegates.notNull<Int>()
    private var width by Delegates.notNull<Int>()

    override fun getViewBinding(): DeviceActivityCustomDial2Binding {
        return DeviceActivityCustomDial2Binding.inflate(layoutInflater)
    }

    /**
     * Supplies the base class with a status dialog labelled with the downloading string for
     * presenter requests.
     */
    override fun createRequestView(): RequestContract.View? {
        return DialogRequestStatusView(
            this,
            StringUtils.getString(R.string.public_downloading)
        )
    }

    /**
     * Steps run in dependency order. The function list exists before the model takes it, every
     * presenter gets its view before the first request, and isRound is known before mPath is built
     * from it.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        titles = arrayOf(
            getString(R.string.public_bg),
            getString(R.string.public_dial),
            getString(R.string.public_components),
            getString(R.string.public_colour)
        )
        normalFont = ResourcesCompat.getFont(this, R.font.ali_regular)!!
        boldFont = ResourcesCompat.getFont(this, R.font.ali_medium)!!
        mFunctionModels = mutableListOf()
        try {
            // Any exception from the SDK is logged and swallowed, so an unreadable shape is
            // treated as not round.
            isRound = 1 == FissionSdk.getInstance().hardWareInfo.dialShape
        } catch (e: Exception) {
            LogUtils.d("获取手表形状异常")
        }
        // The model and this activity now share one list object, so syncDial's clear and add calls
        // are visible through the model.
        mRequestPresenter.mCustomDialModel.functionModels = mFunctionModels
        mDecimalFormat = DecimalFormat("0.00")
        mPresenter = CommonContract.Presenter().apply { mView = this@CustomComponentsDialActivity }
        mDialPresenter = DialContract.Presenter().apply { mView = this@CustomComponentsDialActivity }
        mOrderPresenter = OrderContract.Presenter().apply { mView = this@CustomComponentsDialActivity }
        mPayPresenter = PayContract.Presenter().apply { mView = this@CustomComponentsDialActivity }
        // The reply arrives in renderDialDetail and sets mWatchFaceEntity. Until then, taps on the
        // progress bar do nothing because of the isInitialized check.
        mDialPresenter.getDialDetail(intent.getLongExtra("dial_id", 0L))
        mOrderId = intent.getStringExtra("ext_order_no")!!
        // Example: a 454x454 round watch gives 454_454_1_custom_dial, so the archive checked below
        // is 454_454_1_custom_dial.zip.
        mPath = StringBuilder().apply {
            append(FissionSdk.getInstance().deviceWidth)
            append("_")
            append(FissionSdk.getInstance().deviceHeight)
            append("_")
            append(if (isRound) 1 else 2)
            append("_")
            append("custom_dial")
        }

        // The archive lives in the app's external Downloads directory. When it is missing,
        // getCustomDialPath's answer comes back through renderCustomDialPathUrl, which starts the
        // download.
        val file =
            File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mPath.toString() + ".zip")
        if (file.exists()) {
            LogUtils.d("自定义表盘文件 已存在，名称为：" + file.name + " \n地址为：" + file.absolutePath)
            mPresenter.unzipCustomDialFile(this, file, mPath.toString())
        } else {
            LogUtils.d("自定义表盘文件 不存在，通过后台下载:$mPath")
            mRequestPresenter.getCustomDialPath(mPath.toString())
        }

        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_custom_dial)
        // Stickers held by StickerManager are cleared before leaving, so they do not carry over to
        // the next visit.
        mBinding.included.ivBack.setOnClickListener {
            StickerManager.getInstance().removeAllSticker()
            onBackPressed()
        }
        mBinding.included.ivAction.setImageResource(R.mipmap.ic_device_factory)
        mBinding.included.ivAction.setOnClickListener {
            showPopupWindow()
        }
        // Shows the starting usage of mCurrentComponentsNum (6) out of 16.
        mBinding.tvSpaceOccupied.text = StringUtils.getString(R.string.public_space_occupied, mCurrentComponentsNum, 16)
        // One-shot layout listener that records tvSpaceNum's height for the slide animation. It
        // removes itself after the first pass, so later layouts keep the first value.
        mBinding.tvSpaceNum.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mHeight = mBinding.tvSpaceNum.height
                mBinding.tvSpaceNum.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The progress bar doubles as the main button, and syncDial disables it while a sync runs.
        // isPaid 2 syncs and 3 shows the order warning. Any other value reopens an existing order
        // through renderOrderDetail, or opens the pay dialog when there is no order number.
        mBinding.progressBar.setOnClickListener {
            if (::mWatchFaceEntity.isInitialized) {
                when (mWatchFaceEntity.isPaid) {
                    2 -> {
                        syncDial()
                    }

                    3 -> {
                        val text =
                            StringUtils.getString(R.string.public_there_is_an_abnormal_order_for_this_watch_face)
                        showTipWindow(text)
                    }

                    else -> {
                        if (!StringUtils.isEmpty(mWatchFaceEntity.orderNo)) {
                            mOrderPresenter.getOrderDetail(mWatchFaceEntity.orderNo)
                        } else {
                            showPayPreviewDialog()
                        }
                    }
                }
            }
        }

        // Each page change resizes the pager to fit the selected page's content.
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateViewPagerHeight(position)
            }
        })

        // Selected tabs get 16sp bold text and unselected ones 14sp regular, matching what
        // createTabView sets at creation.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.let {
                    it.textSize = 16f
                    it.typeface = boldFont
                }
                tab.customView?.findViewById<View>(com.lw.module_device.R.id.tv_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(com.lw.module_device.R.id.tv_title)?.let {
                    it.textSize = 14f
                    it.typeface = normalFont
                }
                tab.customView?.findViewById<View>(com.lw.module_device.R.id.tv_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Hands the arranged dial to the device. It locks the UI and starts the timeout, then converts
     * sticker positions from view pixels to device pixels using rate. Two snapshots are taken
     * while stickers are removed and re-added in a fixed order: imageNoneTime lacks the time
     * sticker, and imageBackground also lacks the overlay and status stickers. Stickers are
     * restored before the final presenter call.
     */
    private fun syncDial() {
        // The screen stays on until a ProgressEvent with code 200, 201 or 205 clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // While these stay disabled, onKeyDown consumes the back key and the bar ignores taps.
        // Only the end-of-sync progress codes enable them again.
        mBinding.progressBar.isEnabled = false
        mBinding.included.ivBack.isEnabled = false
        mBinding.progressBar.progress = 0
        mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_synchronous, 0)
        mBinding.tvSyncDial.isFocusableInTouchMode = true
        syncOutTime()
        mFunctionModels.clear()
        // View-to-device scale. A 360 px layout for a 480 px device gives rate 0.75, so a view
        // coordinate of 120 maps to 160 device pixels after dividing by rate.
        val rate: Float = mBinding.stickerLayout.width.toFloat() / FissionSdk.getInstance().deviceWidth.toFloat()
        val stickers = mBinding.stickerLayout.allSticker
        var timeSticker: Sticker? = null
        var overlaySticker: Sticker? = null
        var batterySticker: Sticker? = null
        var bleSticker: Sticker? = null
        var btSticker: Sticker? = null
        // Sorts stickers by type. If two share a status type, the later one in allSticker wins.
        // Types not listed, such as 3, stay on the layout and appear in both snapshots.
        for (sticker in stickers) {
            when (sticker.type) {
                1 -> timeSticker = sticker
                2 -> overlaySticker = sticker
                4 -> batterySticker = sticker
                5 -> bleSticker = sticker
                6 -> btSticker = sticker
                // Each sticker of types 7 to 12 becomes one entry in mFunctionModels, so the list
                // holds exactly the components present at sync time.
                7, 8, 9, 10, 11, 12 -> {
                    //组件处理
                    addComponentsStyle(sticker, rate)
                }
            }
        }

        // The time's device X is the first corner point scaled to device pixels, then reduced to
        // 75%, plus 20 on round dials. With dstPoints[0] = 120 and rate 0.75: 160 × 0.75 = 120, or
        // 140 on a round dial. Y is just dstPoints[1] / rate.
        if (timeSticker != null) {
            var pointX = (timeSticker.dstPoints[0] / rate * 0.75).toInt()
            val pointY = (timeSticker.dstPoints[1] / rate).toInt()
            if (isRound) {
                pointX += 20
            }
            mRequestPresenter.mCustomDialModel.datetimeNumberX = pointX
            mRequestPresenter.mCustomDialModel.datetimeNumberY = pointY
            // The time image is scaled up to device size. A 150x60 bitmap at rate 0.75 becomes
            // 200x80.
            mRequestPresenter.mCustomDialModel.numberStyleImage = ImageUtils.scale(
                timeSticker.bitmap,
                (timeSticker.bitmap.width / rate).toInt(),
                (timeSticker.bitmap.height / rate).toInt()
            )
            // Removed before the first snapshot so the digits are not baked into the images. It is
            // added back after the second snapshot.
            mBinding.stickerLayout.removeSticker(timeSticker)
        }
        mRequestPresenter.mCustomDialModel.functionModels = mFunctionModels
        // Component labels are hidden only while the snapshots are taken, and only when components
        // exist. showAllLabel further down restores them under the same condition.
        if (mRequestPresenter.mCustomDialModel.functionModels.isNotEmpty()) {
            mBinding.stickerLayout.hideAllLabel()
        }
        // snapshot with every sticker except the time
        val imageNoneTime = ImageUtils.view2Bitmap(mBinding.stickerLayout)

        // The overlay is removed only after imageNoneTime is taken, so it appears there but not in
        // imageBackground.
        if (overlaySticker != null) {
            mBinding.stickerLayout.removeSticker(overlaySticker)
        }
        // Battery position in device pixels. On round dials X is recomputed from dstPoints[8]
        // using the symbol width in customDialBinInfo, which renderCustomBinPath fills. For
        // example, dstPoints[8] = 200 at rate 0.8 with a 40 px symbol gives 250 − 20 = 230.
        if (batterySticker != null) {
            var batteryX = (batterySticker.dstPoints[0] / rate).toInt()
            var batteryY = (batterySticker.dstPoints[1] / rate).toInt()
            if (isRound) {
                when (mRequestPresenter.mCustomDialModel.batteryIndex) {
                    0 -> {
                        batteryX = (batterySticker.dstPoints[8] / rate - mRequestPresenter.mCustomDialModel
                            .customDialBinInfo.batterySymbol.width / 2).toInt()
                    }

                    // Index 1 on a round dial puts X 15 px right of dstPoints[8] / rate. Y becomes
                    // 82% of dstPoints[5] / rate, so 164 at rate 0.8 gives 205 × 0.82 = 168.
                    1 -> {
                        batteryX = (batterySticker.dstPoints[8] / rate + 15).toInt()
                        batteryY = (batterySticker.dstPoints[5] / rate * 0.82F).toInt()
                    }

                    2 -> {
                        batteryX = (batterySticker.dstPoints[8] / rate - mRequestPresenter.mCustomDialModel
                            .customDialBinInfo.batterySymbol.width / 2).toInt()
                    }

                    else -> {
                        batteryX = (batterySticker.dstPoints[8] / rate - mRequestPresenter.mCustomDialModel
                            .customDialBinInfo.batterySymbol.width / 2).toInt()
                    }
                }
            }
            mRequestPresenter.mCustomDialModel.batteryX = batteryX
            mRequestPresenter.mCustomDialModel.batteryY = batteryY
            mBinding.stickerLayout.removeSticker(batterySticker)
        }
        // The two status icons only need their device coordinates recorded, then leave the layout
        // for the background snapshot.
        if (bleSticker != null) {
            val pointX = (bleSticker.dstPoints[0] / rate).toInt()
            val pointY = (bleSticker.dstPoints[1] / rate).toInt()
            mRequestPresenter.mCustomDialModel.bleX = pointX
            mRequestPresenter.mCustomDialModel.bleY = pointY
            mBinding.stickerLayout.removeSticker(bleSticker)
        }
        if (btSticker != null) {
            val pointX = (btSticker.dstPoints[0] / rate).toInt()
            val pointY = (btSticker.dstPoints[1] / rate).toInt()
            mRequestPresenter.mCustomDialModel.btX = pointX
            mRequestPresenter.mCustomDialModel.btY = pointY
            mBinding.stickerLayout.removeSticker(btSticker)
        }
        // snapshot without the time and status stickers
        var imageBackground = ImageUtils.view2Bitmap(mBinding.stickerLayout)

        // Stickers return in this order, and each block overwrites previewImage. With only a time
        // sticker the preview is imageBackground; any overlay, battery or status sticker makes it
        // imageNoneTime. With none of them, previewImage is left as it was.
        if (timeSticker != null) {
            mBinding.stickerLayout.addSticker(timeSticker)
            mRequestPresenter.mCustomDialModel.previewImage = imageBackground
        }
        if (overlaySticker != null) {
            mBinding.stickerLayout.addSticker(overlaySticker)
            mRequestPresenter.mCustomDialModel.previewImage = imageNoneTime
        }
        if (batterySticker != null) {
            mBinding.stickerLayout.addSticker(batterySticker)
            mRequestPresenter.mCustomDialModel.previewImage = imageNoneTime
            // The unzipped template folder, named after mPath, supplies BatteryLevel_2.png. Only
            // batteryIndex 2 and 3 draw this symbol onto the background image.
            val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), mPath.toString())
            when (mRequestPresenter.mCustomDialModel.batteryIndex) {
                2 -> {
                    if (isRound) {
                        val imageBatterySymbol = ImageUtils.bytes2Bitmap(
                            FileIOUtils.readFile2BytesByStream(
                                file.toString() + "/" + "BatteryLevel_2.png"
                            )
                        )
                        // imageBackground is a view-sized snapshot, so batteryX is multiplied back
                        // by rate to get view pixels. For example, device X 230 at rate 0.8 draws
                        // at view X 184, with the sticker's view Y kept.
                        imageBackground = ImageUtils.addImageWatermark(
                            imageBackground,
                            imageBatterySymbol,
                            (mRequestPresenter.mCustomDialModel.batteryX * rate).toInt(),
                            batterySticker.dstPoints[1].toInt(),
                            255
                        )
                    } else {
                        val imageBatterySymbol = ImageUtils.bytes2Bitmap(
                            FileIOUtils.readFile2BytesByStream(
                                file.toString() + "/" + "BatteryLevel_2.png"
                            )
                        )
                        imageBackground = ImageUtils.addImageWatermark(
                            imageBackground,
                            imageBatterySymbol,
                            batterySticker.dstPoints[0].toInt(),
                            batterySticker.dstPoints[1].toInt(),
                            255
                        )
                    }
                }

                // Round dials with index 3 move the device battery Y down by 30. The symbol is
                // drawn 10 view pixels left of and 70 below the sticker's first point. On
                // rectangular dials it is drawn directly left of that point, offset by its own
                // width.
                3 -> {
                    if (isRound) {
                        mRequestPresenter.mCustomDialModel
                            .batteryY = mRequestPresenter.mCustomDialModel
                            .batteryY + 30
                        val imageBatterySymbol = ImageUtils.bytes2Bitmap(
                            FileIOUtils.readFile2BytesByStream(
                                file.toString() + "/" + "BatteryLevel_2.png"
                            )
                        )
                        imageBackground = ImageUtils.addImageWatermark(
                            imageBackground,
                            imageBatterySymbol,
                            batterySticker.dstPoints[0].toInt() - 10,
                            batterySticker.dstPoints[1].toInt() + 70,
                            255
                        )
                    } else {
                        val imageBatterySymbol = ImageUtils.bytes2Bitmap(
                            FileIOUtils.readFile2BytesByStream(
                                file.toString() + "/" + "BatteryLevel_2.png"
                            )
                        )
                        imageBackground = ImageUtils.addImageWatermark(
                            imageBackground,
                            imageBatterySymbol,
                            batterySticker.dstPoints[0].toInt() - imageBatterySymbol.width,
                            batterySticker.dstPoints[1].toInt(),
                            255
                        )
                    }
                }
            }
        }
        if (bleSticker != null) {
            mBinding.stickerLayout.addSticker(bleSticker)
            mRequestPresenter.mCustomDialModel.previewImage = imageNoneTime
        }
        if (btSticker != null) {
            mBinding.stickerLayout.addSticker(btSticker)
            mRequestPresenter.mCustomDialModel.previewImage = imageNoneTime
        }
        // Restores the labels hidden before the snapshots.
        if (mRequestPresenter.mCustomDialModel.functionModels.isNotEmpty()) {
            mBinding.stickerLayout.showAllLabel()
        }
        // The background with any drawn battery symbol goes into the model last. The presenter's
        // sync then reports progress through ProgressEvent codes handled in onEvent.
        mRequestPresenter.mCustomDialModel.backgroundImage = imageBackground
        mRequestPresenter.syncDial(this)
    }

    /**
     * Looks up the page fragment by the tag "f" + position and measures its view with no size
     * limits. The pager height becomes that plus 150 dp. If no fragment or view is found under
     * that tag, the height is left unchanged.
     */
    private fun updateViewPagerHeight(position: Int) {
        val fragment = supportFragmentManager.findFragmentByTag("f$position")
        val view: View? = fragment?.view
        if (null != view) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val height = view.measuredHeight
            val layoutParams = mBinding.viewPager2.layoutParams
            layoutParams.height = height + ConvertUtils.dp2px(150F)
            mBinding.viewPager2.layoutParams = layoutParams
        }
    }

    /**
     * Inflates the tab's label view. Index 0 starts in the selected style (16sp bold), because the
     * first tab is the one shown initially.
     */
    private fun createTabView(title: String, index: Int): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.public_tab_text, null)
        view.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = title
            it.isSelected = false
            if (index == 0) {
                it.textSize = 16f
                it.typeface = boldFont
            } else {
                it.textSize = 14f
                it.typeface = normalFont
            }
        }
        return view
    }

    /**
     * Handles picker, crop and camera results only when resultCode is RESULT_OK. Requests 2 and 7
     * feed an image into the crop step using the width, height and shape known from the last
     * background. The crop result becomes the new background and is reported to page 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("clx", "------裁剪错误$data")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                2 -> {
                    // The !! throws if the result carries no Uri.
                    val imageUri = data?.data!!
                    CameraPhotoHelper.cropImage(this, imageUri, width, height, isRound)
                }

                UCrop.REQUEST_CROP -> {
                    // The cropped file's path goes through onCustomBgPath, which redraws the
                    // layout and updates width and height, before the background fragment is told
                    // a custom image was chosen.
                    val imagePath = UCrop.getOutput(data!!)?.path!!
                    onCustomBgPath(imagePath, 0)
                    (mChildFragments[0] as CustomDialBackgroundFragment).customBackground()
                }

                7 -> {
                    CameraPhotoHelper.cropImage(
                        this,
                        UriUtils.file2Uri(CameraPhotoHelper.getThumbUri(this)),
                        width, height, isRound
                    )
                }

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            LogUtils.e("clx", "------裁剪错误$data")
        }
    }

    /**
     * Stores the entity that the progress bar, order and pay callbacks read. If the screen was
     * opened with an order number, that order is fetched and renderOrderDetail decides how to
     * continue. The button reads "sync" only when isPaid is 2.
     */
    override fun renderDialDetail(watchFaceEntity: WatchFaceEntity) {
        mWatchFaceEntity = watchFaceEntity
        if (!StringUtils.isEmpty(mOrderId)) {
            mOrderPresenter.getOrderDetail(mOrderId)
        }
        if (watchFaceEntity.isPaid == 2) {
            mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
        } else {
            mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_buy)
        }
    }

    /**
     * Records the new order number on the entity, where later retries, the tip window and the
     * success dialog read it. Channel 2 opens the WXPayEntryActivity route and, 1000 ms later on
     * this thread's looper, calls weChatPay with the returned fields. Channel 4 starts an "inapp"
     * client with coid, order, price and dial id; other channels do nothing.
     */
    override fun renderOrderCreateResult(orderCreateResultModel: OrderCreateResultModel?) {
        orderCreateResultModel?.let {
            mWatchFaceEntity.orderNo = it.orderNo
            if (it.payChannel == 2) {
                val extData: PayExtData? = it.extData
                extData?.let {
                    ARouter.getInstance().build("/app/WXPayEntryActivity")
                        .withLong("dial_id", mWatchFaceEntity.id)
                        .withString("ext_order_no", mWatchFaceEntity.orderNo)
                        .withInt("ext_order_price", mWatchFaceEntity.realPrice).navigation()
                    Handler().postDelayed({
                        val partnerid: String = it.partnerid
                        val prepayid: String = it.prepayid
                        val noncestr: String = it.noncestr
                        val timestamp: String = it.timestamp
                        val sign: String = it.sign
                        mPayPresenter.weChatPay(
                            partnerid, prepayid, noncestr, timestamp, sign
                        )
                    }, 1000)
                } ?: LogUtils.d("返回支付参数异常")
            } else if (it.payChannel == 4) {
                mPayPresenter.createClient(
                    this,
                    "inapp",
                    mWatchFaceEntity.coid.toString(),
                    mWatchFaceEntity.orderNo,
                    mWatchFaceEntity.realPrice,
                    intent.getLongExtra("dial_id", 0L)
                )
            }
        }
    }

    /**
     * Downloads the template under mPath, so a later visit finds the zip that initialize checks
     * for.
     */
    override fun renderCustomDialPathUrl(pathUrl: String, pathName: String) {
        mPresenter.downloadFile(pathUrl, pathName, 21, ArrayList(), mPath.toString())
    }

    /**
     * Rebuilds the tabs and pages from scratch and asks for the bin file path, which comes back
     * through renderCustomBinPath. Restore defaults also calls this with an empty list to reset
     * every page.
     */
    override fun renderCustomFiles(files: List<File>) {
        mChildFragments.clear()
        mBinding.tabLayout.removeAllTabs()
        mRequestPresenter.getCustomDialBinPath()
        mChildFragments.add(
            ARouter.getInstance().build("/device/DeviceCustomDialBackground")
                .withBoolean("old_dial", false).navigation() as Fragment
        )
        mChildFragments.add(CustomDialTypeFragment())
        mChildFragments.add(CustomDialComponentsFragment())
        mChildFragments.add(
            ARouter.getInstance().build("/device/DeviceCustomDialColor")
                .withBoolean("old_dial", false).navigation() as Fragment
        )
        // With offscreenPageLimit set to the page count, all four pages stay created. This lets
        // updateViewPagerHeight find a page's view when switching to it.
        mBinding.viewPager2.adapter = mFragmentAdapter
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.offscreenPageLimit = mChildFragments.size
        for (i in titles.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab())
        }
        // Each tab's custom view comes from createTabView with the same index used for titles, so
        // the titles array needs an entry for every page.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2
        ) { tab, position ->
            tab.customView = createTabView(titles[position], position)
        }.attach()
    }

    /**
     * Hands out the prebuilt fragment instances. Item ids are identity hashes, so the fresh
     * fragments made by renderCustomFiles get new ids. containsItem then reports the old ones as
     * gone, and the adapter replaces them instead of reusing stale pages.
     */
    private val mFragmentAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@CustomComponentsDialActivity) {
            override fun createFragment(position: Int): Fragment {
                return mChildFragments[position]
            }

            override fun getItemId(position: Int): Long {
                return System.identityHashCode(mChildFragments[position]).toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return mChildFragments.any { System.identityHashCode(it).toLong() == itemId }
            }

            override fun getItemCount(): Int {
                return mChildFragments.size
            }
        }
    }

    /**
     * Parses the template's bin file into customDialBinInfo. syncDial reads the battery symbol
     * width from it.
     */
    override fun renderCustomBinPath(binPath: String) {
        mRequestPresenter.mCustomDialModel.customDialBinInfo =
            FissionCustomDialUtil.analyzeCustomDialBinInfo(FileIOUtils.readFile2BytesByStream(binPath))
    }

    /**
     * Recolours the time sticker. Only datetimeType 1 and 3 do anything; 2 and any other value
     * leave the layout unchanged. If a time sticker is found and bitmap is non-null, the found
     * sticker's image is replaced before recolouring.
     */
    override fun onCustomDialColor(mTimeColor: Int, bitmap: Bitmap?, position: Int) {
        this.mTimeColor = mTimeColor
        when (mRequestPresenter.mCustomDialModel.datetimeType) {
            1, 3 -> {
                // Used only when no time sticker is in the layout; mSticker then holds the new time
                // sticker from onCustomDialIconPath, and any other call returns.
                var timeSticker: Sticker = Sticker(
                    this,
                    mRequestPresenter.mCustomDialModel.backgroundImage,
                    0.7f
                )
                var found = false
                mBinding.stickerLayout.allSticker.forEach {
                    if (it.type == 1) {
                        found = true
                        mSticker = it
                        timeSticker = it
                        bitmap?.let { bitmap -> it.stickerBitmap = bitmap }
                    }
                }

                if (!found && mNewTimeSticker == null) {
                    return
                }
                // The recoloured bitmap from TorreVikUtil.changeBitmapColor becomes mSticker's
                // image. Removing timeSticker and then adding mSticker swaps the layout's time
                // sticker; when called for a new sticker, timeSticker is only the placeholder
                // built above.
                val bit: Bitmap =
                    TorreVikUtil.changeBitmapColor(mSticker.bitmap, mTimeColor)
                mSticker.stickerBitmap = bit
                mBinding.stickerLayout.removeSticker(timeSticker)
                mBinding.stickerLayout.addSticker(mSticker)
            }

            2 -> {}
        }
    }

    /**
     * Sets a new background. The size comes from the measured layout when it has been laid out,
     * and otherwise from the image: before the first layout, a 466x466 image gives width and
     * height 466. The decoded bitmap is stored in the model, drawn into stickerLayout through
     * Glide's customDial option, and the layout and its backing frame are resized to match.
     */
    override fun onCustomBgPath(path: Any, position: Int) {
        val bitmap = ImageUtils.bytes2Bitmap(FileIOUtils.readFile2BytesByStream(path.toString()))
        width = if (mBinding.stickerLayout.width!=0) mBinding.stickerLayout.width else bitmap.width
        height = if (mBinding.stickerLayout.height!=0) mBinding.stickerLayout.height else bitmap.height
        mRequestPresenter.mCustomDialModel.backgroundImage = bitmap
        GlideApp.with(this)
            .load(path)
            .customDial(if (isRound) width else 20, isRound, true)
            .into(mBinding.stickerLayout)

        // Both shapes size the layout to width by height and the frame 10 dp larger in each
        // direction. Only the frame's background drawable differs between round and rectangular
        // dials.
        if (isRound) {
            val layoutParams = mBinding.stickerLayout.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            mBinding.stickerLayout.layoutParams = layoutParams
            mBinding.viewBg.setBackgroundResource(R.drawable.public_shape_round_gray_100)
            val frameLayoutParams = mBinding.viewBg.layoutParams
            frameLayoutParams.width = width + ConvertUtils.dp2px(10F)
            frameLayoutParams.height = height + ConvertUtils.dp2px(10F)
            mBinding.viewBg.layoutParams = frameLayoutParams
        } else {
            val layoutParams = mBinding.stickerLayout.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            mBinding.stickerLayout.layoutParams = layoutParams
            mBinding.viewBg.setBackgroundResource(R.drawable.public_shape_round_gray_15)
            val frameLayoutParams = mBinding.viewBg.layoutParams
            frameLayoutParams.width = width + ConvertUtils.dp2px(10F)
            frameLayoutParams.height = height + ConvertUtils.dp2px(10F)
            mBinding.viewBg.layoutParams = frameLayoutParams
        }
        LogUtils.d("背景图片 width：" + width + "\nheight：" + height + "\n控件宽度："
                + mBinding.stickerLayout.width + "\n控件高度：" + mBinding.stickerLayout.height
                + "\n背景高度：" + mBinding.viewBg.height)
    }
    
    /**
     * Adds, replaces or removes the sticker of one type. With remove set, the last sticker of that
     * type in the layout is removed; if none matches, mSticker is a fresh sticker that was never
     * added. Otherwise a sticker is built at a type-specific start position, and the last Sticker
     * argument is 1 for types 2 to 4 and 0.7 for the rest.
     */
    override fun onCustomDialIconPath(bitmap: Bitmap, type: Int, remove: Boolean) {
        if (remove) {
            mSticker = Sticker(this, bitmap, 0f)
            mBinding.stickerLayout.allSticker.forEach {
                if (it.type == type) {
                    mSticker = it
                }
            }
            mBinding.stickerLayout.removeSticker(mSticker)
        } else {
            val value = when (type) {
                2, 3, 4 -> 1f
                else -> 0.7f
            }
            var sticker = Sticker(this, bitmap, value)
            when (type) {
                1 -> {
                    // The time sticker is centred horizontally at 20% of the background's height,
                    // using backgroundImage's size. onCustomBgPath must therefore have set a
                    // background before a time style is chosen.
                    mSticker = Sticker(
                        this,
                        bitmap,
                        "", mRequestPresenter.mCustomDialModel.backgroundImage.width / 2f - bitmap.width / 2,
                        mRequestPresenter.mCustomDialModel.backgroundImage.height * 0.2f, value
                    )
                }

                4 -> {
                    mSticker = Sticker(
                        this, bitmap, "",
                        if (isRound) (mBinding.stickerLayout.width / 2f - bitmap.width / 2f) else (mBinding.stickerLayout.width - bitmap.width - 20F),
                        if (isRound) (mBinding.stickerLayout.height * 0.65f) else (mBinding.stickerLayout.height * 0.1f), value
                    )
                }

                5 -> {
                    mSticker = Sticker(
                        this,
                        bitmap,
                        "",
                        if (isRound) (mBinding.stickerLayout.width / 2f - bitmap.width - bitmap.width / 4f) else (mBinding.stickerLayout.width * 0.1f),
                        if (isRound) (mBinding.stickerLayout.height * 0.15f) else (mBinding.stickerLayout.height * 0.1f),
                        value
                    )
                }

                6 -> {
                    mSticker = Sticker(
                        this,
                        bitmap,
                        "",
                        if (isRound) (mBinding.stickerLayout.width / 2f + bitmap.width / 4f) else (mBinding.stickerLayout.width * 0.1f + bitmap.width + 10F),
                        if (isRound) (mBinding.stickerLayout.height * 0.15f) else (mBinding.stickerLayout.height * 0.1f),
                        value
                    )
                }

                // Each component type 7 to 12 has a fixed label and a spot given as fractions of
                // the layout size. For type 7 on a 360x360 round layout, that is x 54 and y 162;
                // on rectangular dials, y uses 55% of the height instead.
                7 -> {
                    mSticker = Sticker(
                        this, bitmap, "12345",
                        if (isRound) (mBinding.stickerLayout.width * 0.15f) else (mBinding.stickerLayout.width * 0.15f),
                        if (isRound) (mBinding.stickerLayout.height * 0.45f) else (mBinding.stickerLayout.height * 0.55f),
                        value
                    )
                }

                8 -> {
                    mSticker = Sticker(
                        this, bitmap, "123",
                        if (isRound) (mBinding.stickerLayout.width - mBinding.stickerLayout.width * 0.15f - bitmap.width) else (mBinding.stickerLayout.width * 0.5f - bitmap.width / 2),
                        if (isRound) (mBinding.stickerLayout.height * 0.45f) else (mBinding.stickerLayout.height * 0.55f),
                        value
                    )
                }

                9 -> {
                    mSticker = Sticker(
                        this, bitmap, "4.02",
                        if (isRound) (mBinding.stickerLayout.width * 0.5f - bitmap.width / 2) else (mBinding.stickerLayout.width - mBinding.stickerLayout.width * 0.15f - bitmap.width),
                        if (isRound) (mBinding.stickerLayout.height * 0.1f) else (mBinding.stickerLayout.height * 0.55f),
                        value
                    )
                }

                10 -> {
                    mSticker = Sticker(
                        this, bitmap, "88",
                        if (isRound) (mBinding.stickerLayout.width * 0.15f) else (mBinding.stickerLayout.width * 0.15f),
                        if (isRound) (mBinding.stickerLayout.height * 0.65f) else (mBinding.stickerLayout.height * 0.75f),
                        value
                    )
                }

                11 -> {
                    mSticker = Sticker(
                        this, bitmap, "98%",
                        if (isRound) (mBinding.stickerLayout.width * 0.5f - bitmap.width / 2) else (mBinding.stickerLayout.width * 0.5f - bitmap.width / 2),
                        if (isRound) (mBinding.stickerLayout.height * 0.45f) else (mBinding.stickerLayout.height * 0.75f),
                        value
                    )
                }

                12 -> {
                    mSticker = Sticker(
                        this, bitmap, "23",
                        if (isRound) (mBinding.stickerLayout.width - mBinding.stickerLayout.width * 0.15f - bitmap.width) else (mBinding.stickerLayout.width - mBinding.stickerLayout.width * 0.15f - bitmap.width),
                        if (isRound) (mBinding.stickerLayout.height * 0.65f) else (mBinding.stickerLayout.height * 0.75f),
                        value
                    )
                }

                else -> {
                    mSticker = Sticker(this, bitmap, value)
                }
            }
            // Types 2 and 3 are not movable; every other type can be dragged.
            mSticker.type = type
            mSticker.setMove(type != 3 && type != 2)
            // The time sticker goes through onCustomDialColor with mNewTimeSticker set, so the
            // current colour is applied even when the layout has no time sticker yet. The marker
            // is cleared straight after, so later colour changes need a placed sticker.
            if (type == 1) {
                mNewTimeSticker = mSticker
                onCustomDialColor(mTimeColor, bitmap, 0)
                mNewTimeSticker = null
            } else {
                // An existing sticker of the same type keeps its position and only gets the new
                // bitmap, so the remove and add below swap it without making a duplicate. With no
                // match, `sticker` is the never-added one from above and the freshly positioned
                // mSticker is added.
                mBinding.stickerLayout.allSticker.forEach {
                    if (it.type == type) {
                        it.stickerBitmap = bitmap
                        sticker = it
                        mSticker = it
                    }
                }
                mBinding.stickerLayout.removeSticker(sticker)
                mBinding.stickerLayout.addSticker(mSticker)
            }
        }
    }

    /**
     * Decides how to continue an existing order. Status 1 with platformType 1 and a positive
     * orderValidPerid resumes payment on the order's channel. Any status other than 1 opens the
     * pay dialog for a new purchase, and status 1 otherwise does nothing.
     */
    override fun renderOrderDetail(orderDetailsModel: OrderDetailsModel) {
        if (orderDetailsModel.orderStatus == 1) {
            val platformType: Int? = orderDetailsModel.platformType
            if (platformType == 1) {
                if (orderDetailsModel.orderValidPerid > 0) {
                    if (orderDetailsModel.payChannel == 2) {
                        // If the package checked here is not installed, a toast is shown and
                        // payment is not started.
                        if (!TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
                            ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
                            return
                        }
                        val extData: PayExtData? = orderDetailsModel.extData
                        extData?.let {
                            ARouter.getInstance().build("/app/WXPayEntryActivity")
                                .withLong("dial_id", mWatchFaceEntity.id)
                                .withString("ext_order_no", mWatchFaceEntity.orderNo)
                                .withInt("ext_order_price", mWatchFaceEntity.realPrice)
                                .navigation()
                            Handler().postDelayed({
                                mPayPresenter.weChatPay(
                                    it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.sign
                                )
                            }, 1000)
                        }
                    } else if (orderDetailsModel.payChannel == 4) {
                        // The store package is checked before the client is created; if it is
                        // missing, only the toast is shown.
                        if (!AppUtils.isAppInstalled("com." + "android.vending")) {
                            ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
                            return
                        }
                        mPayPresenter.createClient(
                            this,
                            "inapp",
                            mWatchFaceEntity.coid.toString(),
                            mWatchFaceEntity.orderNo,
                            mWatchFaceEntity.realPrice,
                            intent.getLongExtra("dial_id", 0L)
                        )
                    }
                }
            }
        } else {
            showPayPreviewDialog()
        }
    }

    /**
     * Builds the order for the chosen pay type after the matching app check. Type 4 uses the USD
     * amounts with currency 2; any other type uses the CNY amounts with currency 1. For example,
     * payType 4 sends originAmountUsd as both the goods' original price and the order total.
     */
    override fun renderPayType(payType: Int) {
        if (payType == 2 && !TorreVikUtil.isApkInstalled(this, "com.tencent.mm")) {
            ToastUtils.showLong(R.string.public_please_install_or_update_wechat_and_try_again)
            return
        } else if (payType == 4 && !AppUtils.isAppInstalled("com.android.vending")
        ) {
            ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
            return
        }
        val goods = DialGoodsModel()
        goods.goodsId = mWatchFaceEntity.id
        goods.goodsType = 1
        goods.goodsName = mWatchFaceEntity.goodsName
        goods.originalTotalPrice =
            if (payType == 4) mWatchFaceEntity.originAmountUsd else mWatchFaceEntity.originAmountCny
        goods.discount = mWatchFaceEntity.discount
        goods.payPrice = if (payType == 4) mWatchFaceEntity.amountUsd else mWatchFaceEntity.amountCny
        mOrderPresenter.createOrder(
            payType,
            if (payType == 4) 2 else 1,
            if (payType == 4) mWatchFaceEntity.originAmountUsd else mWatchFaceEntity.originAmountCny,
            goods
        )
    }

    /**
     * Shows the success dialog in mode 0 for the current order number.
     */
    override fun onPaySuccess() {
        mPayPresenter.showPaySuccessDialog(this, 0, mWatchFaceEntity.orderNo)
    }

    /**
     * Passes the pay result to the order presenter. Its reply comes back through
     * renderOrderConfirm, which then queries the order status.
     */
    override fun onPayConfirmOrder(
        payChannel: Int, currencyType: Int, totalPrice: Int, payStatus: Int, orderNo: String, orderCert: String
    ) {
        mOrderPresenter.confirmOrder(payChannel, currencyType, totalPrice, payStatus, orderNo, orderCert)
    }

    override fun renderOrderConfirm(orderNo: String) {
        mOrderPresenter.queryOrderStatus(orderNo)
    }

    /**
     * Marks the dial as paid, so the next tap on the progress bar goes straight to syncDial.
     */
    override fun renderOrderCompleted(url: String) {
        mPayPresenter.showPaySuccessDialog(this, 2, mWatchFaceEntity.orderNo)
        mWatchFaceEntity.isPaid = 2
        mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
    }

    override fun onPayFail() {
        ToastUtils.showLong(R.string.public_please_install_or_update_google_play_and_try_again)
    }

    override fun onPayCancel() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        if (event.type == 36 && TorreVikUtil.isForeign()) {
            if (!StringUtils.isEmpty(mPurchaseToken)) {
            }
        }
    }

    /**
     * Only type 2 results for the dial this screen was opened with are handled; other dial ids are
     * ignored. The dialog mode is 2 when the event reports success and 1 otherwise, and the entity
     * is marked paid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(payResultEvent: PayResultEvent) {
        if (payResultEvent.payType == 2) {
            val dialId: Long? = payResultEvent.dialId
            val dialId2: Long = intent.getLongExtra("dial_id", 0L)
            if (null != dialId && dialId == dialId2) {
                val type = if (payResultEvent.isPaySuccess) 2 else 1
                mPayPresenter.showPaySuccessDialog(this, type, "")
                mWatchFaceEntity.isPaid = 2
                mBinding.tvSyncDial.text = StringUtils.getString(R.string.public_sync_dial)
            }
        }
    }

    /**
     * Drives the sync UI. httpType 2 events are ignored. Codes 200, 201 and 205 end the sync: they
     * cancel the timer, re-enable the bar and back button, fill the bar and clear keep-screen-on.
     * Only 200 deletes codeCacheDir and shows the success toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(progressEvent: ProgressEvent) {
        if (progressEvent.httpType == 2) {
            return
        }
        when (progressEvent.code) {
            201, 205 -> {
                dispose()
                mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.progressBar.progress = 100
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                //progressEvent.getContent()为0 ，则为连接蓝牙失败
                if (progressEvent.code == 201) {
                    ToastUtils.showLong(if (0 == progressEvent.content) R.string.public_bluetooth_abnormal else progressEvent.content)
                }
            }

            200 -> {
                dispose()
                mBinding.progressBar.isEnabled = true
                mBinding.included.ivBack.isEnabled = true
                mBinding.progressBar.progress = 100
                mBinding.tvSyncDial.setText(R.string.public_sync_dial)
                FileUtils.delete(codeCacheDir)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                ToastUtils.showLong(R.string.public_sync_dial_success)
            }

            // Each progress update cancels the running timer and starts a new 15 s one, then shows
            // the percentage in content on both the label and the bar.
            202 -> {
                dispose()
                syncOutTime()
                mBinding.tvSyncDial.text =
                    StringUtils.getString(R.string.public_synchronous, progressEvent.content)
                mBinding.progressBar.progress = progressEvent.content
            }

            else -> {}
        }
    }

    /**
     * While the progress bar is disabled during a sync, the back key is consumed and the screen
     * stays. Otherwise stickers are cleared before normal back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (!mBinding.progressBar.isEnabled) {
                    true
                } else {
                    StickerManager.getInstance().removeAllSticker()
                    super.onKeyDown(keyCode, event)
                }
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Returns the presenter's model instance itself, so changes made through it reach what
     * syncDial sends.
     */
    fun getCustomModel(): FissionCustomDialUtil.CustomDialModel {
        return mRequestPresenter.mCustomDialModel
    }

    //update   添加组件类型 +   删除 -
    fun setSpaceNum(type: Int, num: Int) {
        // Zero changes nothing and shows no animation. Types 0 and 1 both add num, where a
        // negative num frees slots: 6 then (0, 2) gives 8, then (1, -1) gives 7. Any other type
        // leaves the count alone but turns the text red. Every non-zero call plays the drawer
        // animation.
        if (num == 0) {
            return
        }
        when (type) {
            0 -> {
                mCurrentComponentsNum += num
                mBinding.tvSpaceOccupied.text =
                    StringUtils.getString(R.string.public_space_occupied, mCurrentComponentsNum, 16)
                mBinding.tvSpaceNum.setTextColor(ColorUtils.getColor(R.color.public_green))
            }

            1 -> {
                mCurrentComponentsNum += num
                mBinding.tvSpaceOccupied.text =
                    StringUtils.getString(R.string.public_space_occupied, mCurrentComponentsNum, 16)
                mBinding.tvSpaceNum.setTextColor(ColorUtils.getColor(R.color.public_green))
            }

            else -> {
                mBinding.tvSpaceNum.setTextColor(ColorUtils.getColor(R.color.public_red))
            }
        }
        showDrawer(num)
    }

    /**
     * Slides tvSpaceNum up by its measured height over 500 ms, showing "+2" for 2 or "-1" for −1.
     * At the end it starts the slide back and hides the view. Because mHeight is 0 before the
     * first layout, an early call shows no movement.
     */
    private fun showDrawer(num: Int) {
        mBinding.tvSpaceNum.animate().translationY(-mHeight.toFloat())
            .setInterpolator(AccelerateInterpolator()).setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.tvSpaceNum.visibility = View.VISIBLE
                    mBinding.tvSpaceNum.text = (if (num > 0) "+$num" else num).toString()
                }

                override fun onAnimationEnd(animation: Animator) {
                    hideDrawer()
                    mBinding.tvSpaceNum.visibility = View.GONE
                }
            }).start()
    }

    // The view's animator keeps the listener showDrawer set, so it is dropped here; else the
    // slide back would end by sliding back again, without end.
    private fun hideDrawer() {
        mBinding.tvSpaceNum.animate().translationY(0f).setListener(null)
            .setInterpolator(DecelerateInterpolator()).setDuration(500).start()
    }

    /**
     * Converts one component sticker into a device entry. Sticker types 8 to 12 map to their
     * listed codes, and 7 or anything else maps to 127. X comes from dstPoints[8] and Y from
     * dstPoints[7] + 20, both divided by rate: with 150 and 100 at rate 0.75, X is 200 and Y is
     * 160.
     */
    private fun addComponentsStyle(sticker: Sticker, rate: Float) {
        val model = FissionCustomDialUtil().CustomDialFunctionModel()
        val type = when (sticker.type) {
            8 -> 128
            9 -> 129
            10 -> 0X0B
            11 -> 0X0A
            12 -> 0X24
            else -> 127
        }
        model.type = type
        model.functionNumberX = (sticker.dstPoints[8] / rate).toInt()
        model.functionNumberY = ((sticker.dstPoints[7] + 20) / rate).toInt()
        mFunctionModels.add(model)
    }

    /**
     * Restore-defaults prompt. Confirming clears every sticker, resets the colour and the count to
     * 6, and gives the model a new empty function list in place of mFunctionModels until the next
     * sync. It then turns off the three status flags and rebuilds the pages through
     * renderCustomFiles.
     */
    private fun showPopupWindow() {
        mCustomPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView -> run {
                contentView.findViewById<TextView>(R.id.tv_message).text = StringUtils.getString(R.string.public_restore_default_settings)
                contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mCustomPopupWindow.dismiss() }
                contentView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                    mBinding.stickerLayout.removeAllSticker()
                    mTimeColor = ColorUtils.getColor(R.color.public_custom_dial_1)
                    mCurrentComponentsNum = 6
                    mBinding.tvSpaceOccupied.text =
                        StringUtils.getString(
                            R.string.public_space_occupied,
                            mCurrentComponentsNum,
                            16
                        )
                    mRequestPresenter.mCustomDialModel.functionModels = ArrayList()
                    mRequestPresenter.mCustomDialModel.isShowBt = false
                    mRequestPresenter.mCustomDialModel.isShowBle = false
                    mRequestPresenter.mCustomDialModel.isShowBattery = false
                    renderCustomFiles(ArrayList())
                    mCustomPopupWindow.dismiss()
                }
            }
            }
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomPopupWindow.setOutsideTouchable(false)
        mCustomPopupWindow.show()
    }

    /**
     * A tip window still showing is dismissed before a new one is built, so only one is open at a
     * time. The cancel button is relabelled to open the order detail screen for
     * mWatchFaceEntity.orderNo.
     */
    private fun showTipWindow(content: String) {
        if (::mCustomTipPopupWindow.isInitialized && mCustomTipPopupWindow.isShowing) {
            mCustomTipPopupWindow.dismiss()
        }
        mCustomTipPopupWindow = CustomPopupWindow.builder()
            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
            .customListener { contentView -> run {
                val tvConfirm: TextView = contentView.findViewById(R.id.tv_ok)!!
                val tvNotice: TextView = contentView.findViewById(R.id.tv_message)!!
                tvNotice.text = content
                contentView.findViewById<View>(com.lw.module_device.R.id.vertical_line).visibility = View.VISIBLE
                val tvCancel: TextView = contentView.findViewById(com.lw.module_device.R.id.tv_cancel)!!
                tvCancel.setText(R.string.public_check)
                tvCancel.visibility = View.VISIBLE
                tvCancel.setOnClickListener {
                    mCustomTipPopupWindow.dismiss()
                    ARouter.getInstance().build("/user/UserOrderDetail")
                        .withString("ext_order_no", mWatchFaceEntity.orderNo).navigation()
                }
                tvConfirm.setOnClickListener { mCustomTipPopupWindow.dismiss() }
            }}
            .isOutsideTouch(true)
            .isHeightWrap(false)
            .isWidthWrap(false)
            .build()
        mCustomTipPopupWindow.show()
    }

    /**
     * Formats the price from the entity's amount divided by 100, rounded half-even to two places,
     * so 1999 shows as 19.99. The dialog shows "US$" with the USD amount when isForeign is true,
     * and "¥" with the CNY amount otherwise.
     */
    private fun showPayPreviewDialog() {
        mDecimalFormat.setRoundingMode(RoundingMode.HALF_EVEN)
        val price = mDecimalFormat.format(
            ((if (TorreVikUtil.isForeign()) mWatchFaceEntity.amountUsd else mWatchFaceEntity.amountCny) / 100f).toDouble()
        )
        if (SPUtils.getInstance().getInt("login_type") != -1) {
            SPUtils.getInstance().getInt("login_type")
        }
        mPayPresenter.showPayTypeDialog(
            this,
            price,
            if (TorreVikUtil.isForeign()) "US$" else "¥",
            0
        )
    }

    /**
     * Starts a 15 s one-shot timer with empty handlers and stores its disposable for dispose(). A
     * new call replaces the stored reference, so callers cancel the old timer first, as the
     * progress code does.
     */
    private fun syncOutTime() {
        mDisposable = Flowable.timer(15 * 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * Guards the lateinit field, which is unset until the first syncOutTime call.
     */
    private fun dispose() {
        if (::mDisposable.isInitialized) mDisposable.dispose()
    }
}
