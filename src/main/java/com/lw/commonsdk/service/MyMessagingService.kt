/*
 * Receives JPush custom messages, lets the base service handle each one first, and then logs it,
 * printing null when the message is absent.
 */
package com.lw.commonsdk.service

import android.content.Context

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageService

import com.blankj.utilcode.util.LogUtils

class MyMessagingService : JPushMessageService() {
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        LogUtils.d("接受到一条消息：" + customMessage?.toString())
    }
}
