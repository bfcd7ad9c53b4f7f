/*
 * Uploads a meeting audio file for speech-to-text under the device address and stored user id,
 * then saves the returned task id as a new local meeting-minutes row. The outcome is posted on
 * EventBus as RefreshEvent 62 after a successful upload or RefreshEvent 63 after a failed one.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.sysadex.wear.sdk.v2.utils.AFlashChatGptUtils
import com.lw.commonres.R
import com.lw.commonsdk.TorreVikApplication
import com.lw.commonsdk.event.RefreshEvent
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.utils.SharedPreferencesUtil
import com.lw.commonsdk.utils.kt.AFlashRepository

import java.io.File

import org.greenrobot.eventbus.EventBus

suspend fun createMeetingTask(
    bluetoothAddress: String?,
    file: File,
    fileFormat: String,
    startTime: Long,
    duration: Int,
    deviceName: String,
    deviceNum: String,
    userId: String
) {
    try {
        // The locale reported as supported is sent with the upload as its language.
        val lan = AFlashChatGptUtils.getInstance().supportedLocale
        val taskId = AFlashRepository.meetingAudioFileUpload2SttSuspend(
            TorreVikApplication.getInstance(), bluetoothAddress!!,
            SharedPreferencesUtil.getInstance().userId, file, fileFormat, lan
        )
        LogUtils.d("会议纪要上传成功, 请求 ID: $taskId")
        val entity = MeetingMinutesEntity()
        entity.taskId = taskId
        entity.createTime = startTime.toInt()
        entity.recordTime = startTime.toInt()
        entity.recordDuration = duration
        // The title starts as the please-wait resource string, and the row is inserted only after
        // the upload has returned a task id.
        entity.meetingTitle = StringUtils.getString(R.string.public_processing_please_wait)
        entity.taskStatus = 1
        entity.deviceId = bluetoothAddress
        entity.meetingFilePath = file.absolutePath
        entity.deviceName = deviceName
        entity.deviceModel = deviceNum
        entity.userId = userId
        DbManager.getDaoSession().meetingMinutesEntityDao.insert(entity)
        EventBus.getDefault()
            .post(RefreshEvent(62, true))
    } catch (e: AFlashRepository.AFlashUploadException) {
        // Only upload exceptions are caught here, and no row is written for them. The posted flag
        // is true only when the error code is "8".
        LogUtils.d("会议纪要上传失败: ${e.message}")
        EventBus.getDefault()
            .post(RefreshEvent(63, e.code == "8"))
    }
}
