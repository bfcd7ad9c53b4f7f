/*
 * Writes overview minutes to a local file and hands the outcome to OverviewWriteCallback, reading
 * the lines from the ObjectRef's element when the call is made.
 */
package com.lw.commonsdk.contracts.kt

import android.content.Context
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.kt.FileUtil
import kotlin.jvm.internal.Ref

/**
 * 写入概述纪要文件
 */
suspend fun writeOverviewMinutes(
	context: Context,
	meeting: MeetingMinutesEntity,
	format: String,
	overviewContentList: Ref.ObjectRef<List<String>>
) {
	// The name follows writeOriginalMinutes but uses "overview", and dots are stripped from the
	// format argument, e.g. ".docx" becomes "docx".
	FileUtil.writeToFile(
		context,
		"${DateUtil.format(meeting.createTime, 20)}_overview_${meeting.taskId}_${format}",
		overviewContentList.element,
		format.replace(".", ""),
		OverviewWriteCallback(context)
	)
}
