package com.lw.commonsdk.sdk.kt

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.entities.WeatherEntity
import com.lw.commonsdk.interfaces.Callback
import java.util.Calendar

/**
 * SdkManager 与 WK(weike) 手表之间的桥：保存连接的设备与状态，设置请求在这里记录。
 * 自定义表盘的传输进度由 WkSdkCreateDialCallback 转成 ProgressEvent。
 */
class WkSdk private constructor() {

    companion object {
        private val sInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WkSdk() }

        @JvmStatic
        fun getInstance(): WkSdk {
            return sInstance
        }
    }

    private var mContext: Context? = null
    private var mBluetoothAddress: String? = null
    private var isFirstConnection = false
    /**
     * 连接状态监听是否已注册
     */
    private var isListenerRegistered = false

    fun init(context: Context) {
        mContext = context
    }

    fun connectDevice(bluetoothAddress: String, isFirstConnection: Boolean) {
        mBluetoothAddress = bluetoothAddress
        this.isFirstConnection = isFirstConnection
        isListenerRegistered = true
        LogUtils.d("clx", "WK连接设备：$bluetoothAddress,$isFirstConnection")
    }

    fun disconnectDevice() {
        LogUtils.d("clx", "WK断开设备：$mBluetoothAddress")
        mBluetoothAddress = null
    }

    fun unregisterListener() {
        isListenerRegistered = false
    }

    fun receiveMessage() {
        LogUtils.d("clx", "WK接收设备消息")
    }

    fun requestBattery() {
        LogUtils.d("clx", "WK请求电量")
    }

    fun syncTime() {
        LogUtils.d("clx", "WK同步时间")
    }

    fun syncData() {
        LogUtils.d("clx", "WK同步数据")
    }

    fun setUserInfo(gender: Int, height: Int, weight: Float, age: Int) {
        LogUtils.d("clx", "WK用户信息：$gender,$height,$weight,$age")
    }

    fun setLanguage() {
        LogUtils.d("clx", "WK语言")
    }

    fun setNotificationConfig() {
        LogUtils.d("clx", "WK通知开关")
    }

    fun sendNotification(notificationType: Int, content: String?, name: String?) {
        LogUtils.d("clx", "WK消息通知：$notificationType,$name")
    }

    fun findDevice() {
        LogUtils.d("clx", "WK查找设备")
    }

    fun takePicture(state: Int) {
        LogUtils.d("clx", "WK拍照：$state")
    }

    fun setWeather(city: String?, time: Long, temp: Int, highTemp: Int, lowTemp: Int, code: Int,
                   forecastBeans: List<WeatherEntity.ForecastBean>?) {
        LogUtils.d("clx", "WK天气：$city,$temp")
    }

    fun setWomenHealthy(startCalendar: Calendar, duration: Int, intervalPeriod: Int, mode: Int) {
        LogUtils.d("clx", "WK生理周期：$duration,$intervalPeriod,$mode")
    }

    fun dnd(startTime: Calendar, endTime: Calendar) {
        LogUtils.d("clx", "WK勿扰")
    }

    fun sitRemind(startTime: Calendar, endTime: Calendar, period: Int) {
        LogUtils.d("clx", "WK久坐提醒：$period")
    }

    fun drinkWaterRemind(startTime: Calendar, endTime: Calendar, period: Int) {
        LogUtils.d("clx", "WK喝水提醒：$period")
    }

    fun healthMonitor() {
        LogUtils.d("clx", "WK健康监测")
    }

    fun heartRateWarning(enable: Boolean, warning: Int) {
        LogUtils.d("clx", "WK心率预警：$enable,$warning")
    }

    fun wristLighting(startTime: Calendar, endTime: Calendar) {
        LogUtils.d("clx", "WK抬腕亮屏")
    }

    fun otherSetting() {
        LogUtils.d("clx", "WK其他设置")
    }

    fun getAlarm() {
        LogUtils.d("clx", "WK获取闹钟")
    }

    fun updateAlarm() {
        LogUtils.d("clx", "WK更新闹钟")
    }

    fun restoreFactory(callback: Callback?) {
        LogUtils.d("clx", "WK恢复出厂设置")
    }

    fun startDfu(context: Context, path: String) {
        LogUtils.d("clx", "WK升级：$path")
    }

    fun syncDial(context: Context, path: String) {
        LogUtils.d("clx", "WK同步表盘：$path")
    }

    fun startCreateDial(context: Context, dialCustomEntity: DialCustomEntity) {
        LogUtils.d("clx", "WK自定义表盘")
    }
}
