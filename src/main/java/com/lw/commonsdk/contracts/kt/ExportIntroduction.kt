/*
 * Writes a meeting's introduction lines to a file and opens the share flow for it once written; a
 * failed write is only logged.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.ShareManagerUtils
import com.lw.commonsdk.utils.kt.FileUtil

suspend fun exportIntroduction(
    context: Context,
    entity: MeetingMinutesEntity,
    fileFormat: String,
    introductionContentList: List<String>
) {
    // The name joins the formatted create time, the taskId and the format with underscores, while
    // the type drops the dots. So ".txt" gives type "txt" and a name ending in "_.txt".
    FileUtil.writeToFile(
        context,
        "${DateUtil.format(
            entity.createTime, 20)}_introduction_${entity.taskId}_$fileFormat",
        introductionContentList,
        fileFormat.replace(".", ""),
        object : FileUtil.WriteFileCallback {
            override fun onWriteSuccess(filePath: String) {
                ShareManagerUtils.shareFile(context, filePath)
            }

            override fun onWriteOnFail(message: String) {
                LogUtils.d("meeting export onFail : $message")
            }
        })
}
