/*
 * Turns network-module OTA events into ProgressEvent posts tagged with sdk.mSyncType: 202 carries
 * progress, 200 with 100 marks completion, and 201 with the update-failed string marks
 * cancellation or error. On stop or error it first disconnects the device at the address stored in
 * SharedPreferencesUtil and releases OTAManager.
 */
package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothAdapter
import com.blankj.utilcode.util.LogUtils
import com.jieli.jl_rcsp.interfaces.network.OnNetworkOTACallback
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.ota.jieli.OTAManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * 网络OTA升级回调（DwSdk.startDfu 中网络模块升级使用）
 */
class DwSdkNetworkOtaCallback(
    private val sdk: DwSdk,
    private val otaManager: OTAManager,
    private val connectNum: Ref.IntRef
) : OnNetworkOTACallback {

    override fun onStart() {
        LogUtils.d("开始网络模块升级")
    }

    /**
     * progress is passed through unchanged as the event value.
     */
    override fun onProgress(progress: Int) {
        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                202,
                progress,
                0
            )
        )
    }

    /**
     * Cancelling only posts the failure event; unlike onStop and onError it neither disconnects
     * nor releases OTAManager.
     */
    override fun onCancel() {
        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                201,
                R.string.public_update_failed,
                0
            )
        )
        LogUtils.d("取消升级")
    }

    override fun onStop() {
        otaManager.disconnectBluetoothDevice(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                SharedPreferencesUtil.getInstance().getBluetoothAddress()
            )
        )

        otaManager.release()
        // 5 is already past the limit of 4 checked in DwSdkDfuBluetoothCallback, so a disconnect
        // after completion is not retried.
        connectNum.element = 5

        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                200,
                100,
                0
            )
        )
        LogUtils.d("升级完成")
    }

    /**
     * Unlike onStop, an error leaves connectNum as it is.
     */
    override fun onError(code: Int, message: String) {
        otaManager.disconnectBluetoothDevice(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                SharedPreferencesUtil.getInstance().getBluetoothAddress()
            )
        )
        otaManager.release()
        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                201,
                R.string.public_update_failed,
                0
            )
        )
        LogUtils.d("升级失败， 错误码：$code 消息：$message")
    }
}
