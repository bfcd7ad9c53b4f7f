/*
 * Starts a firmware upgrade once the OTA library reports the watch connected, and reconnects when
 * the link drops; every callback other than onConnection only logs. On status 1 it begins either a
 * network-module OTA over the RCSP network layer or a Bluetooth OTA through OTAManager, handing
 * the shared connectNum counter to the upgrade callback it creates. Status 0 increments connectNum
 * and reconnects while it stays below 4, then posts a failure ProgressEvent.
 */
package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.blankj.utilcode.util.LogUtils
import com.jieli.jl_bt_ota.interfaces.IBluetoothCallback
import com.jieli.jl_bt_ota.model.BleScanMessage
import com.jieli.jl_bt_ota.model.base.BaseError
import com.jieli.jl_bt_ota.model.base.CommandBase
import com.jieli.jl_rcsp.impl.NetworkOpImpl
import com.jieli.jl_rcsp.impl.RcspOpImpl
import com.jieli.jl_rcsp.model.network.OTAParam
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.ota.jieli.OTAManager
import com.lw.commonsdk.ota.jieli.watch.WatchManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * OTA 蓝牙回调（DwSdk.startDfu 中使用）
 */
class DwSdkDfuBluetoothCallback(
    private val isNetUpgrade: Boolean,
    private val sdk: DwSdk,
    private val firmwarePath: String,
    private val otaManager: OTAManager,
    private val connectNum: Ref.IntRef
) : IBluetoothCallback {

    override fun onAdapterStatus(bEnabled: Boolean, bLe: Boolean) {
        LogUtils.d("onAdapterStatus:$bEnabled $bLe")
    }

    override fun onDiscoveryStatus(bDiscovery: Boolean, bLe: Boolean) {
        LogUtils.d("onDiscoveryStatus:$bDiscovery $bLe")
    }

    override fun onDiscovery(device: BluetoothDevice?, bleScanMessage: BleScanMessage?) {
        LogUtils.d("onDiscovery:$device $bleScanMessage")
    }

    override fun onBleDataBlockChanged(device: BluetoothDevice?, block: Int, status: Int) {
        LogUtils.d("onBleDataBlockChanged:$device $block")
    }

    override fun onBtDeviceConnection(device: BluetoothDevice?, status: Int) {
        LogUtils.d("onBtDeviceConnection:$device $status")
    }

    override fun onConnection(device: BluetoothDevice?, status: Int) {
        LogUtils.d("onConnection $status")
        // Status 2 does nothing and falls out of the when into the retry block, 0 also falls
        // through to that block, 1 starts the upgrade and returns, and any other status returns
        // without retrying.
        when (status) {
            2 -> {}
            0, 1 -> {
                if (status == 1) {
                    LogUtils.d("设备已连接 准备OTA")
                    // isNetUpgrade picks the path: the network path registers
                    // sdk.mOnNetworkListener, then sends firmwarePath as an OTAParam to the device
                    // WatchManager reports as connected; otherwise OTAManager runs its own
                    // Bluetooth OTA.
                    if (isNetUpgrade) {
                        val manager = WatchManager.getInstance()
                        val connectedDevice = manager.connectedDevice
                        // The as cast throws ClassCastException if the WatchManager singleton is
                        // not an RcspOpImpl.
                        val rcspOpImpl = NetworkOpImpl.instance(manager as RcspOpImpl)
                        rcspOpImpl.addOnNetworkListener(sdk.mOnNetworkListener)
                        val otaParam = OTAParam(firmwarePath)
                        rcspOpImpl.startNetworkOTA(
                            connectedDevice,
                            otaParam,
                            DwSdkNetworkOtaCallback(sdk, otaManager, connectNum)
                        )
                    } else {
                        otaManager.startOTA(DwSdkUpgradeCallback(sdk, otaManager, connectNum))
                    }
                    return
                }
            }
            else -> return
        }

        // 断开或连接失败时重试连接，超过次数则通知升级失败
        connectNum.element++
        if (connectNum.element < 4) {
            // Example: if connectNum starts at 0, the first three drops raise it to 1, 2 and 3 and
            // reconnect; the fourth makes it 4 and posts failure. The address comes from
            // SharedPreferencesUtil, not from the device argument.
            otaManager.connectBluetoothDevice(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                    SharedPreferencesUtil.getInstance().getBluetoothAddress()
                )
            )
        } else {
            // Code 201 with the update-failed string matches the failure event the upgrade
            // callbacks post.
            EventBus.getDefault().post(
                ProgressEvent(
                    sdk.mSyncType,
                    201,
                    R.string.public_update_failed,
                    0
                )
            )
        }
    }

    override fun onReceiveCommand(device: BluetoothDevice?, command: CommandBase<*, *>?) {
        LogUtils.d("onReceiveCommand $device $command")
    }

    override fun onA2dpStatus(device: BluetoothDevice?, status: Int) {
        LogUtils.d("onA2dpStatus $device $status")
    }

    override fun onHfpStatus(device: BluetoothDevice?, status: Int) {
        LogUtils.d("onHfpStatus $device $status")
    }

    override fun onMandatoryUpgrade(device: BluetoothDevice?) {
        LogUtils.d("onMandatoryUpgrade $device")
    }

    override fun onError(baseError: BaseError?) {
        LogUtils.d("onError $baseError")
    }
}
