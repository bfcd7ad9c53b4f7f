/*
 * Handles the reply to StravaContract.Presenter.getStravaToken. On success it saves the new tokens
 * and expiry in SharedPreferencesUtil and marks the view authorized. It then queries sport records
 * that are not gone, not yet synced and of an uploadable type, and hands each one to the
 * presenter's uploadStravaData. That method sets isSyncStrava to 1 after a successful upload,
 * which keeps the record out of the next query.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.R
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.SportEntityDao
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.utils.DateUtil
import com.lw.commonsdk.utils.SharedPreferencesUtil

class GetStravaTokenObserver(private val presenter: StravaContract.Presenter) :
    ResponseObserver<BaseResponseEntity<*>>(presenter) {
    override fun successful(entity: BaseResponseEntity<*>) {
        LogUtils.d("Strava查询授权状态：$entity")
        SharedPreferencesUtil.getInstance().accessToken = entity.access_token
        SharedPreferencesUtil.getInstance().refreshToken = entity.refresh_token
        // expires_at is multiplied by 1000 before it is stored, so 1800 becomes 1800000.
        SharedPreferencesUtil.getInstance().tokenTime = entity.expires_at * 1000
        // The safe call skips rendering when mView is null; the uploads below still run.
        presenter.mView?.renderAuthStatus(true)
        // 上传数据到strava
        val dbList = DbManager.getDaoSession().sportEntityDao.queryBuilder()
            // 没删除的
            .where(SportEntityDao.Properties.Gone.eq(false))
            // 未同步到strava的
            .where(SportEntityDao.Properties.IsSyncStrava.notEq(1))
            // Sport types that can be uploaded to Strava
            .whereOr(
                SportEntityDao.Properties.Type.eq(2),
                SportEntityDao.Properties.Type.eq(17),
                SportEntityDao.Properties.Type.eq(1),
                SportEntityDao.Properties.Type.eq(14),
                SportEntityDao.Properties.Type.eq(15),
                SportEntityDao.Properties.Type.eq(6),
                SportEntityDao.Properties.Type.eq(3),
                SportEntityDao.Properties.Type.eq(7),
                SportEntityDao.Properties.Type.eq(73),
                SportEntityDao.Properties.Type.eq(8)
            )
            .build()
            .list()
        LogUtils.d("可上传运动条数：${dbList.size}")
        // One upload is started per record without waiting for the others, so each finishes on its
        // own and a failed one leaves only that record unsynced for a later query.
        dbList.forEach { entity ->
            val name = StringUtils.getString(R.string.app_name)
            // Only types that pass the whereOr filter reach here: 2 and 17 both become Ride, and
            // 1, 14 and 15 fall to else and become Run.
            val type = when (entity.type) {
                2, 17 -> "Ride"
                3 -> "Walk"
                6 -> "Swim"
                7 -> "Elliptical"
                8 -> "Yoga"
                73 -> "Golf"
                else -> "Run"
            }
            // 运动开始时间
            val startTime = DateUtil.getISODate(entity.time)
            // 运动时长
            val duration = entity.duration
            // 运动距离
            val distance = (entity.smallDistance * 1.0).toFloat()
            presenter.uploadStravaData(name, type, startTime, duration, "", distance, entity)
        }
    }

    override fun onError(e: Throwable) {
        LogUtils.d("Strava查询授权状态失败：$e")
        // Only an error whose message contains HTTP 400 clears the stored tokens; other errors,
        // such as network failures, keep them for a later refresh call.
        if (e.message?.contains("HTTP 400") == true) {
            SharedPreferencesUtil.getInstance().accessToken = ""
            SharedPreferencesUtil.getInstance().refreshToken = ""
            SharedPreferencesUtil.getInstance().tokenTime = 0L
        }
        if (presenter.mView != null) {
            presenter.mView?.renderAuthStatus(false)
        }
    }
}
