/*
 * Writes a meeting's transcript lines to a local file and reports the outcome to
 * ExportOriginalWriteCallback.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.kt.FileUtil

/**
 * 写入原文纪要到文件中
 */
suspend fun writeOriginalMinutes(
	context: Context,
	meeting: MeetingMinutesEntity,
	format: String,
	voiceWordsList: List<String>
) {
	// The name joins creation time, "original", task id and format, and the format goes in with
	// its dots removed, so ".txt" becomes "txt".
	FileUtil.writeToFile(
		context,
		"${DateUtil.format(meeting.createTime, 20)}_original_${meeting.taskId}_${format}",
		voiceWordsList,
		format.replace(".", ""),
		ExportOriginalWriteCallback(context)
	)
}
