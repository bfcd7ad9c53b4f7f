/*
 * Response observer that checks whether the card's remaining duration covers a meeting file, then
 * renders either availability or the not-enough-time state on the presenter's view.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.rx.ResponseObserver

class CheckMeetingChannelAvailableObserver(
    private val presenter: MeetingMinutesContract.Presenter,
    private val meetingFileInfoEntity: MeetingFileInfoEntity
) : ResponseObserver<BaseListResponseEntity<MeetingCardInfo>>(
    presenter
) {
    override fun successful(entity: BaseListResponseEntity<MeetingCardInfo>) {
        // 获取剩余时长
        val remainChatTimes = entity.data.cardPayInfo.totalDuration - entity.data.cardPayInfo.usedDuration
        // The remainder is divided by 1000 before the comparison, so total 600000 minus used
        // 540000 gives 60.0, which is not above times 60, and the short-time branch runs.
        if (remainChatTimes / 1000f > meetingFileInfoEntity.times.toInt()) {
            presenter.mView.renderMeetingChannelAvailable()
        } else {
            presenter.mView.renderMeetingDurationNotEnoughTime()
        }
    }
}
