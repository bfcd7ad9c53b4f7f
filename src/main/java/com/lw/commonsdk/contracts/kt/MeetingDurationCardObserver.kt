/*
 * Handles the rights-card list response by passing its pay info, discount card and card list
 * straight to the presenter's view for rendering.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.rx.ResponseObserver

/**
 *  获取权益卡响应
 */
class MeetingDurationCardObserver
/**
 * 构造函数
 * @param presenter P 实现类
 */
(private val presenter: MeetingMinutesContract.Presenter): ResponseObserver<BaseListResponseEntity<MeetingCardInfo>>(presenter) {

	/**
	 * 获取权益卡响应成功结果
	 * @param t 获取权益卡列表的响应对象
	 */
	override fun successful(t: BaseListResponseEntity<MeetingCardInfo>) {
		// Unlike the minutes list observer, this renders without checking the response code first.
		presenter.mView.renderMeetingDurationCardList(t.data.cardPayInfo, t.data.discountCard, t.data.list)
	}

}
