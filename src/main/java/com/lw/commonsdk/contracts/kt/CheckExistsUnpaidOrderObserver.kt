/*
 * Handles the response of an unpaid-order check: when the server code is 200, the returned order
 * number goes to the presenter's view for rendering, and any other code is ignored.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.models.kt.MeetingCardInfo
import com.lw.commonsdk.rx.ResponseObserver

class CheckExistsUnpaidOrderObserver(
    private val presenter: MeetingMinutesContract.Presenter
) : ResponseObserver<BaseResponseEntity<MeetingCardInfo>>(presenter) {
    override fun successful(entity: BaseResponseEntity<MeetingCardInfo>) {
        if (entity.code == 200) {
            presenter.mView.renderMeetingDurationCardOrder(entity.data.orderNo)
        }
    }
}
