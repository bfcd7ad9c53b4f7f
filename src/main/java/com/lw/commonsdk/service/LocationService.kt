package com.lw.commonsdk.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.os.Looper

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.event.LocationEvent

import org.greenrobot.eventbus.EventBus

/**
 * Started service that follows the phone's GPS while it runs and posts every fix as a
 * LocationEvent (sport track drawing, device binding). The caller holds the location permission
 * before starting it.
 */
class LocationService : Service() {

    private var mLocationManager: LocationManager? = null

    private val mLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            EventBus.getDefault().post(LocationEvent(location))
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        LogUtils.d("LocationService", "开始定位")
        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // One fix a second, whatever the distance moved; the last known fix is posted at once so
        // the screen has a position before the first update.
        mLocationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            EventBus.getDefault().post(LocationEvent(it))
        }
        mLocationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            MIN_TIME_MS,
            0f,
            mLocationListener,
            Looper.getMainLooper()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("LocationService", "停止定位")
        mLocationManager?.removeUpdates(mLocationListener)
    }

    companion object {
        private const val MIN_TIME_MS = 1000L
    }
}
