/*
 * Handles the sport-push list response by rendering the server's sport entities on the presenter's
 * view; a response without a list renders an empty one.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.SportPushEntity
import com.lw.commonsdk.rx.ResponseObserver

/**
 * 获取可推送运动列表的结果
 */
class SportPushGetSportListObserver(private val presenter: SportPushContract.Presenter) :
    ResponseObserver<BaseListResponseEntity<SportPushEntity>>(presenter) {

    override fun successful(t: BaseListResponseEntity<SportPushEntity>) {
        presenter.mView.renderSportsList(t.data?.list ?: mutableListOf<SportPushEntity>())
    }
}
