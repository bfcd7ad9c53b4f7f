/*
 * Maps the Weike SDK's custom-dial sync codes to ProgressEvent type 4 on the default EventBus. The
 * generic callback casts data to Number and passes it on as the progress value.
 */
package com.lw.commonsdk.sdk.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonres.R
import com.lw.commonsdk.event.ProgressEvent
import com.tormeria.sdk.ble.WeikeBleMgr
import com.tormeria.sdk.ble.ext.BaseCallback
import com.tormeria.sdk.ble.ext.other.DialStyle
import org.greenrobot.eventbus.EventBus

class WkSdkCreateDialCallback : BaseCallback<Any?> {
    override fun callback(code: Int, data: Any?) {
        // Data that is not a Number, null included, throws at this cast.
        callback(code, (data as Number).toInt())
    }

    fun callback(code: Int, progress: Int) {
        when (code) {
            0x00 -> {//开始同步
                LogUtils.d("开始同步自定义表盘")
            }

            0x01 -> {//同步中
                EventBus.getDefault()
                    .post(ProgressEvent(4, 202, progress, 0))

            }

            0x02 -> {//同步完成
                // On completion a DialStyle is sent before the success event. The failure code
                // -0x01 posts 201 with the dial-sync-fail string resource.
                WeikeBleMgr.sendStyle(DialStyle(255, 255, 255, 1, 0, 0x01))
                EventBus.getDefault()
                    .post(ProgressEvent(4, 200, 100, 0))
            }

            -0x01 -> {//同步失败
                EventBus.getDefault().post(
                    ProgressEvent(
                        4, 201,
                        R.string.public_sync_dial_fail, 0
                    )
                )
            }

            else -> {
                // Any code other than 0, 1, 2 and -1 only logs.
                LogUtils.d("同步完成")
            }
        }
    }
}
