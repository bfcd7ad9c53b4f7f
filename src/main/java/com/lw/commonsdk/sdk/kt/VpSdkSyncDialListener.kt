/*
 * Reports a Jieli watch-dial sync as ProgressEvent type 1 on the default EventBus. Each progress
 * value posts 202, completion posts 200 with 100, and failure posts 201 with the dial-sync-fail
 * string resource.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import org.greenrobot.eventbus.EventBus

class VpSdkSyncDialListener : JLWatchHolder.OnSetJLWatchDialListener {
    override fun onStart() {
        LogUtils.d("【杰理表盘传输】onStart--->${Thread.currentThread()}")
    }

    override fun onProgress(progress: Int) {
        EventBus.getDefault()
            .post(ProgressEvent(1, 202, progress, 0))
        LogUtils.d("【杰理表盘传输】--->progress = $progress : Thread = ${Thread.currentThread()}")
    }

    /**
     * watchPath is unused, and completion reports 100 whatever the last progress value was.
     */
    override fun onComplete(watchPath: String) {
        EventBus.getDefault()
            .post(ProgressEvent(1, 200, 100, 0))
        LogUtils.d("同步表盘成功")
    }

    /**
     * The code and errorMsg are dropped; only the fixed failure string resource is posted.
     */
    override fun onFiled(code: Int, errorMsg: String) {
        EventBus.getDefault().post(
            ProgressEvent(
                1, 201,
                R.string.public_sync_dial_fail, 0
            )
        )
        LogUtils.d("同步表盘失败")

    }
}
