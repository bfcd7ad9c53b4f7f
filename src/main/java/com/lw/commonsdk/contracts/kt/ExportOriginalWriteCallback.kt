/*
 * Write callback for meeting exports: a successfully written file path goes to the share utility
 * with the stored context, and a failure message is only logged.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.kt.FileUtil

class ExportOriginalWriteCallback(private val context: Context) : FileUtil.WriteFileCallback {
    override fun onWriteSuccess(filePath: String) {
        ShareManagerUtils.shareFile(context, filePath)
    }

    override fun onWriteOnFail(message: String) {
        LogUtils.d("meeting export onFail : $message")
    }
}
