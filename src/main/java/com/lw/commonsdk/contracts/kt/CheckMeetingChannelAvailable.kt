/*
 * Checks whether a meeting recording fits the subscription time left for this device and the
 * stored user, then tells the presenter's view that the channel is available or that time is
 * short. The C allowance is checked first, and the B allowance only when C is missing or too
 * small.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.entities.kt.MeetingFileInfoEntity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.kt.AFlashRepository
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus

suspend fun checkMeetingChannelAvailable(
    bluetoothAddress: String?,
    meetingFileInfoEntity: MeetingFileInfoEntity,
    presenter: MeetingMinutesContract.Presenter
) {
    try {
        val subscriptionInfo = AFlashRepository.querySubscriptionInfoSuspend(
            TorreVikApplication.getInstance(), bluetoothAddress!!,
            SharedPreferencesUtil.getInstance().userId
        )
        LogUtils.d("获取成功: validTimeToB:  ${subscriptionInfo?.validTimeToB}   validTimeToC: ${subscriptionInfo?.validTimeToC}")

        // Rounds the length up to whole minutes, so times 90 gives 1.5 and then 2, and a balance
        // must be strictly greater, so 2 is not enough.
        val needCostMinute = ceil(meetingFileInfoEntity.times / 60.0).toInt()
        if (subscriptionInfo != null
            && subscriptionInfo.validTimeToC != null
            && subscriptionInfo.validTimeToC!!.toLong() > needCostMinute
        ) {
            presenter.mView.renderMeetingChannelAvailable()
            return
        }
        if (subscriptionInfo?.validTimeToB != null
            && subscriptionInfo.validTimeToB!!.toLong() > needCostMinute
        ) {
            presenter.mView.renderMeetingChannelAvailable()
        } else {
            presenter.mView.renderMeetingDurationNotEnoughTime()
        }
    } catch (e: Exception) {
        // Any failure, including a null address reaching !!, is logged and ends the loading with
        // a toast of its message, as a failed meeting task does.
        LogUtils.d("获取艾闪订阅信息失败: ${e.message}")
        EventBus.getDefault().post(RefreshEvent(63, false, e.message))
    }
}
