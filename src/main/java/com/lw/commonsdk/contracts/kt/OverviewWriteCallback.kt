/*
 * Receives FileUtil's result for an overview write: a success passes the new file to the share
 * flow, and a failure is only logged.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.kt.FileUtil

/**
 * 概述纪要写入本地文件回调
 */
class OverviewWriteCallback(private val context: Context): FileUtil.WriteFileCallback {
	/**
	 * 写入成功回调
	 * @param filePath  文件路径
	 */
	override fun onWriteSuccess(filePath: String) {
		// Passes the path that FileUtil just wrote to ShareManagerUtils.shareFile, using the
		// context given at construction.
		ShareManagerUtils.shareFile(context, filePath)
	}
	/**
	 * 写入失败回调
	 * @param message 错误信息
	 */
	override fun onWriteOnFail(message: String) {
		// A failure is only logged at debug level, and the view is not told.
		LogUtils.d("meeting export onFail : $message")
	}
}
