/*
 * Wraps the Baidu location SDK so a view can refresh after a location fix. startLocation first
 * tears down any previous client through stopLocation. It then builds a new LocationClient with
 * continuous, high-accuracy GNSS options and bd09ll coordinates, registers a listener and starts
 * the client. On a success code the listener stores the coordinates in SharedPreferencesUtil and
 * calls renderLocation. On any other code it calls renderLocation anyway, so the view falls back
 * to the last stored location. The three fields are shared by both methods, so stopLocation can
 * only detach what startLocation last created.
 */
package com.lw.commonsdk.contracts.kt

import android.location.Location
import android.location.LocationManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.utils.SharedPreferencesUtil

interface LocationContract {
    interface View : RequestContract.View {
        /**
         * Carries no data and is called after every callback, success or not; the fix itself only
         * reaches the app through what the listener saves to SharedPreferencesUtil.
         */
        fun renderLocation() {}
    }

    class Presenter : RequestContract.Presenter<LocationContract.View>() {
        private var mLocationClient: LocationClient? = null
        private var mLocationOption: LocationClientOption? = null
        private var mBDAbstractLocationListener: BDAbstractLocationListener? = null

        fun startLocation() {
            try {
                // Detaches the previous listener and stops the previous client, so repeated calls
                // do not leave several clients delivering callbacks.
                stopLocation()
                LogUtils.d("准备刷新天气，请求定位中")
                // Set before the client is constructed, as the SDK requires.
                LocationClient.setAgreePrivacy(true)
                mLocationClient = LocationClient(TorreVikApplication.getInstance())
                mLocationOption = LocationClientOption()
                mLocationOption?.let {
                    // With once-location off, the client keeps reporting until stopLocation, so
                    // onReceiveLocation can fire many times and renderLocation is called each
                    // time.
                    it.setOnceLocation(false)
                    it.setIsNeedAddress(true)
                    it.setNeedNewVersionRgc(true)
                    it.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                    it.setOpenGnss(true)
                    it.setCoorType("bd09ll")
                }
                mBDAbstractLocationListener = object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(bdLocation: BDLocation) {
                        LogUtils.d("请求天气定位成功:$bdLocation 状态码：${bdLocation.locType}")
                        when (bdLocation.locType) {
                            // GPS, offline and network location results
                            61, 66, 161 -> {
                                bdLocation.let {
                                    // Only longitude and latitude are copied. The provider is
                                    // labelled GPS even for network or offline fixes, and the
                                    // values stay in bd09ll coordinates.
                                    val location = Location(LocationManager.GPS_PROVIDER).apply {
                                        setLongitude(bdLocation.longitude)
                                        setLatitude(bdLocation.latitude)
                                    }
                                    SharedPreferencesUtil.getInstance().setLocation(location, true)
                                    mView.renderLocation()
                                }
                            }
                            else -> {
                                LogUtils.d("请求天气 定位失败 使用上一次定位数据")
                                mView.renderLocation()
                            }
                        }
                    }

                    override fun onLocDiagnosticMessage(i: Int, i1: Int, s: String) {
                        super.onLocDiagnosticMessage(i, i1, s)
                    }
                }
                mLocationClient?.let {
                    // The listener is attached before start() so the first result is delivered to
                    // it.
                    it.registerLocationListener(mBDAbstractLocationListener!!)
                    it.setLocOption(mLocationOption)
                    it.start()
                }
            } catch (e: Exception) {
                // An SDK exception is only printed, and the view gets no renderLocation call from
                // this attempt.
                e.printStackTrace()
            }
        }

        fun stopLocation() {
            if (mLocationClient != null && mBDAbstractLocationListener != null) {
                LogUtils.d("停止定位")
                mLocationClient?.let {
                    it.unRegisterLocationListener(mBDAbstractLocationListener!!)
                    it.stop()
                }
            }
        }
    }
}
