package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.sdk.SdkManager
import com.tormeria.sdk.ble.WeikeBleMgr
import com.tormeria.sdk.ble.work.analyzer.OtherAnalyzer
import com.lw.commonsdk.entities.DialCustomEntity
import com.lw.commonsdk.entities.WeatherEntity
import com.lw.commonsdk.interfaces.Callback
import java.util.Calendar
import java.util.LinkedList
import java.util.UUID

/**
 * SdkManager 与 WK(weike) 手表之间的桥：保存连接的设备与状态，设置请求在这里记录。
 * 自定义表盘的传输进度由 WkSdkCreateDialCallback 转成 ProgressEvent。
 */
class WkSdk private constructor() {

    companion object {
        private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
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
        synchronized(mPackets) {
            mPackets.clear()
            isWriting = false
        }
        mGatt?.close()
        SdkManager.getInstance().initConnectionState(3)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bluetoothAddress)
        mGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun disconnectDevice() {
        LogUtils.d("clx", "WK断开设备：$mBluetoothAddress")
        mBluetoothAddress = null
        // The link reports the disconnected state through onConnectionStateChange.
        mGatt?.disconnect()
    }

    /**
     * 手表的 GATT 链路：服务发现后，第一个可写特征写指令，第一个通知特征收手表的帧。
     * 通知打开后 WeikeBleMgr 经这里写指令，并向 SdkManager 报告已连接。
     */
    private var mGatt: BluetoothGatt? = null
    private var mWriteCharacteristic: BluetoothGattCharacteristic? = null
    /** Pieces waiting to be written; the link writes one at a time, the next after onCharacteristicWrite. */
    private val mPackets = LinkedList<ByteArray>()
    private var isWriting = false

    private val mGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (gatt != mGatt) return
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                closeLink(gatt)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val characteristics = gatt.services.flatMap { it.characteristics }
            mWriteCharacteristic = characteristics.firstOrNull {
                it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
            }
            val notify = characteristics.firstOrNull { it.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 }
            if (status != BluetoothGatt.GATT_SUCCESS || mWriteCharacteristic == null || notify == null) {
                gatt.disconnect()
                return
            }
            gatt.setCharacteristicNotification(notify, true)
            val descriptor = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)
            if (descriptor == null) {
                onLinkReady(gatt)
            } else {
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(descriptor)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) onLinkReady(gatt) else gatt.disconnect()
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            synchronized(mPackets) {
                isWriting = false
                writeNext(gatt)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val bytes = characteristic.value ?: return
            OtherAnalyzer().analyzeOrder(gatt.device.address, bytes, bytes.map { it.toInt() and 0xff })
        }
    }

    private fun onLinkReady(gatt: BluetoothGatt) {
        WeikeBleMgr.setOrderWriter { order ->
            synchronized(mPackets) {
                mPackets.addAll(order.packets())
                writeNext(gatt)
            }
        }
        if (isListenerRegistered) SdkManager.getInstance().initConnectionState(1)
    }

    /** Writes the next waiting piece unless one is on its way; false when the write was refused. */
    private fun writeNext(gatt: BluetoothGatt): Boolean {
        if (isWriting) return true
        val packet = mPackets.poll() ?: return true
        val characteristic = mWriteCharacteristic ?: return false
        characteristic.value = packet
        isWriting = gatt.writeCharacteristic(characteristic)
        if (!isWriting) {
            // The stack was busy: the piece goes back first in line and the queue tries again.
            mPackets.addFirst(packet)
            Handler(Looper.getMainLooper()).postDelayed({ synchronized(mPackets) { if (gatt == mGatt) writeNext(gatt) } }, 100)
        }
        return isWriting
    }

    private fun closeLink(gatt: BluetoothGatt) {
        WeikeBleMgr.setOrderWriter(null)
        synchronized(mPackets) {
            mPackets.clear()
            isWriting = false
        }
        gatt.close()
        mGatt = null
        if (isListenerRegistered) SdkManager.getInstance().initConnectionState(2)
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
