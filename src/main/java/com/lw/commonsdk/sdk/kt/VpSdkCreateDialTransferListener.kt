/*
 * Relays a Jieli picture-dial transfer to the app over the default EventBus. Each progress update
 * posts ProgressEvent(4, 202, progress, 0), completion posts (4, 200, 100, 0) and an error posts
 * (4, 201, dial-sync-fail string resource, 0). The thumbnail and large-image milestones are only
 * logged. On completion the custom UI settings held since construction are applied through
 * UiUpdateUtil, and then the success event is posted.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import com.veepoo.protocol.model.datas.UICustomSetData
import com.veepoo.protocol.util.UiUpdateUtil
import org.greenrobot.eventbus.EventBus

class VpSdkCreateDialTransferListener(private val uICustomSetData: UICustomSetData) :
    JLWatchFaceManager.JLTransferPicDialListener {
    override fun onJLTransferPicDialStart() {
        LogUtils.d("【杰理表盘传输】onJLTransferPicDialStart--->${Thread.currentThread()}")
    }

    override fun onTransferPicDialProgress(progress: Int) {
        EventBus.getDefault()
            .post(ProgressEvent(4, 202, progress, 0))
        LogUtils.d("【杰理表盘传输】--->progress = $progress : Thread = ${Thread.currentThread()}")
    }

    override fun onScaleBGPFileTransferComplete() {
        LogUtils.d("【杰理表盘传输】--->缩略图传输完成 : Thread = ${Thread.currentThread()}")
    }

    override fun onBigBGPFileTransferComplete() {
        LogUtils.d("【杰理表盘传输】--->大图传输完成 : Thread = ${Thread.currentThread()}")
    }

    override fun onTransferComplete() {
        // This runs only after the whole picture transfer has finished, so the other elements in
        // uICustomSetData are sent once the images are done. Its result callback only logs.
        UiUpdateUtil.getInstance()
            .setCustomWacthUi(uICustomSetData) { custom -> LogUtils.d("设置其他元素成功") }
        EventBus.getDefault()
            .post(ProgressEvent(4, 200, 100, 0))
        LogUtils.d("【杰理表盘传输】--->表盘传输完成 : Thread = ${Thread.currentThread()}")
    }

    /**
     * The error code and message go only to the log; the posted event carries the fixed failure
     * string resource instead.
     */
    override fun onTransferError(code: Int, errorMsg: String) {
        EventBus.getDefault().post(
            ProgressEvent(
                4, 201,
                R.string.public_sync_dial_fail, 0
            )
        )
        LogUtils.d("【杰理表盘传输】--->表盘传输失败 code = $code, errorMsg = $errorMsg : Thread = ${Thread.currentThread()}")
    }
}
