/*
 * Response observer for creating an AI meeting task. On code 200 it tags the returned entity with
 * the user id and local file path, stores it, resets the presenter's reconnect counter and posts
 * RefreshEvent 62. Any other code, and any transport error, posts RefreshEvent 63 instead.
 */
package com.lw.commonsdk.contracts.kt

import android.annotation.SuppressLint

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.rx.ResponseObserver

import java.io.File

import org.greenrobot.eventbus.EventBus

class CreateMeetingTaskObserver(
    private val presenter: MeetingMinutesContract.Presenter,
    private val userId: String,
    private val file: File
) : ResponseObserver<BaseResponseEntity<MeetingMinutesEntity>>(
    presenter
) {
    @SuppressLint("SuspiciousIndentation", "CheckResult")
    override fun successful(entity: BaseResponseEntity<MeetingMinutesEntity>) {
        if (entity.code == 200) {
            LogUtils.d("Ai 会议任务创建成功:${entity.data.taskId} \nwss:${entity.data.wss}")
            entity.data.let {
                it.userId = userId
                it.meetingFilePath = file.absolutePath
                LogUtils.d("Ai 会议任务创建成功Entity: " + it.userId)


                // The insert happens after userId and meetingFilePath are set, so the stored row
                // already carries both.
                DbManager.getDaoSession().meetingMinutesEntityDao.insert(it)
                presenter.reconnectAttempts = 0
            }
            EventBus.getDefault()
                .post(RefreshEvent(62, true))
        } else {
            LogUtils.d("任务创建异常：${entity.msg}")
            // The flag is true only for code 51000, and the message is left empty.
            EventBus.getDefault().post(
                RefreshEvent(
                    63,
                    entity.code == 51000,
                    ""
                )
            )
        }
    }

    override fun onError(e: Throwable) {
        // The base error handling runs first, and then the event carries false together with the
        // exception message.
        super.onError(e)
        EventBus.getDefault()
            .post(RefreshEvent(63, false, e.message))
    }
}
