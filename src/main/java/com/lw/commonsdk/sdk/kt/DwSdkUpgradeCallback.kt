/*
 * Reports Bluetooth firmware OTA events from OTAManager as ProgressEvent posts tagged with
 * sdk.mSyncType: 202 for progress, 200 with 100 on completion, and 201 with the update-failed
 * string on error. Completion and error both disconnect the device at the address stored in
 * SharedPreferencesUtil and release OTAManager before posting; the other callbacks only log.
 */
package com.lw.commonsdk.sdk.kt

import android.bluetooth.BluetoothAdapter
import com.blankj.utilcode.util.LogUtils
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback
import com.jieli.jl_bt_ota.model.base.BaseError
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import com.lw.commonsdk.ota.jieli.OTAManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * OTA 升级回调（DwSdk.startDfu 中蓝牙固件升级使用）
 */
class DwSdkUpgradeCallback(
    private val sdk: DwSdk,
    private val otaManager: OTAManager,
    private val connectNum: Ref.IntRef
) : IUpgradeCallback {

    override fun onStartOTA() {
        LogUtils.d("startOTA")
    }

    override fun onNeedReconnect(address: String?, flag: Boolean) {
        LogUtils.d("onNeedReconnect $address $flag")
    }

    /**
     * type is ignored and toInt truncates the float progress, so 99.9 is sent as 99.
     */
    override fun onProgress(type: Int, progress: Float) {
        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                202,
                progress.toInt(),
                0
            )
        )
    }

    override fun onStopOTA() {
        LogUtils.d("onStopOTA")
        otaManager.disconnectBluetoothDevice(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                SharedPreferencesUtil.getInstance().getBluetoothAddress()
            )
        )

        otaManager.release()
        // 5 exceeds the limit of 4 checked in DwSdkDfuBluetoothCallback, so a later disconnect is
        // not retried.
        connectNum.element = 5
        EventBus.getDefault().post(
            ProgressEvent(
                sdk.mSyncType,
                200,
                100,
                0
            )
        )
    }

    /**
     * Cancellation only logs; no event is posted, so listeners get neither completion nor failure.
     */
    override fun onCancelOTA() {
        LogUtils.d("onCancelOTA")
    }

    /**
     * Unlike onStopOTA, an error leaves connectNum unchanged.
     */
    override fun onError(baseError: BaseError?) {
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
        LogUtils.d("onError $baseError")
    }
}
