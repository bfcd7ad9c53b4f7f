/*
 * Forwards Jieli OTA firmware upgrade progress to the app as ProgressEvent type 2 on the default
 * EventBus. Each progress callback posts 202 with the float truncated to an int, success posts 200
 * with 100, and failure posts 201 with a sync-fail string resource. The reconnect and DFULang
 * connection callbacks only log, so nothing here performs a reconnection.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder
import com.jieli.jl_bt_ota.model.base.BaseError
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import org.greenrobot.eventbus.EventBus

class VpSdkDfuListener : JLOTAHolder.OnJLDeviceOTAListener {
    override fun onOTAStart() {
        LogUtils.d("【杰理OTA】--->OTA升级【开始】")
    }

    override fun onProgress(progress: Float) {
        EventBus.getDefault()
            .post(ProgressEvent(2, 202, progress.toInt(), 0))
        LogUtils.d("【杰理OTA】--->OTA升级中:${progress}%")
    }

    override fun onNeedReconnect(
        address: String,
        dfuLangAddress: String,
        isReconnectBySdk: Boolean
    ) {
        LogUtils.d("【杰理OTA】--->OTA升级dfuLang重连中: address = $address , dfuLangAddress = $dfuLangAddress , 是否由SDK重连 = $isReconnectBySdk")
    }

    override fun onDFULangConnectSuccess(dfuLangAddress: String) {
        LogUtils.d("DFULang设备连接成功->设备内部升级")
    }

    override fun onDFULangConnectFailed(dfuLangAddress: String) {
        LogUtils.d("【错误】DFULang设备连接失败，请手动连接DFULang设备重新升级")
    }

    override fun onOTASuccess() {
        EventBus.getDefault()
            .post(ProgressEvent(2, 200, 100, 0))
        LogUtils.d("【杰理OTA】--->OTA升级【成功】")
    }

    override fun onOTAFailed(error: BaseError) {
        EventBus.getDefault().post(
            ProgressEvent(
                2, 201,
                R.string.public_sync_fail, 0
            )
        )
        LogUtils.d("【杰理OTA】--->OTA升级【失败】:$error")
    }
}
