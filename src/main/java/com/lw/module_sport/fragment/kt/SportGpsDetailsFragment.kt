/*
 * Shows the detail screen for one recorded workout, chosen by the "sport_id" fragment argument: a
 * Baidu map with the drawn track above a scrolling page of summary figures, heart-rate zones, pace
 * or speed bars, cadence and swim sections, most with MPAndroidChart line charts. initialize reads
 * the unit preference, builds the number formats, adapters and click listeners, then asks the
 * presenter for the workout. The presenter answers through renderSportDetailsData, which stores
 * the model and fills each section. lazyLoadData sets up the map and asks MapUtils to draw the
 * path, and MapUtils' callback reveals the map buttons when the track animation starts and ends.
 * isKm picks the units everywhere, and mSportModel must be set by renderSportDetailsData before
 * setChartData or either share button reads it.
 */
package com.lw.module_sport.fragment.kt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseRequestFragment
import com.lw.commonsdk.contracts.SportContract
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.SportDetailsModel
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.share.IShareProvider
import com.lw.commonsdk.share.ShareData
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.utils.TorreVikUtil
import com.lw.commonsdk.utils.MapUtils
import com.lw.commonsdk.utils.SVPictureUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.commonsdk.utils.TransitionManagerHelper
import com.lw.module_sport.adapter.SportDataAdapter
import com.lw.module_sport.adapter.SportHeartZoneAdapter
import com.lw.module_sport.adapter.kt.SwimDataAdapter
import com.lw.module_sport.databinding.SportFragmentDetailsGpsBinding
import com.lw.module_sport.entity.HeartZoneEntity
import com.lw.module_sport.entity.PaceModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlin.math.ceil

/**
 * Implements SportContract.View so the presenter can deliver the workout through
 * renderSportDetailsData; mBinding, mRequestPresenter and mContext are inherited from
 * BaseRequestFragment.
 */
class SportGpsDetailsFragment : BaseRequestFragment<SportFragmentDetailsGpsBinding,SportContract.Presenter>(),
    SportContract.View {

    /**
     * Set only in renderSportDetailsData; setChartData and both share click handlers read it, so
     * using them before the presenter answers throws UninitializedPropertyAccessException.
     */
    private lateinit var mSportModel: SportModel

    /**
     * Assigned in initMap, called from lazyLoadData; the locate, map-type, distance-flag and
     * trajectory handlers all use it.
     */
    private lateinit var mBaiduMap: BaiduMap

    /**
     * Display distance in the chosen unit: kilometres as stored, or multiplied by 0.62137 for
     * miles in initSportData. The short-distance speed footer in initSpeedData reads this field
     * through this.distance rather than its own local copy.
     */
    private var distance = 0.0

    private lateinit var mMapUtils: MapUtils

    /**
     * Default used only when the "sport_id" argument is absent; the same id feeds every
     * getPathDrawLine call and the track-share route.
     */
    private var mSportId = 1L

    /**
     * Passed to MapUtils.setLocationStyle in initMap.
     */
    private val mZoomLevel = 16

    private lateinit var mSportDataAdapter: SportDataAdapter

    private lateinit var mSwimDataAdapter: com.lw.module_sport.adapter.kt.SwimDataAdapter

    /**
     * True only when the saved distance label equals "km"; otherwise distances, strides, speeds
     * and swim lengths are shown in mi, in, mi/h and yd.
     */
    private var isKm = false

    /**
     * Formats at most two decimals and floors instead of rounding: 3.14159 becomes "3.14", 2.999
     * becomes "2.99". Used for distances and speeds.
     */
    private lateinit var mDecimalFormat: DecimalFormat

    /**
     * Whole-number variant, also floored: 245.9 becomes "245". Used for calories and the computed
     * steps-per-minute rate.
     */
    private lateinit var mDecimalFormat1: DecimalFormat

    /**
     * Flipped by the trajectory button and passed as the last argument of getPathDrawLine, so each
     * tap redraws the track with the other setting.
     */
    private var isOptimization = true

    /**
     * String ids indexed by position. initHeartData reads only indices 0 to 4 as zone labels, in
     * the same order as its rowDataList (warm-up, fat burning, aerobic, anaerobic, limit).
     */
    private val title: IntArray = intArrayOf(
        R.string.public_warm_up,
        R.string.public_fat_burning,
        R.string.public_aerobic_endurance,
        R.string.public_anaerobic_endurance,
        R.string.public_limit,
        R.string.public_swim,
        R.string.public_elliptical_trainer,
        R.string.public_yoga,
        R.string.public_jump_rope,
        R.string.public_football,
        R.string.public_ping_pong,
        R.string.public_cricket,
        R.string.public_badminton,
        R.string.public_treadmill,
        R.string.public_treadmill,
        R.string.public_motor_bike,
        R.string.public_motor_bike,
        R.string.public_free,
        R.string.public_rowing_machine,
        R.string.public_baseball,
        R.string.public_baseball,
        R.string.public_baseball
    )

    /**
     * Inflates without a parent; the container argument is not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SportFragmentDetailsGpsBinding =
        SportFragmentDetailsGpsBinding.inflate(layoutInflater)


    /**
     * The setup order matters: isKm, both formats and mSportDataAdapter must exist before
     * getSportDetailsData, because the presenter's answer runs initSportData, which formats with
     * them and calls changeItemContent and setList on the adapter.
     */
    override fun initialize(savedInstanceState: Bundle?) {

        mMapUtils = MapUtils()

        StatusBarUtil.setTransparentDarkColorStatus(requireActivity())

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        mSportId = requireArguments().getLong("sport_id", 1L)

        isKm = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance())
        // The US locale makes the decimal separator a dot whatever the device language; the cast
        // assumes getNumberInstance returns a DecimalFormat.
        mDecimalFormat = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat.maximumFractionDigits = 2
        // A grouping size of 0 keeps thousands separators out of the output, so 1234.5 prints as
        // "1234.5".
        mDecimalFormat.groupingSize = 0
        mDecimalFormat.roundingMode = RoundingMode.FLOOR


        mDecimalFormat1 = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat1.maximumFractionDigits = 0
        mDecimalFormat1.groupingSize = 0
        mDecimalFormat1.roundingMode = RoundingMode.FLOOR


        // Hands the NestedScrollView to the map container so the two can be coordinated while the
        // page scrolls.
        mBinding.vMapLayout.setScrollView(mBinding.nsvContent)

        // Loads the avatar URL or path saved in preferences with the project's avatar Glide
        // option.
        GlideApp.with(this)
            .load(SharedPreferencesUtil.getInstance().getUserAvatars())
            .avatar()
            .into(mBinding.ivUserHead)
        mBinding.tvUserName.text = SharedPreferencesUtil.getInstance().getUserName()

        // The speed icon has Chinese and English artwork, picked by DateUtil.isChinese.
        if (DateUtil.isChinese()) {
            mBinding.ivSpeed.setImageResource(R.mipmap.ic_gps_speed_zh)
        } else {
            mBinding.ivSpeed.setImageResource(R.mipmap.ic_gps_speed_en)
        }

        // Starts with the "off" icon of the current unit; the distance-flag click handler swaps
        // between the on and off variants afterwards.
        if (isKm) {
            mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_km_off)
        } else {
            mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_mi_off)
        }

        // Makes the top bar exactly as tall as the status bar, which the transparent status bar
        // set above leaves uncovered.
        mBinding.vTopBar.layoutParams = (mBinding.vTopBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = StatusBarUtil.getStatusBarHeight(mContext)
        }

        // Adds the status bar height to the existing top margin of the map buttons; this runs once
        // per initialize, and a second run would add it again.
        mBinding.flowMapManager.layoutParams = (mBinding.flowMapManager.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin += StatusBarUtil.getStatusBarHeight(mContext)
        }

        mSportDataAdapter = SportDataAdapter()
        mBinding.rclSportData.adapter = mSportDataAdapter

        initShare()

        initViewListener()

        // The answer arrives asynchronously in renderSportDetailsData.
        mRequestPresenter.getSportDetailsData(mSportId)

    }

    /**
     * Baidu's MapView must receive the host's lifecycle calls; onResume, onPause, onDestroy and
     * onSaveInstanceState are forwarded here and below.
     */
    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }


    /**
     * initMap must run before getPathDrawLine so the animation callback is registered and
     * mBaiduMap exists. The arguments match those of the trajectory toggle except the last,
     * isOptimization.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()

        initMap()

        mMapUtils.getPathDrawLine(
            mSportId,
            mBaiduMap,
            2,
            requireActivity(),
            true,
            true,
            false,
            true,
            true,
            isOptimization
        )

    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // MapView is paused again when the fragment stops.
        mBinding.mapView.onPause()
    }

    /**
     * Releases MapUtils before destroying the MapView it draws on.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapUtils.destory()
        mBinding.mapView.onDestroy()
    }

    private fun initMap() {

        // MapUtils reports the start and end of the track animation here; the buttons stay in
        // their layout visibility until these fire.
        mMapUtils.setCallback(object : Callback {
            // Reveals the track-share button as the animation begins, animated by a delayed
            // transition on the root layout.
            override fun onTrackAnimationStart(animationDuration: Int, delayTime: Int) {
                // 开始延迟动画
                TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)

                mBinding.ivTrackShare.visibility = View.VISIBLE
            }

            // When the animation ends, shows locate and map-type buttons; the share button only
            // appears when at least two track points exist, and the distance flag is removed when
            // MapUtils reports no distance points.
            override fun onTrackAnimationFinish(hasDistanceLatLng: Boolean) {
                // 开始延迟动画
                TransitionManagerHelper.beginDelayedTransition(mBinding.constrainRoot)

                mBinding.ivGpsLacate.visibility = View.VISIBLE
                mBinding.ivMapOff.visibility = View.VISIBLE
                if(mMapUtils.getLatLngList().size >= 2){
                    mBinding.ivShare.visibility = View.VISIBLE
                }else{
                    mBinding.ivShare.visibility = View.INVISIBLE
                }

                mBinding.ivDistanceFlag.visibility = if (!hasDistanceLatLng) View.GONE else View.VISIBLE
            }
        })

        // getChildAt returns null when the MapView has fewer than two children, so the resulting
        // exception is swallowed and the view stays as it is.
        try {
            //隐藏地图的第二个子控件
            mBinding.mapView.getChildAt(1).visibility = View.GONE
        } catch (e: Exception) {
        }

        mBaiduMap = mBinding.mapView.map

        //设置地图自定义样式
        val customFilePath: String = TorreVikUtil.getAssetFileDir(TorreVikApplication.getInstance(), "custom_map_style.sty")
        mBinding.mapView.setMapCustomStylePath(customFilePath)
        mBinding.mapView.setMapCustomStyleEnable(true)


        mMapUtils.setLocationStyle(mBaiduMap, mBinding.mapView, mZoomLevel, true, true, false)

        // ivBack's bottom edge is only known after layout, so the padding is set from a one-shot
        // global layout listener that removes itself.
        mBinding.ivBack.viewTreeObserver
            .addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Keeps the fitted track below the back button: the top padding is
                    // ivBack.bottom plus 30 dp. Example: bottom 200 px at 3x density gives 200 +
                    // 90 = 290 px; the other sides get 90 px.
                    mMapUtils.setPadding(
                        DisplayUtil.dip2px(30),
                        mBinding.ivBack.bottom+ DisplayUtil.dip2px(30),
                        DisplayUtil.dip2px(30),
                        DisplayUtil.dip2px(30)
                    )

                    mBinding.ivBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

    }

    /**
     * Prepares the paint that mapScreenShot passes to SVPictureUtil.addBitmapMain when joining the
     * map snapshot with the page capture; its fill colour is the same gray used as the capture
     * background.
     */
    private fun initShare() {

        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = ColorUtils.getColor(R.color.public_gray_f3)
        mPaint.style = Paint.Style.FILL


    }


    /**
     * Wires every button and the scroll listener; runs from initialize, before any data or map
     * exists.
     */
    private fun initViewListener() {

        mBinding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // Refits the camera to the recorded points with the arguments true and 300; the share
        // handler reuses this through performClick.
        mBinding.ivGpsLacate.setOnClickListener {
            mMapUtils.adjustMapToShowPolyline(
                mBaiduMap,
                mMapUtils.getLatLngList(),
                true,
                300
            )
        }

        // Toggles the map between mapType 1 and mapType 3, swapping the button icon to match.
        mBinding.ivMapOff.setOnClickListener {
            if (mBaiduMap.mapType == 1) {
                mBaiduMap.mapType = 3
                mBinding.ivMapOff.setImageResource(R.mipmap.ic_gps_map_on)
            } else {
                mBaiduMap.mapType = 1
                mBinding.ivMapOff.setImageResource(R.mipmap.ic_gps_map_off)
            }
        }

        // The icon is chosen from the flag's value before it is flipped. Starting from true, the
        // first tap shows the "on" icon, flips the flag to false and calls
        // setBaiduMarkerVisible(false); the next tap reverses both.
        mBinding.ivDistanceFlag.setOnClickListener {

            if (isKm) {
                if (showDistanceFlag) {
                    mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_km_on)
                } else {
                    mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_km_off)
                }
            } else {
                if (showDistanceFlag) {
                    mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_mi_on)
                } else {
                    mBinding.ivDistanceFlag.setImageResource(R.mipmap.ic_gps_mi_off)
                }
            }
            showDistanceFlag = !showDistanceFlag
            mMapUtils.setBaiduMarkerVisible(showDistanceFlag)
        }

        // First refits the map, then waits 300 ms on the main looper before capturing. The page
        // content is captured synchronously, and the map snapshot is added later in
        // mapScreenShot's asynchronous callback, which also opens the share dialog.
        mBinding.ivShare.setOnClickListener {
            mBinding.ivGpsLacate.performClick()
            Handler().postDelayed({
                // A new ShareData per tap, so no images from an earlier share carry over.
                mShareData = ShareData()
                mShareData.setAppLogoRes(R.mipmap.ic_launcher)
                mShareData.setAppQrCode(ConvertUtils.drawable2Bitmap(requireActivity().getDrawable(R.mipmap.ic_launcher)))
                mShareData.setSportModel(mSportModel)

                mShareData.setLongImage(
                    captureVisibleViewsAfterLayout(
                        mBinding.clContent
                    )
                )

                mapScreenShot()
            },300L)

        }

        // Opens the track share screen with the id and the full model; tapping before the
        // presenter has answered throws because mSportModel is still uninitialized.
        mBinding.ivTrackShare.setOnClickListener {

            ARouter.getInstance().build("/sport/SportsTrackShare")
                .withLong("sport_id", mSportId)
                .withSerializable("ext_sport_mode",mSportModel)
                .navigation()

        }

        //定义滚动总距离
        val totalScrollY = (DisplayUtil.dip2px(44)+StatusBarUtil.getStatusBarHeight(mContext))*2

        // Gives both bars a drawable background; setTitleViewAlpha changes background.alpha and
        // would throw if the background were null.
        mBinding.vTopBar.setBackgroundColor(ColorUtils.getColor(R.color.public_white))
        mBinding.vTitle.setBackgroundColor(ColorUtils.getColor(R.color.public_white))

        // Maps scroll offset to title opacity: 0 at the top, linear in between, 1 beyond
        // totalScrollY. Example: scrollY 204 of 408 gives alpha 0.5.
        mBinding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, i2, i3 ->
            if (scrollY <= 0) {
                setTitleViewAlpha(0F)

            } else if (scrollY in 1..totalScrollY) {
                val alpha = scrollY * 1.0f / totalScrollY

                setTitleViewAlpha(alpha)

            } else {
                setTitleViewAlpha(1F)
            }

        })

        // Redraws the whole track with the opposite setting; the icon reflects the new value.
        mBinding.ivTrajectory.setOnClickListener {
            isOptimization = !isOptimization

            if (isOptimization) {
                mBinding.ivTrajectory.setImageResource(R.mipmap.ic_gps_optimization_on)
            } else {
                mBinding.ivTrajectory.setImageResource(R.mipmap.ic_gps_optimization_off)
            }

            mMapUtils.getPathDrawLine(
                mSportId,
                mBaiduMap,
                2,
                requireActivity(),
                true,
                true,
                false,
                true,
                true,
                isOptimization
            )
        }

    }

    /**
     * Allocates an ARGB bitmap of the layout's current size, so the layout must already have
     * non-zero width and height or createBitmap throws IllegalArgumentException. The bitmap is
     * returned at once; the layout is drawn into it only when the requested layout pass runs the
     * listener, and until then it holds only the gray fill.
     */
    private fun captureVisibleViewsAfterLayout(constraintLayout: ConstraintLayout): Bitmap {
        // 创建要绘制的完整组件大小的图片
        val bitmap = Bitmap.createBitmap(constraintLayout.width, constraintLayout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The gray fill shows through wherever the layout draws nothing.
        canvas.drawColor(ColorUtils.getColor(R.color.public_gray_f3))

        // 监听组件的全局布局变化，在布局变化时进行绘制
        constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                constraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this) // 确保只执行一次
                // 绘制 ConstraintLayout
                constraintLayout.draw(canvas)
            }
        })
        // Forces a layout pass so the listener above fires and draws into the bitmap.
        constraintLayout.requestLayout() // 强制请求重新布局


        return bitmap
    }

    /**
     * 渲染运动数据
     */
    override fun renderSportDetailsData(model: SportModel) {
        mSportModel = model

        initSportData(model)

        //初始化运动心率值
        initHeartData(model)

        //泳姿不为0才是游泳数据
        if ((model.sportType == 145 || model.sportType == 144) && model.swimStyle != 0) {
            initSwimShow(model)
            initSwolfData(model)
            initSplitsData(model)
        }

        //初始化互动配速数据

        if (model.sportType == 2 || model.sportType == 17) {
            initSpeedData(model)
        } else {
            initPaceData(model)

            //初始化步频数据
            initCadenceData(model)

        }

    }

    /**
     * Starts true and is flipped by each distance-flag tap; its value after the flip is passed to
     * setBaiduMarkerVisible.
     */
    private var showDistanceFlag = true
    /**
     * Looked up through ARouter on every share, in mapScreenShot.
     */
    private lateinit var mIShareProvider: IShareProvider
    /**
     * Rebuilt in the share click handler and completed in mapScreenShot's snapshot callback.
     */
    private lateinit var mShareData: ShareData
    private lateinit var mPaint: Paint

    /**
     * 初始化运动数据
     */
    private fun initSportData(sportModel: SportModel) {
        //运动名称
        mBinding.tvSportName.text = sportModel.sportName
        mBinding.tvTitle.text = sportModel.sportName
        //运动距离，单位：km或者mi

        distance = sportModel.distance.toString().toBigDecimal().toDouble()

        if (isKm) {
            mBinding.tvSportDistance.text = mDecimalFormat.format(distance)
            mBinding.tvSportDistanceLabel.text = "km"
        } else {
            // Kilometres to miles. Example: 5.0 km gives 3.10685, shown as "3.1" since the format
            // floors to two decimals and drops the trailing zero.
            distance *= 0.62137
            mBinding.tvSportDistance.text = mDecimalFormat.format(distance)
            mBinding.tvSportDistanceLabel.text = "mi"
        }

        //运动时间
        mBinding.tvSportTime.text = DateUtil.format(sportModel.time, 1)
        val detailsModels: MutableList<SportDetailsModel> = ArrayList()
        //运动时长
        val hourMinuteSecond3 = DateUtil.getHourMinuteSecond3(sportModel.duration)
        detailsModels.add(SportDetailsModel(0, hourMinuteSecond3))
        //泳姿不为0才是游泳数据
        if (sportModel.swimStyle != 0) {

            if (isKm) {
                mBinding.tvSportDistance.text = mDecimalFormat.format(distance)
                mBinding.tvSportDistanceLabel.text = "m"
            } else {
                // In yard mode the raw stored distance is scaled by 1.09361: 500 becomes 546.805,
                // shown as "546.8". In metric mode the unscaled value is shown with the label "m".
                mBinding.tvSportDistance.text = mDecimalFormat.format(sportModel.distance.toString().toBigDecimal().toDouble() * 1.09361)
                mBinding.tvSportDistanceLabel.text = "yd"
            }
            //卡路里
            val calories = mDecimalFormat1.format(sportModel.calories)
            detailsModels.add(SportDetailsModel(1, calories, "kcal"))
            //泳式
            val swimStyleLabel = (sportModel.swimStyle - 1).toString() + ""
            detailsModels.add(SportDetailsModel(7, swimStyleLabel, ""))
            //运动趟数
            val swimNumber = sportModel.swingNumber.toString()
            detailsModels.add(SportDetailsModel(8, swimNumber, StringUtils.getString(R.string.public_bout)))
            if (sportModel.sportType == 145) {
                //泳池长度
                val poolLength = sportModel.poolLength.toString() + ""
                // Reuses the label just written to tvSportDistanceLabel, so the pool length
                // carries "m" or "yd" to match the distance.
                val labelDistanceSwim: String =
                    mBinding.tvSportDistanceLabel.text.toString(
                    )

                detailsModels.add(SportDetailsModel(9, poolLength, labelDistanceSwim))
                //游泳周期数
                val repeatSportWeek = sportModel.repeatSportWeek.toString() + ""
                detailsModels.add(SportDetailsModel(10, repeatSportWeek, ""))
            }
        } else if (sportModel.distance != 0f) {
            //卡路里
            val calories = mDecimalFormat1.format(sportModel.calories)
            detailsModels.add(SportDetailsModel(1, calories, "kcal"))
            // Running-type workouts get pace, steps, cadence and stride; types 2 and 17 take the
            // else branch and get only a speed item.
            if (sportModel.sportType != 2 && sportModel.sportType != 17) {
                //平均配速
                val avgPace = DateUtil.getMinuteSecond(sportModel.avgPace)
                val labelDistance =
                    if (isKm) "/km" else "/mi"
                detailsModels.add(SportDetailsModel(2, avgPace, labelDistance))
                //步数
                val step = sportModel.steps.toString()
                val stepLabel: String = getString(R.string.public_step).lowercase(Locale.ROOT)

                detailsModels.add(SportDetailsModel(3, step, stepLabel))
                //平均步频
                val avgStepsRate: String =
                    if (sportModel.avgCadence == 0
                    ) getAvgStepsRate(sportModel.steps, sportModel.duration)
                    else sportModel.avgCadence.toString() + ""
                val avgStepsRateLabel: String =
                    getString(R.string.public_avg_steps_rate_label)
                detailsModels.add(SportDetailsModel(4, avgStepsRate, avgStepsRateLabel))
                //平均步幅 = ((距离 * 1000 / 步数) * 100) 换算成m后*100 单位为cm
                var avgStride = 0.0
                // Stride in cm from raw kilometres and steps: 5 km over 6000 steps gives 5000 /
                // 6000 * 100 = 83.3 cm, shown as "83". With no steps the stride stays 0.
                if (sportModel.steps > 0) {
                    avgStride = (sportModel.distance * 1000 / sportModel.steps
                            * 100).toDouble()

                }
                // Imperial mode multiplies by 0.394 to get inches: 83.3 cm gives 32.8, truncated
                // to "32" in.
                val avgStrideNum = (if (isKm) avgStride else avgStride * 0.394).toInt().toString() + ""
                detailsModels.add(
                    SportDetailsModel(
                        5,
                        avgStrideNum,
                        if (isKm) "cm" else "in"
                    )
                )
            } else {
                //室内
                mSportDataAdapter.changeItemContent(
                    2,
                    R.mipmap.ic_details_speed,
                    R.string.public_speed
                )
                //平均速度
                val avgPace = mDecimalFormat.format(sportModel.speed)
                val labelDistance = if (isKm) "km/h" else "mi/h"
                detailsModels.add(SportDetailsModel(2, avgPace, labelDistance))

            }

        }

        //平均心率
        if (sportModel.avgHeartRate != 0 || getAvgHeartRate(sportModel.heartRate) != 0) {
            var heartRate = ""
            heartRate = if (sportModel.avgHeartRate == 0) {
                if (getAvgHeartRate(sportModel.heartRate) == 0
                ) "--"
                else getAvgHeartRate(sportModel.heartRate)
                    .toString() + ""
            } else {
                sportModel.avgHeartRate.toString() + ""
            }
            detailsModels.add(SportDetailsModel(6, heartRate, " bpm"))
        }

        mSportDataAdapter.setList(detailsModels)
    }

    /**
     * 初始化游泳数据展示
     */
    private fun initSwimShow(sportModel: SportModel) {

        mBinding.groupSwimData.visibility = View.VISIBLE
        mBinding.ivQuestion.setOnClickListener {
            ARouter.getInstance().build("/app/IntroduceActivity")
                .withString("ac_title",
                    getString(R.string.public_swimming_performance)
                )
                .withInt("ext_introduce_type", 28)
                .navigation()
        }

        //平均配速
        val averagePace = DateUtil.getMinuteSecond(sportModel.avgPace)
        // Swim pace is labelled per 100 m or per 100 yd depending on isKm.
        mBinding.tvAvgPace.text = "$averagePace" + "" + (if (isKm) "/100m" else "/100yd")
        //平均划频
        mBinding.tvAvgStrokeRate.text =
            sportModel.avgStrokeRate.toString() + "/min"
        //平均swolf
        mBinding.tvAvgSwolf.text = sportModel.swolf.toString()


    }

    /**
     * 初始化overall的数据展示
     */
    private fun initSwolfData(model: SportModel) {
        if (model.swolfList.isEmpty())
            return
        mBinding.groupSwolf.visibility = View.VISIBLE

        val swolfHigh = Collections.max(model.swolfList)

        // Despite its name this holds the list minimum, shown in tvSwolfLow; the average label
        // shows the stored model.swolf instead.
        val swolfAverage = Collections.min(model.swolfList)

        //SWOLF图表数据
        mBinding.tvSwolfHigh.text = swolfHigh.toString()
        mBinding.tvSwolfAverage.text = model.swolf.toString()
        mBinding.tvSwolfLow.text = swolfAverage.toString()
        setChartData(
            changeChartDataType(model.swolfList),
            mBinding.chartSwolf,
            model
        )

    }

    /**
     * 初始化分段数据展示
     */
    private fun initSplitsData(model: SportModel) {
        mBinding.groupSplits.visibility = View.VISIBLE

        mBinding.tvSplitsPace.text = StringUtils.getString(R.string.public_pace2, if (isKm) "m" else "yd")

        val sportDetailsEntities = model.sportDetailsEntities.filter {
            if(isKm){
                it.kmSwimStyle !=0
            }else{
                it.miSwimStyle !=0
            }
        }

        mSwimDataAdapter = SwimDataAdapter(sportDetailsEntities.toMutableList())

        // The "see more" button shows only when more than five rows remain; tapping it hides
        // itself and toggles the adapter's expansion, so it cannot be used twice.
        if (sportDetailsEntities.size > 5) {
            mBinding.tvSeeMore.visibility = View.VISIBLE
        }

        mBinding.tvSeeMore.setOnClickListener {
            mBinding.tvSeeMore.visibility = View.GONE
            mSwimDataAdapter.toggleExpand()
        }

        mBinding.splitsRecyclerView.adapter = mSwimDataAdapter
    }


    /**
     * 初始化心率数据
     */
    private fun initHeartData(model: SportModel) {
        if (model.heartRate != null && model.heartRate.size > 0 && Collections.max(
                model.heartRate
            ) > 0
        ) {
            mBinding.groupHeart.visibility = View.VISIBLE
            //心率均值
            var heartMin = model.heartRate[0]
            var heartMax = 0
            var heartSum = 0
            for (heart in model.heartRate) {
                heartSum += heart
                if (heartMax < heart) heartMax = heart
                if (heartMin > heart) heartMin = heart
            }
            // Integer mean, truncated: samples 120, 130 and 135 sum to 385, giving 128.
            val heartRate = heartSum / model.heartRate.size


            // Stored average, maximum and minimum win whenever they are non-zero; the computed
            // values only fill in for zeros.
            mBinding.tvHeartAverage.text =
                if (model.avgHeartRate != 0) model.avgHeartRate.toString() + ""
                else heartRate.toString() + ""
            //最高心率
            mBinding.tvHeartHigh.text =
                if (model.maxHeartRate == 0) heartMax.toString() + "" else model.maxHeartRate
                    .toString() + ""
            //最低心率
            mBinding.tvHeartLow.text =
                if (model.minHeartRate == 0) heartMin.toString() + "" else model.minHeartRate
                    .toString() + ""

            setChartData(
                changeChartDataType(model.heartRate),
                mBinding.chartHeart,
                model
            )


            val rowDataList = ArrayList<Int>()
            val youzhiAdapter = SportHeartZoneAdapter()
            mBinding.rclHeartRange.adapter = youzhiAdapter
            //每个区间时间除以区间总时间获取占比
            rowDataList.add(model.warmUpEsTime * 60)
            rowDataList.add(model.fatBurningTime * 60)
            rowDataList.add(model.aerobicEnduranceTime * 60)
            rowDataList.add(model.anaerobicTime * 60)
            rowDataList.add(model.highAerobicEnduranceTime * 60)
            //运动区间总和
            val totalTime: Int = model.warmUpEsTime *
                60 + model.fatBurningTime * 60 +
                model.aerobicEnduranceTime * 60 + model.anaerobicTime * 60 +
                model.highAerobicEnduranceTime * 60


            val maxTime = Collections.max(rowDataList)
            // Zones are drawn only when at least one has time; otherwise the list and its title
            // are hidden.
            if (maxTime != 0) {
                val zonesData: MutableList<HeartZoneEntity> = ArrayList()
                var sumPg = 0
                for (i in 0 until 5) {
                    val entity = HeartZoneEntity()
                    entity.zoneLabel = getString(title[i])
                    entity.zoneTime = rowDataList[i]
                    // Each share is rounded half-up to two decimals and scaled to per-mille, so it
                    // is a multiple of 10. Example: zone times 5, 10, 20, 0, 5 give 0.125, 0.25,
                    // 0.5, 0, 0.125, which become 130, 250, 500, 0, 130, summing to 1010.
                    val value = rowDataList[i] / totalTime.toFloat()
                    val zonePg = (BigDecimal(value.toDouble())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toFloat() * 1000).toInt()

                    entity.zonePg = zonePg
                    sumPg += zonePg
                    zonesData.add(entity)
                }

                //由于精度问题各区间占比之和可能不等于 1000，差值补在第一个占比大于 100 的区间上
                try {
                    //处理浮点数精度问题
                    for (entity in zonesData) {
                        if (entity.zonePg > 100) {
                            if (sumPg < 1000) {
                                entity.zonePg =
                                    entity.zonePg + (1000 - sumPg)
                            } else if (sumPg > 1000) {
                                entity.zonePg =
                                    entity.zonePg - (sumPg - 1000)
                            }
                            sumPg = 1000
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.d("运动心率区间异常：$e")
                }
                youzhiAdapter.setList(zonesData)

            } else {
                // All zones are zero here; the title is hidden for every deviceFirm by the later
                // line, whatever the check above decides.
                if (model.deviceFirm != 14) {
                    mBinding.tvHeartRange.visibility = View.GONE
                }
                mBinding.rclHeartRange.visibility = View.GONE
                //当是所有区间都为0的时候  则不显示 心率区间
                mBinding.tvHeartRange.visibility = View.GONE
            }


        } else {
            mBinding.tvHeartRange.visibility = View.GONE
        }
    }

    /**
     * 初始化配速数据 Km
     */
    private fun initPaceData(model: SportModel) {
        if (model.pace == null) {
            model.pace = ArrayList()
        }


        val paceModels = ArrayList<PaceModel>()

        var distance = if (isKm) model.distance else model.distance * 0.62137f
        //游泳数据显示配速图表
        if ((model.sportType == 145 || model.sportType == 144) && model.swimStyle != 0) {
            if (model.pace.size > 0) {
                mBinding.groupPace.visibility = View.VISIBLE
                mBinding.chartPace.visibility = View.VISIBLE
                mBinding.rclPace.visibility = View.GONE
                val min: Int = Collections.min(model.pace)
                val max = Collections.max(model.pace)
                mBinding.tvPaceHigh.text =
                    DateUtil.getMinuteSecond(min)
                mBinding.tvPaceLow.text = DateUtil.getMinuteSecond(max)
                // 平均配速
                val pace = DateUtil.getMinuteSecond(model.avgPace)
                mBinding.tvPaceAverage.text = "$pace"
                mBinding.tvSportPaceLabel.text = if (isKm) "(/100m)" else "(/100yd)"

                val sportDetailsEntities: List<Int> = model.pace
                val sportDataset = changeChartDataType(sportDetailsEntities)

                setChartData(sportDataset, mBinding.chartPace, model)
            } else {
                mBinding.groupPace.visibility = View.GONE
            }


        } else {

            // Less than one whole unit of distance, or sport types 2 and 17, hides the pace
            // section entirely.
            if (distance < 1 || model.sportType == 2 || model.sportType == 17) {

                mBinding.groupPace.visibility = View.GONE

            } else {
                mBinding.groupPace.visibility = View.VISIBLE

                mBinding.rclPace.visibility =
                    if (model.pace.size > 0) View.VISIBLE else View.GONE
                mBinding.vPaceLine.visibility =
                    if (model.pace.size > 0) View.VISIBLE else View.GONE

                var min = 0
                var max = 0
                if (model.pace.size > 0) {
                    min = Collections.min(model.pace)

                    max = Collections.max(model.pace)

                    // One bar per whole unit, numbered from 1. Type 0 marks the minimum and 1 the
                    // maximum; because the minimum is matched first, equal paces are all type 0.
                    // Bar length is pace / max * 100: paces 300, 330, 360 give 83.3, 91.7 and 100.
                    for (i in model.pace.indices) {

                        val pace = model.pace[i]
                        var type = 2//0-最高，1-最低，2-普通

                        when (pace) {
                            min -> {
                                type = 0
                            }

                            max -> {
                                type = 1
                            }
                        }
                        val km = (i + 1).toString()
                        val barLengthPercentage = pace / max.toFloat() * 100
                        val time = DateUtil.getMinuteSecond(pace)
                        paceModels.add(
                            PaceModel(
                                km,
                                barLengthPercentage,
                                time,
                                type
                            )
                        )

                    }
                } else {
                    // With no per-unit paces, high and low come from paceDetailsList truncated to
                    // Int; both stay 0 if that list is also empty.
                    if (model.paceDetailsList.isNotEmpty()) {
                        min = Collections.min(model.paceDetailsList).toInt()
                        max = Collections.max(model.paceDetailsList).toInt()

                    }
                }


                mBinding.tvPaceHigh.text = DateUtil.getMinuteSecond(min)
                // With a single split there is no distinct slowest value, so "--" is shown.
                mBinding.tvPaceLow.text =
                    if (model.pace.size == 1) "--" else DateUtil.getMinuteSecond(max)


                mBinding.tvSportPaceLabel.text = if (isKm) "(/km)" else "(/mi)"

                val label =
                    StringUtils.getString(R.string.public_pace) + "(" + (if (isKm) "/km)" else "/mi)")
                val labelDistance = if (isKm) "km" else "mi"
                // A header row is inserted at index 0, so paceModels always holds at least one
                // entry and the adapter is built only when real rows follow.
                paceModels.add(
                    0,
                    PaceModel(
                        labelDistance,
                        0F,
                        label,
                        0
                    )
                )


                if (paceModels.size > 1) {
                    val adapter = com.lw.module_sport.adapter.kt.SportPaceAdapter(paceModels)
                    mBinding.rclPace.adapter = adapter

                    // A positive lastPaceTime adds a footer for the leftover partial unit,
                    // numbered one past the last full split and showing its duration.
                    if (model.lastPaceTime > 0) {

                        val distanceLabel = if (isKm) "< 1km，" else "< 1mi,"
                        adapter.setFooterView(
                            renderFooter(
                                (model.pace.size + 1).toString(),
                                distanceLabel + StringUtils.getString(
                                    R.string.public_duration
                                ) + "：" + DateUtil.getMinuteSecond(
                                    model.lastPaceTime
                                )
                            )!!
                        )

                    }
                } else {
                    mBinding.rclPace.visibility = View.GONE
                }

                //平均配速
                val avgPace = DateUtil.getMinuteSecond(model.avgPace)
                mBinding.tvPaceAverage.text = "$avgPace"

            }

        }

    }

    /**
     * 初始化专项运动配速数据 //互动数据适配说明：显示速度，单位为km/h 或mi/h
     */
    private fun initSpeedData(model: SportModel) {
        if (model.pace == null) {
            model.pace = ArrayList()
        }
        if (model.speedDetailsList == null) {
            model.speedDetailsList = ArrayList()
        }
        val distance = if (isKm) model.distance else model.distance * 0.62137f

        if (model.speedDetailsList.size > 0) {

            mBinding.chartPace.visibility = View.VISIBLE

            if (distance < 1) {
                mBinding.vPaceLine.visibility = View.GONE
                mBinding.rclPace.visibility = View.GONE
            } else {
                mBinding.vPaceLine.visibility = View.VISIBLE
            }

            val sportDataset = model.speedDetailsList
            setChartData(sportDataset, mBinding.chartPace, model)

            var pace: Float
            var maxValue: Float
            var minValue: Float
            var totalTime = 0F
            var index = 0
            val disSpeedKmList =
                ArrayList<Float>()
            val speedMileList = ArrayList<Float>()
            val paceModelList =
                ArrayList<PaceModel>()
            val maxDistance = 5f
            val maxSpeed = Collections.max(model.speedDetailsList)
            val minSpeed = Collections.min(model.speedDetailsList)
            for (time in model.pace) {
                // Converts one unit's time to a speed: 240 gives 1 / (240 / 3600) = 15 units per
                // hour.
                val speed = 1 / (time / 3600f)
                speedMileList.add(speed)
                index++
                totalTime += time
                // For long workouts every five units form a group: five times of 240 sum to 1200,
                // giving 5 / (1200 / 3600) = 15. A final run of fewer than five entries forms no
                // group and is covered by the footer below.
                if (distance >= 10 && index == 5) {
                    pace = 5 / (totalTime / 3600f)
                    disSpeedKmList.add(pace)
                    totalTime = 0f
                    index = 0
                    continue
                }
            }
            //速度分组
            if (distance >= 10) {
                if (speedMileList.size > 0 && disSpeedKmList.size > 0) {
                    maxValue = Collections.max(disSpeedKmList)
                    minValue = Collections.min(disSpeedKmList)
                } else {
                    maxValue = 0f
                    minValue = 0f
                }
                for ((index1, data) in disSpeedKmList.withIndex()) {
                    // Maximum is checked before minimum, so when every group has the same speed
                    // all bars get type 0.
                    val type: Int = if (data == maxValue) {
                        //最大速度
                        0
                    } else if (data == minValue) {
                        //最小速度
                        1
                    } else {
                        2
                    }
                    val index1 = index1 + 1
                    // Group rows are labelled by their end distance: 5, 10, 15 and so on.
                    val km = (5 * index1).toString() + ""
                    val barLengthPercentage = 100 * (disSpeedKmList[index1 - 1] / maxValue)
                    val time = mDecimalFormat.format(data.toDouble())
                    val paceModel = PaceModel(
                        km, barLengthPercentage,
                        time, type
                    )
                    paceModelList.add(paceModel)

                }
            } else {
                if (speedMileList.size > 0) {
                    maxValue = Collections.max(speedMileList)
                    minValue = Collections.min(speedMileList)
                } else {
                    maxValue = 0f
                    minValue = 0f
                }
                for ((index1, speed) in speedMileList.withIndex()) {
                    var type: Int

                    type = if (speed == maxValue) {
                        //最大速度
                        0
                    } else if (speed == minValue) {
                        //最小速度
                        1
                    } else {
                        2
                    }
                    val km = (index1 + 1).toString() + ""
                    val barLengthPercentage = 100 * (speed / maxValue)
                    val time = mDecimalFormat.format(speed.toDouble())
                    val paceModel = PaceModel(km, barLengthPercentage, time, type)
                    paceModelList.add(paceModel)

                }
            }

            mBinding.tvSportPaceTitle.text = getString(R.string.public_speed)
            mBinding.tvSportPaceLabel.text = if (isKm) "（km/h）" else "（mi/h）"
            mBinding.groupPace.visibility = View.VISIBLE
            // High and Low show the raw extremes of speedDetailsList, not of the bars.
            mBinding.tvPaceHigh.text = maxSpeed.toString() + ""
            mBinding.tvPaceLow.text = minSpeed.toString() + ""
            // 平均速度
            pace = distance / (model.duration / 3600f)
            mBinding.tvPaceAverage.text = mDecimalFormat.format(pace.toDouble())
            val label =
                StringUtils.getString(R.string.public_speed)
            // The header row is added only when there are real rows, so an empty list yields an
            // empty adapter.
            if (paceModelList.size > 0) {
                val labelDistance = if (isKm) "Km" else "mi"
                paceModelList.add(
                    0,
                    PaceModel(
                        labelDistance,
                        0F,
                        label,
                        0
                    )
                )
            }

            val adapter = com.lw.module_sport.adapter.kt.SportPaceAdapter(paceModelList)
            mBinding.rclPace.adapter = adapter

            //距离不少于10时按每5为一组
            if (distance >= 10) {
                //计算余下的距离
                val lastedDis =
                    distance - disSpeedKmList.size * maxDistance
                if (lastedDis > 0) {
                    //获取已分组距离所使用掉的时长
                    var lastPaceTime = 0
                    // Sums the times of the units already grouped (10 entries for two groups),
                    // skipping indices past the end of the pace list.
                    val loopTime = disSpeedKmList.size * maxDistance.toInt()
                    for (index12 in 0 until loopTime) {
                        if (index12 < model.pace.size) lastPaceTime += model.pace[index12]
                    }
                    //运动总时间减去用于计算已显示配速的时间
                    val hour = (model.duration - lastPaceTime) / 3600f
                    // The footer speed is the remaining distance over the remaining time and is
                    // labelled with the next group end, (2 * 5 + 5) = 15 in the example. A
                    // non-positive remaining time shows no footer.
                    if (hour > 0) {
                        pace = lastedDis / hour
                        val distanceLabel = if (isKm) "< 5km，" else "< 5mi,"
                        adapter.setFooterView(
                            renderFooter(
                                (disSpeedKmList.size * maxDistance + maxDistance).toInt()
                                    .toString() + "",
                                distanceLabel +
                                        StringUtils.getString(
                                            R.string.public_speed
                                        ) + " " + mDecimalFormat.format(
                                    pace.toDouble()
                                ) + (if (isKm) " km/h" else " mi/h")
                            )!!
                        )
                    }
                }
            } else {
                if (model.lastPaceTime > 0 && paceModelList.size > 0) {

                    //剩余的距离
                    val lastedDis =
                        this.distance - model.pace.size
                    //剩余距离的速度
                    val lastedPace = lastedDis / (model.lastPaceTime / 3600f)
                    if (model.lastPaceTime / 3600f > 0) {
                        val distanceLabel = if (isKm) "< 1km，" else "< 1mi,"
                        adapter.setFooterView(
                            renderFooter(
                                (model.pace.size + 1).toString() + "",
                                distanceLabel +
                                        StringUtils.getString(
                                            R.string.public_speed
                                        ) + " " +
                                        mDecimalFormat.format(lastedPace.toDouble()) + (if (isKm) " km/h" else " mi/h")
                            )!!
                        )
                    }

                } else {
                    mBinding.vPaceLine.visibility = View.GONE
                }
            }

        } else {
            mBinding.chartPace.visibility = View.GONE
            mBinding.vPaceLine.visibility = View.GONE
            mBinding.groupPace.visibility = View.GONE
        }
    }

    /**
     * 初始化步频数据
     */
    private fun initCadenceData(mSportModel: SportModel) {

        if ((mSportModel.sportType == 145 || mSportModel.sportType == 144) && mSportModel.swimStyle != 0 && !mSportModel.cadence.isNullOrEmpty()) {
            mBinding.groupCadence.visibility = View.VISIBLE
            mBinding.tvSportCadenceTitle.text = StringUtils.getString(
                R.string.public_stroke_rate
            )
            mBinding.tvSportCadenceLabel.text = StringUtils.getString(
                R.string.public_swim_cadence_label
            )
            //最快
            val strokeRateHigh = Collections.max(mSportModel.cadence).toString()
            mBinding.tvCadenceHigh.text = strokeRateHigh + ""
            //平均
            val strokeRateAverage: Int =
                (mSportModel.swingNumber / (mSportModel.duration / 60f).toInt().coerceAtLeast(1))
            mBinding.tvCadenceAverage.text = strokeRateAverage.toString() + ""

            //最低
            val strokeRateLow = Collections.min(mSportModel.cadence).toString()
            mBinding.tvCadenceLow.text = strokeRateLow + ""

            setChartData(
                changeChartDataType(mSportModel.cadence),
                mBinding.chartCadence,
                mSportModel
            )

        } else {

            if (mSportModel.cadence != null && mSportModel.cadence.size > 0 && mSportModel.sportType != 2 && mSportModel.sportType != 17) {
//计算
                val cadences = ArrayList<Int>()
                // Zero samples are dropped only for the high and low labels; the chart below still
                // uses the full list with its zeros.
                for (i in mSportModel.cadence) {
                    if (i != 0) {
                        cadences.add(i)
                    }
                }

                if (cadences.size > 0) {
                    //最高
                    mBinding.groupCadence.visibility = View.VISIBLE

                    // A stored non-zero maximum cadence wins over the computed maximum.
                    val cadenceHigh =
                        if (mSportModel.maxCadence == 0) Collections.max(cadences) else mSportModel.maxCadence
                    mBinding.tvCadenceHigh.text = cadenceHigh.toString() + ""
                    //最低步频
                    mBinding.tvCadenceLow.text =
                        TorreVikUtil.getMinIntegerNum(ArrayList(cadences))
                            .toString() + ""

                } else {
                    mBinding.groupCadence.visibility = View.GONE
                }
                //平均步频
                val cadenceAverage: String =
                    if (mSportModel.avgCadence == 0) getAvgStepsRate(
                        mSportModel.steps,
                        mSportModel.duration
                    ) else mSportModel.avgCadence.toString() + ""
                mBinding.tvCadenceAverage.text = cadenceAverage


                setChartData(
                    changeChartDataType(mSportModel.cadence),
                    mBinding.chartCadence,
                    mSportModel
                )
            } else {
                mBinding.groupCadence.visibility = View.GONE
                LogUtils.d("没有步频数据")
            }

        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The snapshot arrives asynchronously. The callback stores the map image, copies it into a new
     * ARGB bitmap, combines it through addBitmapMain with the page capture stored by the share
     * handler, and then opens the share dialog. A null snapshot makes the !! throw.
     */
    private fun mapScreenShot() {
        mBaiduMap.snapshot { bitmap ->
            mShareData.setMapBitmap(bitmap)
            //创建一个和mapBitmap一样大小的mapContentBitmap
            val mapContentBitmap = Bitmap.createBitmap(bitmap!!.width, bitmap.height, Bitmap.Config.ARGB_8888)
            //以mapBitmap为背景创建Canvas画布
            val canvas = Canvas(mapContentBitmap)
            //把mapBitmap画到画布上
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            mShareData.setLongImage(
                SVPictureUtil.addBitmapMain(
                    mapContentBitmap,
                    mShareData.longImage,
                    0,
                    mPaint
                )
            )

            mIShareProvider = ARouter.getInstance().build("/share/ShareProvider")
                .navigation() as IShareProvider
            mIShareProvider.showShareDialog(requireActivity(), mShareData)
        }
    }

    /**
     * Copies integer samples into a new Float list in the same order, as setChartData expects.
     */
    private fun changeChartDataType(sportDataset: List<Int>): List<Float> {
        val sportDataset1: MutableList<Float> = ArrayList()
        for (integer in sportDataset) {
            sportDataset1.add(integer.toFloat())
        }
        return sportDataset1
    }

    /**
     * 设置 列表图表数据
     *
     * @param sportDataset sportDataset
     * @param mChart mChart
     */
    private fun setChartData(sportDataset: List<Float>, mChart: LineChart, model: SportModel) {

        //支持触摸和拖动
        mChart.setTouchEnabled(true)
        mChart.legend.isEnabled = false
        mChart.isDragEnabled = true
        mChart.description.isEnabled = false
        mChart.setDoubleTapToZoomEnabled(false)
        mChart.setPinchZoom(false)
        mChart.setScaleEnabled(false)
        //右侧y轴
        val axisRight = mChart.axisRight
        axisRight.isEnabled = false
        axisRight.setDrawTopYLabelEntry(false)


        //左侧y轴
        val axisLeft = mChart.axisLeft
        axisLeft.textSize = 12F
        axisLeft.textColor = resources.getColor(R.color.public_text_gray)
        // Forces exactly five evenly spaced y labels.
        axisLeft.setLabelCount(5, true)
        axisLeft.setDrawAxisLine(false)

        if (mChart === mBinding.chartCadence) {
            axisLeft.axisMinimum = 0f
        }

        // Reads the fragment's mSportModel rather than the model argument, so
        // renderSportDetailsData must have stored it already.
        if (mChart === mBinding.chartPace) {
            if (mSportModel.sportType == 2 || mSportModel.sportType == 17) {
                axisLeft.axisMinimum = 0f
            }
        }

        //左侧y轴网格线颜色
        axisLeft.gridColor = ColorUtils.getColor(R.color.public_chart_grid)
        //左侧y轴网格线宽度
        axisLeft.gridLineWidth = 0.5f
        //左侧y轴轴线
        axisLeft.axisLineColor = Color.parseColor("#EBEBEBFF")
        //左侧y轴轴线宽度
        axisLeft.axisLineWidth = 1f
        //设置网格线为虚线
        axisLeft.enableGridDashedLine(5f, 10f, 20f)
        //左侧y轴网格线
        axisLeft.setDrawGridLines(true)

        //下方x轴
        val xAxis = mChart.xAxis
        //下方x轴显示位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //下方x轴字体
        xAxis.textColor = resources.getColor(R.color.public_text_gray)
        xAxis.textSize = 12f // 设置轴的文本大小
        xAxis.axisMinimum = 0f
        //下方x轴
        xAxis.isEnabled = true
        //下方x轴网格线
        xAxis.setDrawGridLines(true)
        //设置网格线为虚线
        xAxis.enableGridDashedLine(5f, 20f, 20f)
        // 设置网格线颜色
        xAxis.gridColor = ColorUtils.getColor(R.color.public_chart_grid)
        //下方x轴轴线
        xAxis.setDrawAxisLine(false)
        mChart.extraTopOffset = 10f
        mChart.extraBottomOffset = 15f
        val values: MutableList<Entry> = ArrayList()
        if (sportDataset.isNotEmpty()) {
            if (mChart === mBinding.chartHeart) {
                for (i in sportDataset.indices) {
                    values.add(Entry(i.toFloat(), sportDataset[i].toFloat()))
                }
            } else {
                for (i in sportDataset.indices) {
                    values.add(Entry(i.toFloat(), sportDataset[i]))
                }
            }
        }
        //定义坐下方x轴等分
        if (!mSportModel.isOldHeartRate) {
            val xLabels = ArrayList<String>()
            // 假设 mModel.getDuration() 返回的是运动持续的总秒数
            val durationInSeconds = mSportModel.duration.toFloat()
            // 计算持续时间总共有多少分钟，向上取整，确保部分分钟也计入
            val durationInMinutes = ceil(
                durationInSeconds / 60
            ).toInt()
            if (durationInMinutes >= 1) {
                for (i in 1..durationInMinutes) {
                    // 这里简单地将分钟数作为标签
                    xLabels.add(i.toString() + "")
                }
            }

            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Turns an x index into a minute label by dividing by 60 for deviceFirm 14 and
                    // by 6 otherwise: with 6, x = 36 gives index 6 and the label "7". Indices past
                    // the last minute print as empty.
                    val index = (value / (if (mSportModel.deviceFirm == 14) 60 else 6)).toInt()
                    return if (index in xLabels.indices) xLabels[index] else ""
                }
            }

            // Widens the label step tenfold when there are more than 150 minute labels, keeping
            // the axis readable on long workouts.
            xAxis.granularity = if (mSportModel.deviceFirm == 14) {
                if (xLabels.size > 150) 600f else 60f
            } else {
                if (xLabels.size > 150) 60f else 6f
            }
            xAxis.axisMinimum = 0f
            // Ends the x axis at the sample count, so the last point lies just inside it.
            xAxis.axisMaximum = sportDataset.size.toFloat()
        }

        //LineDataSets 是保存 LineData
        //对象的线集的对象
        //LineDataSets包含可自定义的各种类型的数据，为列表/图表设置数据样式格式
        val set1 = LineDataSet(values, null)
        //平滑线设置
        set1.mode =
            if (model.sportType == 144 || model.sportType == 145) LineDataSet.Mode.LINEAR else LineDataSet.Mode.CUBIC_BEZIER
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        //当前点的提示线
        set1.setDrawHighlightIndicators(false)
        //不显示数值
        set1.setDrawValues(false)
        //折线点显示时候的大小
        set1.circleRadius = 0f
        //折线上的点的圆点大小
        set1.formSize = 0f
        //右下角的折线样式
        set1.form = Legend.LegendForm.CIRCLE
        //填充
        set1.setDrawFilled(true)
        //不绘制折线上的圆点
        set1.setDrawCircles(false)
        //折线的颜色
        if (mChart === mBinding.chartCadence) {
            // The cadence, pace and SWOLF charts each get their own colour; any other chart, which
            // here is the heart chart, takes the last branch.
            set1.color = resources.getColor(R.color.public_chart_step)
            //渐变色
            set1.fillDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        resources.getColor(R.color.public_chart_step),
                        resources.getColor(R.color.public_color_transparent)
                    )
                )
        } else if (mChart === mBinding.chartPace) {
            set1.color = resources.getColor(R.color.public_sport_speed)
            //渐变色
            set1.fillDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        resources.getColor(R.color.public_sport_speed),
                        resources.getColor(R.color.public_sport_speed_end)
                    )
                )
        } else if (mChart === mBinding.chartSwolf) {
            set1.color = resources.getColor(R.color.public_pressure_relax)
            //渐变色
            set1.fillDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        resources.getColor(R.color.public_pressure_relax),
                        resources.getColor(R.color.public_sport_speed_end)
                    )
                )
        } else {
            set1.color = resources.getColor(R.color.public_forget_tips)
            //渐变色
            set1.fillDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        resources.getColor(R.color.public_forget_tips),
                        resources.getColor(R.color.public_color_transparent)
                    )
                )
        }

        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set1)
        val data = LineData(dataSets)
        mChart.data = data
        mChart.invalidate()
    }


    /**
     * 获取平均心率
     *
     * @return 平均心率
     */
    private fun getAvgHeartRate(heartRateList: List<Int>?): Int {
        var avgHeartRate = 0
        if (!heartRateList.isNullOrEmpty()) {
            for (heartRate in heartRateList) {
                avgHeartRate += heartRate
            }
            avgHeartRate /= heartRateList.size
        }
        return avgHeartRate
    }


    /**
     * 计算平均步频
     */
    private fun getAvgStepsRate(stepsNum: Int, duration: Int):
            String {
        var avgStepsRate = "0"
        if (duration != 0 && stepsNum > 0) {
            avgStepsRate = mDecimalFormat1.format((stepsNum / (duration / 60f)).toDouble())
        }
        return avgStepsRate
    }

    /**
     * 加载footer布局要显示的数据
     *
     * @param titleStr 标题
     * @param timeStr  内容
     */
    private fun renderFooter(titleStr: String, timeStr: String): View? {
        val headerBinding: View = LayoutInflater
            .from(activity)
            .inflate(
                com.lw.module_sport.R.layout.sport_last_pace, mBinding.rclPace, false
            )
        val tvTitle = headerBinding.findViewById<TextView>(
            com.lw.module_sport.R.id.tv_rank
        )

        val tvTime = headerBinding.findViewById<TextView>(
            com.lw.module_sport.R.id.tv_time
        )
        tvTitle.text = titleStr
        tvTime.text = timeStr
        return headerBinding
    }

    /**
     * 设置toolbar的透明度
     *
     * @param alpha 透明度
     */
    private fun setTitleViewAlpha(alpha: Float) {

        if (alpha == 0f) {
            mBinding.vTopBar.background.alpha =0
            mBinding.vTitle.background.alpha = 0


            mBinding.vTopBar.alpha =0f
            mBinding.vTitle.alpha = 0f
            mBinding.tvTitle.alpha = 0f
        }else  if (alpha == 1f) {
            mBinding.vTopBar.background.alpha =255
            mBinding.vTitle.background.alpha = 255

            mBinding.vTopBar.alpha =1f
            mBinding.vTitle.alpha = 1f
            mBinding.tvTitle.alpha = 1f
        } else {
            val newAlpha = (255 * alpha).toInt()
            mBinding.vTopBar.background.alpha =newAlpha
            mBinding.vTitle.background.alpha = newAlpha


            mBinding.vTopBar.alpha =alpha
            mBinding.vTitle.alpha = alpha
            mBinding.tvTitle.alpha = alpha
        }

    }
}
