/*
 * Logs each network-info and network-OTA-state report from the RCSP network layer and takes no
 * other action, so those states show up only in the debug log.
 */
package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.jieli.jl_rcsp.interfaces.network.OnNetworkListener
import com.jieli.jl_rcsp.model.device.settings.v0.NetworkInfo
import com.jieli.jl_rcsp.model.device.settings.v0.NetworkOTAState

/**
 * 网络状态监听器
 */
class DwSdkNetworkListener : OnNetworkListener {
    override fun onNetworkInfo(bluetoothDevice: BluetoothDevice, networkInfo: NetworkInfo) {
        LogUtils.d("onNetworkInfo: $networkInfo")
    }

    override fun onNetworkOTAState(bluetoothDevice: BluetoothDevice, networkOTAState: NetworkOTAState) {
        LogUtils.d("onNetworkOTAState: $networkOTAState")
    }
}
