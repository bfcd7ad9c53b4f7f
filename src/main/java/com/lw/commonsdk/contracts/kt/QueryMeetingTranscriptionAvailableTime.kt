/*
 * Fetches subscription info for a device address and user and logs it. It turns the available
 * minutes into seconds and renders them on the presenter's view. Any exception is logged and
 * nothing is rendered.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.utils.kt.AFlashRepository

/**
 * 查询会议转写服务可用时长
 */
suspend fun queryMeetingTranscriptionAvailableTime(
	bluetoothAddress: String,
	uid: String,
	presenter: MeetingMinutesContract.Presenter
) {
	try {
		val result = AFlashRepository.querySubscriptionInfoSuspend(
			TorreVikApplication.getInstance(),
			bluetoothAddress,
			uid
		)
		LogUtils.d("获取成功: validTimeToB:  ${result?.validTimeToB}   validTimeToC: ${result?.validTimeToC}" +
				"\n  freeDays:${result?.freeDays}    identityType: ${result?.identityType}")
		// 可用分钟数：优先取 validTimeToC，为 0 时取 validTimeToB
		val minutes = run {
			var minutes: Long = 0
			// If validTimeToC is null, it is treated as 0 and validTimeToB is used.
			(result?.validTimeToC ?: 0L).let {
				if (it != 0L) {
					minutes = it
				} else {
					result?.validTimeToB?.let { timeToB ->
						minutes = timeToB
					}
				}
			}
			minutes
		}
		// Example: validTimeToC 0 and validTimeToB 5 give 5 minutes, rendered as 300 seconds; a
		// null result renders 0.
		presenter.mView.renderMeetingTranscriptionAvailableSeconds(minutes.toInt() * 60)
	} catch (e: Exception) {
		LogUtils.d("获取失败: ${e.message}")
	}
}
