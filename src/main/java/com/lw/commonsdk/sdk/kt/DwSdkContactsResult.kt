/*
 * Only logs the result of a contact sync transfer: onSuccess and onFailure each write a debug
 * line, errorCode is left out of the log, and progress and transfer-state updates are ignored.
 */
package com.lw.commonsdk.sdk.kt

import ce.com.cenewbluesdk.proxy.SendFileNewChannelResult
import com.blankj.utilcode.util.LogUtils

/**
 * 联系人同步结果回调
 */
class DwSdkContactsResult : SendFileNewChannelResult {
    
    /**
     * 发送成功
     */
    override fun onSuccess() {
        LogUtils.d("同步联系人:onSuccess")
    }
    
    /**
     * 发送失败
     */
    override fun onFailure(errorCode: Int) {
        LogUtils.d("同步联系人:onFailure")
    }
    
    /**
     * 发送进度
     */
    override fun onProgress(percentage: Float) {
    }
    
    /**
     * 发送状态变化
     */
    override fun onTransState(state: Boolean) {
    }
}
