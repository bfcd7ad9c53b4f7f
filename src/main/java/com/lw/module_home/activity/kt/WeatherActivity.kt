/*
 * Runs a weather location screen where the location is either found automatically or picked by
 * hand. A switch whose state is saved in SharedPreferencesUtil chooses the mode. In auto mode the
 * screen asks for location permissions through RxPermissions, then starts a single high-accuracy
 * Baidu fix whose callback saves the coordinates, shows the address and posts RefreshEvent(14,
 * true). In manual mode it shows the saved location text and opens WeatherLocationActivity through
 * mLauncher. The location client is stopped before each new fix and again in onDestroy.
 */
package com.lw.module_home.activity.kt

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.base.BaseActivity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.module_home.databinding.HomeActivityWeatherBinding
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus

class WeatherActivity : BaseActivity<HomeActivityWeatherBinding>() {
    private lateinit var mRxPermissions: RxPermissions
    /**
     * Assigned only inside startLocationService, so the client and its listener stay uninitialized
     * until the first fix is started.
     */
    private lateinit var mLocationClient: LocationClient
    private lateinit var mLocationOption: LocationClientOption
    private lateinit var mBDAbstractLocationListener: BDAbstractLocationListener
    private lateinit var mRotateAnimation: RotateAnimation

    /**
     * Handles the return from WeatherLocationActivity; only result code 6 changes the screen, and
     * any other code leaves it as it was.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 6) {
            // No location was saved by the picker, so auto mode is restored; turning the switch on
            // fires its change listener, which requests permissions and starts a fix.
            if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().locationInfo)) {
                SharedPreferencesUtil.getInstance().setAutoLocation(true)
                mBinding.swSwitch.isChecked = true
            } else {
                // A saved location is shown with the end drawable that marks the row as tappable.
                mBinding.tvLocationDetails.text = SharedPreferencesUtil.getInstance().locationInfo
                addDrawableEnd()
            }
        }
    }

    override fun getViewBinding(): HomeActivityWeatherBinding {
        return HomeActivityWeatherBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        mBinding = HomeActivityWeatherBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mRxPermissions = RxPermissions(this)
        //返回按钮
        mBinding.included.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        //标题
        mBinding.included.tvTitle.text = StringUtils.getString(R.string.public_weather)
        // Set before the change listener is attached further down, so restoring the saved state
        // here does not trigger a permission request.
        mBinding.swSwitch.isChecked = SharedPreferencesUtil.getInstance().isAutoLocation
        // Pivots on the view's own centre, 0.5 of its width and height, so the refresh icon spins
        // in place.
        mRotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        //动画
        mRotateAnimation.duration = 2000
        mRotateAnimation.interpolator = LinearInterpolator()
        // Repeats a full turn every 2000 ms until clearAnimation is called in the permission or
        // location callback.
        mRotateAnimation.repeatCount = Animation.INFINITE

        // Enlarges the icon's touch area by 20 dp on each side.
        ClickUtils.expandClickArea(mBinding.ivRefresh, ConvertUtils.dp2px(20f))
        mBinding.ivRefresh.setOnClickListener { v: View ->
            v.startAnimation(mRotateAnimation)
            // Each tap restarts the spin and runs the permission request again, which starts a new
            // fix once permission is granted.
            requestPermissions()
        }

        //初始化
        if (SharedPreferencesUtil.getInstance().isAutoLocation) {
            // In auto mode the label is greyed and the picker row view1 is disabled, so the
            // location comes only from the fix.
            requestPermissions()
            mBinding.tvLocation.setTextColor(
                ColorUtils.getColor(R.color.public_text_weak_black)
            )
            mBinding.view1.isEnabled = false
        } else {
            // In manual mode the last saved location text is shown and the picker row is enabled.
            mBinding.tvLocationDetails.text = SharedPreferencesUtil.getInstance().locationInfo
            mBinding.tvLocation.setTextColor(
                ColorUtils.getColor(R.color.public_text_black)
            )
            addDrawableEnd()
            mBinding.view1.isEnabled = true
        }

        //开关监听
        mBinding.swSwitch.setOnCheckedChangeListener { _, isChecked ->
            SharedPreferencesUtil.getInstance().setAutoLocation(isChecked)
            // The new state is saved first, so permission denial or a later return from the picker
            // reads the current mode.
            if (isChecked) {
                requestPermissions()
                mBinding.tvLocation.setTextColor(
                    ColorUtils.getColor(R.color.public_text_weak_black)
                )
                mBinding.view1.isEnabled = false
            } else {
                // Turning auto off with no saved location forces a pick; the outcome is handled in
                // mLauncher, which turns auto back on if nothing was chosen.
                if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().locationInfo)) {
                    val intent = Intent(this@WeatherActivity, WeatherLocationActivity::class.java)
                    mLauncher.launch(intent)
                } else {
                    // Posts the same event as a successful fix, so listeners refresh for the
                    // manual location too.
                    EventBus.getDefault().post(
                        RefreshEvent(
                            14,
                            true
                        )
                    )
                    mBinding.tvLocationDetails.text =
                        SharedPreferencesUtil.getInstance().locationInfo
                    addDrawableEnd()
                    mBinding.tvLocation.setTextColor(
                        ColorUtils.getColor(R.color.public_text_black)
                    )
                    mBinding.view1.isEnabled = true
                }
            }
        }

        //选择位置 点击事件
        mBinding.view1.setOnClickListener { v: View? ->
            val intent = Intent(this@WeatherActivity, WeatherLocationActivity::class.java)
            mLauncher.launch(intent)
        }
    }

    /**
     * Shows an explanation popup before the system permission request; the popup is closed in the
     * result callback.
     */
    private fun requestPermissions() {
        //定位权限
        showPermissionsInstructionsPopup(
            StringUtils.getString(
                R.string.public_permission_instruction_single,
                getString(R.string.public_location)
            ), StringUtils.getString(
                R.string.public_permission_instructions_location
            ), null
        )
        val subscribe = mRxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(
            { aBoolean: Boolean? ->
                dismissPermissionsInstructionsPopup()
                // RxPermissions emits true only when every requested permission is granted.
                if (aBoolean!!) {
                    startLocationService()
                    // The end drawable is removed because the row is not tappable in auto mode.
                    removeDrawableEnd()
                } else {
                    mBinding.ivRefresh.clearAnimation()
                    // Unchecking the switch fires its listener, which saves manual mode and shows
                    // the saved location or opens the picker.
                    mBinding.swSwitch.isChecked = false
                }
            }
        ) { throwable: Throwable? -> }
    }

    //开始定位
    private fun startLocationService() {
        try {
            LogUtils.d("天气页面自动定位")
            // Stops any earlier client and unregisters its listener before a new one is created,
            // so repeated refresh taps do not leave several clients reporting.
            stopLocationService()
            // Called before the client is constructed; the client is built on the application
            // context rather than this activity.
            LocationClient.setAgreePrivacy(true)
            mLocationClient = LocationClient(TorreVikApplication.getInstance())
            mLocationOption = LocationClientOption()
            // 单次定位
            mLocationOption.setOnceLocation(true)
            // 需要地址信息
            mLocationOption.setIsNeedAddress(true)
            // 需要最新版本的地址信息
            mLocationOption.setNeedNewVersionRgc(true)
            // The enum constant is spelled this way in the SDK.
            mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            //返回百度经纬度坐标系 ：coor=bd09ll
            mLocationOption.setCoorType("bd09ll")
            // 使用gps
            mLocationOption.setOpenGnss(true)
            mBDAbstractLocationListener = object : BDAbstractLocationListener() {
                override fun onReceiveLocation(bdLocation: BDLocation) {
                    // Only GPS, network and offline results count as a successful fix; every other
                    // type is treated as a failure.
                    when (bdLocation.locType) {
                        BDLocation.TypeGpsLocation,
                        BDLocation.TypeNetWorkLocation,
                        BDLocation.TypeOffLineLocation -> {
                            LogUtils.d("定位成功:" + bdLocation.locType)
                            mBinding.ivRefresh.clearAnimation()
                            // The refresh icon is hidden after success and shown again only on
                            // failure, where it lets the user retry.
                            mBinding.ivRefresh.visibility = View.GONE
                            // The provider name only labels the object; the coordinates are still
                            // in the bd09ll system requested above.
                            val location = Location(LocationManager.GPS_PROVIDER)
                            location.longitude = bdLocation.longitude
                            location.latitude = bdLocation.latitude
                            SharedPreferencesUtil.getInstance().setLocation(location, true)
                            // The parts are joined with no separator, so province "A", city "B"
                            // and district "C" give "ABC".
                            val address = (bdLocation.province + bdLocation.city
                                    + bdLocation.district)
                            mBinding.tvLocationDetails.text = address
                            EventBus.getDefault().post(
                                RefreshEvent(
                                    14,
                                    true
                                )
                            )
                        }

                        else -> {
                            // The icon is shown again and stopped, and a failure message replaces
                            // the address so the user can tap to retry.
                            mBinding.ivRefresh.visibility = View.VISIBLE
                            mBinding.ivRefresh.clearAnimation()
                            mBinding.tvLocationDetails.text =
                                StringUtils.getString(R.string.public_location_failed)
                            LogUtils.d("定位失败:" + bdLocation.locType)
                        }
                    }
                }

                // Diagnostic messages are only logged and do not change the screen.
                override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
                    super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                    LogUtils.d("首页定位状态：${locType}\n------${diagnosticType}\n-------${diagnosticMessage}")
                }
            }
            // 设置定位参数
            mLocationClient.registerLocationListener(mBDAbstractLocationListener)
            mLocationClient.setLocOption(mLocationOption)
            // 启动定位SDK
            mLocationClient.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //结束定位
    private fun stopLocationService() {
        // Before any fix has started, the lateinit fields throw when read, and that exception is
        // ignored here.
        try {
            mLocationClient.unRegisterLocationListener(mBDAbstractLocationListener)
            mLocationClient.stop()
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * The end drawable marks the location row as tappable, which happens only in manual mode.
     */
    private fun addDrawableEnd() {
        mBinding.tvLocationDetails.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextCompat
                .getDrawable(this, R.mipmap.ic_list_right), null
        )
    }

    private fun removeDrawableEnd() {
        mBinding.tvLocationDetails.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensures the single-fix client does not keep running or call back into the binding after
        // the activity is gone.
        stopLocationService()
    }
}
