/*
 * Shows a recorded sport session as a GPS track on a satellite Baidu map, next to the user's
 * profile and the session's distance, duration and calorie totals, and can replay the track while
 * those totals count up from zero. The map is set up once, on the first onResume, by initMap;
 * MapUtils then reports replay start and finish through a Callback, which drives the counter
 * animation and finishTrackPlayback. Saving a video runs in a fixed order: the save button asks
 * for storage or media permissions, startScreenRecording asks for screen capture, onActivityResult
 * binds ScreenRecordService, and the service connection starts recording and then the replay. When
 * the replay ends, the service is stopped and unbound and the file is scanned into the media
 * store; isMediaRecorder and isServiceBound carry this state between the steps.
 */
package com.lw.module_sport.activities.kt

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaScannerConnection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

import com.baidu.mapapi.map.BaiduMap
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonres.databinding.PublicLayoutTitleBinding
import com.lw.commonsdk.base.BaseRequestActivity
import com.lw.commonsdk.contracts.SportContract
import com.lw.commonsdk.dialog.CustomPopupWindow
import com.lw.commonsdk.glide.GlideApp
import com.lw.commonsdk.interfaces.Callback
import com.lw.commonsdk.models.SportModel
import com.lw.commonsdk.service.ScreenRecordService
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.DisplayUtil
import com.lw.commonsdk.utils.MapUtils
import com.lw.commonsdk.utils.PermissionUtilSetting
import com.lw.commonsdk.utils.RxTimerUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.StatusBarUtil
import com.lw.commonsdk.utils.TransitionManagerHelper.beginDelayedTransition
import com.lw.module_sport.databinding.SportGpsTrackActivityBinding
import com.tbruyelle.rxpermissions2.RxPermissions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.properties.Delegates

class SportGpsTrackActivity : BaseRequestActivity<SportGpsTrackActivityBinding?, PublicLayoutTitleBinding?, SportContract.Presenter?>(), SportContract.View {
    /**
     * Assigned only in onServiceConnected and never cleared, so finishTrackPlayback can still read
     * its filePath after stopScreenRecording has unbound it.
     */
    private var recordingService: ScreenRecordService? = null

    /**
     * True from onServiceConnected until stopScreenRecording or a disconnect; it guards
     * stopScreenRecording so that unbindService runs only while a binding exists.
     */
    private var isServiceBound = false

    /**
     * Set when screen capture is granted, and cleared by the replay button and after a recorded
     * replay; finishTrackPlayback checks it to decide whether to stop recording and scan the file.
     */
    private var isMediaRecorder = false

    /**
     * Assigned in initialize only after the first hideSystemUI call, so that call only clears
     * FLAG_SECURE; the flags are applied once onResume calls hideSystemUI again.
     */
    private var decorView: View? = null

    private lateinit var baiduMap: BaiduMap

    /**
     * Taken from the model; it is shown as is when isKm is true and multiplied by 0.62137 to show
     * miles otherwise.
     */
    private var distance = 0.0

    /**
     * Whole calories after flooring; the final value the calorie counter animates towards.
     */
    private var calorie = 0

    /**
     * Reading this before initialize assigns it throws, because of the notNull delegate; it falls
     * back to 1 when the intent has no "sport_id".
     */
    private var sportId by Delegates.notNull<Long>()

    private var isKm = false

    private lateinit var mSportModel: SportModel

    private lateinit var mapUtils: MapUtils

    private var mediaProjectionManager: MediaProjectionManager? = null

    private var mRxPermissions: RxPermissions? = null

    private lateinit var mCustomPopupWindow: CustomPopupWindow

    /**
     * Makes initMap run on the first onResume only.
     */
    private var firstLoad = true

    private val rxTimerUtil: RxTimerUtil by lazy { RxTimerUtil() }

    /**
     * Up to two decimals, floored, with no digit grouping, for example 3.456 becomes "3.45".
     */
    private lateinit var mDecimalFormat: DecimalFormat
    /**
     * No decimals, floored, for example 123.8 becomes "123"; the output is parsed back to Int, so
     * it must not contain separators.
     */
    private lateinit var mDecimalFormat1: DecimalFormat
    /**
     * Shared by the distance and calorie counters, so each frame applies its own pattern right
     * before it formats.
     */
    private lateinit var mDecimalFormat2: DecimalFormat

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as ScreenRecordService.ScreenRecordBinder
            recordingService = binder.service
            isServiceBound = true
            // Recording starts before the replay so the video includes the replay from its first
            // frame.
            recordingService?.startRecording()
            playGpsLine()
        }

        override fun onServiceDisconnected(name: ComponentName) { isServiceBound = false }
    }

    override fun getViewBinding() = SportGpsTrackActivityBinding.inflate(layoutInflater)

    override fun initialize(savedInstanceState: Bundle?) {
        hideSystemUI()
        mBinding = viewBinding
        decorView = window.decorView
        setContentView(mBinding!!.root)
        sportId = intent.getLongExtra("sport_id", 1)
        // The caller must put a SportModel under this key; if the extra is missing, the cast
        // throws.
        mSportModel = intent.getSerializableExtra("ext_sport_mode") as SportModel
        // Only an exact "km" label gives kilometres; any other value, including none, shows miles.
        isKm = StringUtils.equals("km", SharedPreferencesUtil.getInstance().labelDistance)
        mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mRxPermissions = RxPermissions(this)
        // The US locale fixes '.' as the decimal separator on every device, which the toInt parse
        // in initViewData depends on.
        mDecimalFormat = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat.maximumFractionDigits = 2
        mDecimalFormat.groupingSize = 0
        mDecimalFormat.roundingMode = RoundingMode.FLOOR
        mDecimalFormat1 = NumberFormat.getNumberInstance(Locale("en", "US")) as DecimalFormat
        mDecimalFormat1.maximumFractionDigits = 0
        mDecimalFormat1.groupingSize = 0
        mDecimalFormat1.roundingMode = RoundingMode.FLOOR
        mDecimalFormat2 = DecimalFormat("0.00")
        mDecimalFormat2.maximumFractionDigits = 2
        mDecimalFormat2.groupingSize = 0
        mDecimalFormat2.roundingMode = RoundingMode.FLOOR
        // After the first layout, the back button is pushed below the status bar by its height
        // plus 10dp; the listener then removes itself, so this runs once.
        mBinding!!.ivBack.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val layoutParams: LayoutParams = mBinding!!.ivBack.layoutParams as LayoutParams
                layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mContext) + DisplayUtil.dip2px(10)
                mBinding!!.ivBack.layoutParams = layoutParams

                mBinding!!.ivBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        initViewData()

        initClickListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initViewData() {
        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().userAvatars).avatar().into(mBinding!!.ivUserHead)
        mBinding!!.tvUserName.text = SharedPreferencesUtil.getInstance().userName
        mBinding!!.tvSportTime.text = "${DateUtil.format(mSportModel.time, 5)} ${getString(R.string.app_name)}"
        mBinding!!.tvSportName.text = mSportModel.sportName

        // Example: 5.0 with miles selected gives 5.0 * 0.62137 = 3.10685, which floors to "3.1",
        // since trailing zeros are not forced.
        distance = mSportModel.distance.toString().toBigDecimal().toDouble()
        if (isKm) {
            mBinding!!.tvSportDistance.text = mDecimalFormat.format(distance)
            mBinding!!.tvSportDistanceLabel.text = "km"
        } else {
            mBinding!!.tvSportDistance.text = mDecimalFormat.format(distance * 0.62137)
            mBinding!!.tvSportDistanceLabel.text = "mi"
        }
        mBinding!!.tvSportDuration.text = DateUtil.getCusTime(mSportModel.duration)

        // Formatting floors the value and parsing gives an Int, for example 123.8 becomes 123.
        calorie = mDecimalFormat1.format(mSportModel.calories).toInt()
        mBinding!!.tvSportCalorie.text = "$calorie"

        // Keep the first laid-out widths as minimum widths of the value views
        mBinding!!.tvSportDistance.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val layoutParams = mBinding!!.tvSportDistance.layoutParams as LayoutParams
                layoutParams.matchConstraintMinWidth = mBinding!!.tvSportDistance.width
                mBinding!!.tvSportDistance.layoutParams = layoutParams
                mBinding!!.tvSportDistance.gravity = Gravity.END

                mBinding!!.tvSportDistance.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mBinding!!.tvSportDuration.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val layoutParams = mBinding!!.tvSportDuration.layoutParams as LayoutParams
                // The duration view gets 4dp on top of its measured width; the other two views get
                // their width unchanged.
                layoutParams.matchConstraintMinWidth = mBinding!!.tvSportDuration.width + DisplayUtil.dip2px(4)
                mBinding!!.tvSportDuration.layoutParams = layoutParams
                mBinding!!.tvSportDuration.gravity = Gravity.START

                mBinding!!.tvSportDuration.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        mBinding!!.tvSportCalorie.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val layoutParams = mBinding!!.tvSportCalorie.layoutParams as LayoutParams
                layoutParams.matchConstraintMinWidth = mBinding!!.tvSportCalorie.width
                mBinding!!.tvSportCalorie.layoutParams = layoutParams
                mBinding!!.tvSportCalorie.gravity = Gravity.END

                mBinding!!.tvSportCalorie.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Chooses the permissions to request by API level: API 33 and above asks for READ_MEDIA_VIDEO,
     * API 29 to 32 asks to read and write external storage, and below 29 only write. hintMessage
     * names these permissions in the settings popup.
     */
    private fun initClickListener() {
        val mPermissionStr: Array<String>
        val hintMessage: String
        var message = ""
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                mPermissionStr = arrayOf(android.Manifest.permission.READ_MEDIA_VIDEO)
                message = getString(R.string.public_permission_read_media)
            } else {
                mPermissionStr = arrayOf(android.Manifest.permission.READ_MEDIA_VIDEO)
                message = getString(R.string.public_permission_read_media)
            }
            hintMessage = getString(R.string.public_need_permission_enable, message)
        } else if (Build.VERSION.SDK_INT < 29) {
            mPermissionStr = arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            message = getString(R.string.public_permission_storage)
            hintMessage = getString(R.string.public_need_permission_enable, message)
        } else {
            mPermissionStr = arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            message = getString(R.string.public_read_write)
            hintMessage = getString(R.string.public_need_permission_enable, message)
        }

        var audioMessage = ""
        var instructions = ""
        // Only the instruction text differs by API level; the audio message is the same in both
        // branches.
        if (Build.VERSION.SDK_INT >= 29) {
            audioMessage = StringUtils.getString(R.string.public_permission_instructions_audio)
            instructions = getString(R.string.public_permission_instruction_single, getString(R.string.public_permission_audio))
        } else {
            audioMessage = StringUtils.getString(R.string.public_permission_instructions_audio)
            instructions = getString(R.string.public_permission_instruction)
        }

        val message1 = audioMessage
        mBinding!!.btnSaveVideo.setOnClickListener {
            showPermissionsInstructionsPopup(instructions, message1, null)
            // requestEachCombined emits one combined result, which is granted only if every
            // permission was granted.
            mRxPermissions!!.requestEachCombined(*mPermissionStr).subscribe({
                dismissPermissionsInstructionsPopup()
                if (it.granted) {
                    startScreenRecording()
                } else if (!it.shouldShowRequestPermissionRationale && !it.shouldShowRequestPermissionRationale) {
                    mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                        .customListener { contentView ->
                            val message = contentView.findViewById<TextView>(R.id.tv_message)
                            val cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
                            val ok = contentView.findViewById<TextView>(R.id.tv_ok)
                            message.text = hintMessage
                            cancel.visibility = View.VISIBLE
                            cancel.setText(R.string.public_cancel)
                            cancel.setOnClickListener { view -> mCustomPopupWindow.dismiss() }
                            contentView.findViewById<View>(R.id.vertical_line).visibility = View.VISIBLE
                            ok.setText(R.string.public_authorization)
                            ok.setOnClickListener { view ->
                                mCustomPopupWindow.dismiss()
                                PermissionUtilSetting.openAppDetailSetting(this)
                            }
                        }.isHeightWrap(false).isWidthWrap(false).build()
                    // Touches outside do not close the popup; it closes only through its cancel or
                    // authorize buttons.
                    mCustomPopupWindow.setOutsideTouchable(false)
                    mCustomPopupWindow.show()
                }
            }, { it.printStackTrace() })
        }

        mBinding!!.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Replays the track without recording; clearing isMediaRecorder keeps finishTrackPlayback
        // from stopping a recording or scanning a file. The back button stays visible.
        mBinding!!.ivPlay.setOnClickListener {
            beginDelayedTransition(mBinding!!.constrainRoot)
            mBinding!!.ivPlay.visibility = View.GONE
            mBinding!!.btnSaveVideo.visibility = View.INVISIBLE
            isMediaRecorder = false
            playGpsLine()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initMap() {
        mapUtils = MapUtils()
        mapUtils.setCallback(object : Callback {
            // Animates a fraction from 0 to 1 over the replay's duration, after the given delay,
            // and each frame shows that fraction of the distance, calorie and duration totals.
            override fun onTrackAnimationStart(animationDuration: Int, delayTime: Int) {
                val valueAnimation = ValueAnimator.ofFloat(0f, 1f)
                valueAnimation.duration = animationDuration.toLong()
                valueAnimation.addUpdateListener {
                    var tempDistance = distance * it.animatedValue as Float
                    if(!isKm) tempDistance *= 0.62137
                    val distanceTemp = "$tempDistance".toBigDecimal()
                    // The distance pattern depends on the current animated value and always gives
                    // two decimals.
                    if (tempDistance < 10) mDecimalFormat2.applyPattern("0.00") else if (tempDistance >= 10 && tempDistance < 100) mDecimalFormat2.applyPattern("00.00") else mDecimalFormat2.applyPattern("000.00")
                    mBinding!!.tvSportDistance.text = mDecimalFormat2.format(distanceTemp.toDouble())

                    // The calorie pattern depends on the final total, so small values get leading
                    // zeros: for a total of 45 at fraction 0.1, 4.5 floors to 4 and shows as "04".
                    if (calorie < 10) { mDecimalFormat2.applyPattern("0") } else if (10 <= calorie && calorie < 100) { mDecimalFormat2.applyPattern("00") } else { mDecimalFormat2.applyPattern("000") }

                    mBinding!!.tvSportCalorie.text = mDecimalFormat2.format(calorie.toFloat() * it.animatedValue as Float)

                    // The scaled duration is cut to a whole Long before it is formatted.
                    mBinding!!.tvSportDuration.text = DateUtil.getCusTime((mSportModel.duration.toFloat() * it.animatedValue as Float).toLong())
                }
                valueAnimation.startDelay = delayTime.toLong()
                valueAnimation.start()
            }

            override fun onTrackAnimationFinish(hasDistanceLatLng: Boolean) {
                // Whether the replay was recorded or not, the end of the track always passes
                // through finishTrackPlayback.
                finishTrackPlayback()
            }
        })
        try {
            // If the child at index 1 is absent, the resulting exception is swallowed and the map
            // setup goes on.
            mBinding!!.mapView.getChildAt(1).visibility = View.GONE //取消百度logo
        } catch (e: Exception) {
        }
        baiduMap = mBinding!!.mapView.map
        mapUtils.setLocationStyle(
            baiduMap, mBinding!!.mapView, 16,
            false, false, false, true
        )
        baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE

        // Horizontal and bottom padding are 30dp; the top padding is the status bar plus the top
        // gradient's measured height plus 30dp, read after layout when that height is known.
        mBinding!!.vTopGradation.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mapUtils.setPadding(
                    DisplayUtil.dip2px(30), StatusBarUtil.getStatusBarHeight(mContext) + mBinding!!.vTopGradation.height + DisplayUtil.dip2px(30),
                    DisplayUtil.dip2px(30), DisplayUtil.dip2px(30)
                )
                mBinding!!.vTopGradation.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The bottom padding is replaced with the navigation bar plus the bottom gradient's height
        // plus 30dp.
        mBinding!!.vBottomGradation.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mapUtils.setBottomPadding(StatusBarUtil.getNavigationBarHeight(mContext) + mBinding!!.vBottomGradation.height + DisplayUtil.dip2px(30))
                mBinding!!.vBottomGradation.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // The track for sportId is drawn 500 ms after setup; 200 ms after that, the loading views
        // hide and saving becomes available. The isDestroyed checks stop these delayed steps from
        // touching the map or views after destruction.
        rxTimerUtil.timer(500) {
            if (isDestroyed) return@timer
            mapUtils.getPathDrawLine(sportId, baiduMap, BaiduMap.MAP_TYPE_SATELLITE, this@SportGpsTrackActivity, false, false, true, true, false, true)
            rxTimerUtil.timer(200) {
                if (isDestroyed) return@timer
                beginDelayedTransition(mBinding!!.constrainRoot)
                mBinding!!.viewLoading.visibility = View.GONE
                mBinding!!.progressLoading.visibility = View.GONE
                mBinding!!.btnSaveVideo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Needs mapUtils from initMap; with fewer than two points there is no line to animate, so
     * playback finishes at once, which also stops a pending recording.
     */
    private fun playGpsLine() {
        if(mapUtils.latLngList.size > 1){
            mapUtils.pathDynamicSmoothLine(baiduMap, BaiduMap.MAP_TYPE_SATELLITE, this, mapUtils.trajectoryModel, false, false, false,  mSportModel.sportType)
        } else {
            finishTrackPlayback()
        }
    }

    /**
     * Stops recording before reading the file path, then restores the controls that the replay or
     * recording hid.
     */
    private fun finishTrackPlayback() {
        if(isMediaRecorder){
            stopScreenRecording()
            scanMediaFile(recordingService?.filePath)
            isMediaRecorder = false
        }
        beginDelayedTransition(mBinding!!.constrainRoot)
        mBinding!!.btnSaveVideo.visibility = View.VISIBLE
        mBinding!!.ivPlay.visibility = View.VISIBLE
        mBinding!!.ivBack.visibility = View.VISIBLE
    }

    /**
     * The map view keeps its own state, so it is handed the same bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding!!.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        // The immersive flags are applied again on each resume, since the system can clear them
        // while the activity is away.
        hideSystemUI()
        super.onResume()
        mBinding!!.mapView.onResume()
        if (firstLoad) {
            firstLoad = false
            // Runs after mapView.onResume, so the map is active when it is set up.
            initMap()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding!!.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // onStop pauses the map again as well as onPause does; onStop has no separate map call.
        mBinding!!.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapUtils.destory()
        mBinding!!.mapView.onDestroy()
        // Stops any recording still running when the activity is destroyed; if it is not bound,
        // this does nothing.
        stopScreenRecording()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is ignored only while the back button is INVISIBLE, which is set when
        // recording starts and not during a plain replay.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding!!.ivBack.visibility == View.INVISIBLE) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * The controls are hidden before capture begins, so they do not appear in the video; the
     * user's answer arrives in onActivityResult.
     */
    internal fun startScreenRecording() {
        beginDelayedTransition(mBinding!!.constrainRoot)
        mBinding!!.ivPlay.visibility = View.GONE
        mBinding!!.btnSaveVideo.visibility = View.INVISIBLE
        mBinding!!.ivBack.visibility = View.INVISIBLE
        (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).also {
            startActivityForResult(it.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCREEN_CAPTURE) {
            if (resultCode == Activity.RESULT_OK) {
                // A granted result with capture data passes the result code and data to
                // ScreenRecordService and marks recording as active.
                data?.let {
                    val intent = Intent(this, ScreenRecordService::class.java)
                    intent.putExtra("code", resultCode)
                    intent.putExtra("data", it)
                    isMediaRecorder = true
                    val intent2 = Intent(intent)
                    // Binding, and so recording and replay, starts 300 ms later, and not at all if
                    // the activity was destroyed meanwhile.
                    rxTimerUtil.timer(300) {
                        if (isDestroyed) return@timer
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            bindService(intent, serviceConnection, BIND_AUTO_CREATE)
                        } else {
                            bindService(intent2, serviceConnection, BIND_AUTO_CREATE)
                        }
                    }
                }
            } else {
                // A refused capture restores the controls that startScreenRecording hid and tells
                // the user to allow recording.
                mBinding!!.btnSaveVideo.visibility = View.VISIBLE
                mBinding!!.ivPlay.visibility = View.VISIBLE
                mBinding!!.ivBack.visibility = View.VISIBLE
                showToastShort(R.string.public_please_select_allow_recording)
            }
        }
    }

    /**
     * Repeated calls are harmless: after the first one clears isServiceBound, the next call does
     * nothing, for example the one in onDestroy after a recorded replay.
     */
    private fun stopScreenRecording() {
        if (isServiceBound) {
            recordingService?.stopRecording()
            recordingService?.onDestroy()
            unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    private fun scanMediaFile(filePath: String?) {
        // A null path skips the scan and the toast.
        filePath?.let {
            // The scan callback may arrive off the main thread, so the toast is posted to it.
            MediaScannerConnection.scanFile(this, arrayOf(it), null) { path, uri ->
                runOnUiThread {
                    showToastLong(getString(R.string.public_saved_to_album))
                }
            }
        }
    }

    private fun hideSystemUI() {
        // FLAG_SECURE is cleared, since a window with that flag shows blank in screen captures.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1001
        /**
         * Matched in onActivityResult to find the screen capture permission result.
         */
        private const val REQUEST_CODE_SCREEN_CAPTURE = 1002
    }
}
