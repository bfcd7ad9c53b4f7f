/*
 * Handles the transcription rights-card response by rendering the remaining seconds, derived from
 * the pay info's total and used durations.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.models.kt.CardPayInfo
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.rx.ResponseObserver

/**
 * 请求转写时长可用权益卡的回调
 */
class TranscriptionCardObserver internal constructor(private val presenter: MeetingMinutesContract.Presenter) :
	ResponseObserver<BaseListResponseEntity<MeetingCardInfo>>(presenter) {
	/**
	 * 转写可用权益卡请求成功回调
	 * @param t 权益卡实体列表返回类型
	 */
	override fun successful(t: BaseListResponseEntity<MeetingCardInfo>) {
		// Remaining is (total - used) / 1000 in integer division, e.g. 600000 total and 120000
		// used give 480. A null pay info renders 0.
		val cardPayInfo: CardPayInfo? = t.data.cardPayInfo
		presenter.mView.renderMeetingTranscriptionAvailableSeconds(
			cardPayInfo?.let { (it.totalDuration - it.usedDuration) / 1000 } ?: 0
		)
	}
}
