/*
 * Reads, as one query, the meetings for one user and device whose TaskStatus is below 2, and emits
 * them one at a time, newest CreateTime first.
 */
package com.lw.commonsdk.contracts.kt

import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.gen.MeetingMinutesEntityDao
import kotlinx.coroutines.flow.FlowCollector

/**
 * 逐条发出该用户、该设备下尚未完成总结的会议记录，按创建时间倒序。
 */
internal suspend fun FlowCollector<MeetingMinutesEntity>.emitUnsyncedMeetings(
    userId: String,
    deviceMac: String
) {
    // The four where clauses are combined with AND, and status 2 is what syncMeetingSummary writes
    // once a summary is stored.
    val list = DbManager.getDaoSession()
        .getMeetingMinutesEntityDao().queryBuilder()
        .where(MeetingMinutesEntityDao.Properties.UserId.eq(userId))
        .where(MeetingMinutesEntityDao.Properties.TaskStatus.lt(2))
        .where(MeetingMinutesEntityDao.Properties.Id.gt(-1))
        .where(MeetingMinutesEntityDao.Properties.DeviceId.eq(deviceMac))
        .orderDesc(MeetingMinutesEntityDao.Properties.CreateTime)
        .list()

    // An empty result emits nothing, and each emit suspends until the downstream collector has
    // handled that item.
    for (item in list) {
        emit(item)
    }
}
