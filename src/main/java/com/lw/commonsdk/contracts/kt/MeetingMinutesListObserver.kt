/*
 * Handles a page of meeting minutes from the server. It merges fields kept only locally into the
 * server entities, saves them, starts summary polling and renders the list. On refresh, a page of
 * rows from the local database is appended before saving and rendering. A code other than 200
 * renders an empty list instead.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.MeetingMinutesEntity
import com.lw.commonsdk.gen.MeetingMinutesEntityDao
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.utils.SharedPreferencesUtil

/**
 * 查询会议纪要列表的结果
 */
class MeetingMinutesListObserver internal constructor(
	private val presenter: MeetingMinutesContract.Presenter,
	private val isRefresh: Boolean,
	private val language: Int,
	private val offset: Int,
	private val pageSize: Int
): ResponseObserver<BaseListResponseEntity<MeetingMinutesEntity>>(presenter) {

	/**
	 * 查询会议纪要列表成功
	 * @param entities 查询会议列表成功响应的实体
	 */
	override fun successful(entities: BaseListResponseEntity<MeetingMinutesEntity>) {
		if (entities.code == 200) {
			val userId = SharedPreferencesUtil.getInstance().userId
			val taskIdList = mutableListOf<String>()
			entities.data.list.forEach { taskIdList.add(it.taskId) }
			// Loads all local rows with the page's task ids in one query, so the merge below
			// matches them in memory.
			val localList = DbManager.getDaoSession().meetingMinutesEntityDao.queryBuilder().where(MeetingMinutesEntityDao.Properties.TaskId.`in`(taskIdList)).list()
			for (entity in entities.data.list) {
				for (localEntity in localList) {
					if (entity.taskId == localEntity.taskId) {
						// Reusing the local id lets insertOrReplaceInTx overwrite that row instead
						// of adding a second one for the same task.
						entity.id = localEntity.id
						entity.remarkMeetingTitle = localEntity.remarkMeetingTitle
						entity.userId = userId
						entity.meetingFilePath = localEntity.meetingFilePath
						// The server's mind map path is kept when the local one is null.
						if (localEntity.mindMapPath != null) {
							entity.mindMapPath = localEntity.mindMapPath
						}
					}
				}
			}
			// meetings is the same list object as entities.data.list, so the local rows added on
			// refresh are also passed to insertOrReplaceInTx below.
			val meetings = entities.data.list
			if (isRefresh) {
				// The local page is read newest first by creation time, skipping offset rows and
				// taking at most pageSize.
				val localSourceMting = DbManager.getDaoSession().meetingMinutesEntityDao.queryBuilder()
					.where(MeetingMinutesEntityDao.Properties.Id.eq(language))
					.orderDesc(MeetingMinutesEntityDao.Properties.CreateTime)
					.offset(offset)
					.limit(pageSize)
					.list()
				localSourceMting?.let {
					meetings.addAll(it)
				}
			}
			DbManager.getDaoSession().meetingMinutesEntityDao.insertOrReplaceInTx(entities.data.list)
			presenter.startSummaryPollingListByTorreVik()
			presenter.mView.renderMeetingMinutesList(meetings, isRefresh)
		} else {
			// The view still gets a call with an empty list and the same isRefresh flag.
			LogUtils.d("获取会议记录列表异常：" + entities.msg)
			presenter.mView.run {
				renderMeetingMinutesList(arrayListOf<MeetingMinutesEntity>(), isRefresh)
			}
		}
	}
}
