/*
 * Defines the Strava contract: a view that renders authorization state and a presenter that sends
 * token, deauthorize and upload requests through RemoteDataStore, subscribed on the io scheduler.
 * Token replies go to GetStravaTokenObserver, which calls uploadStravaData once per pending
 * record. Deauthorize replies go to DeauthorizeObserver. Token state lives in
 * SharedPreferencesUtil, shared by the presenter and both observers.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.gen.SportEntity
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.utils.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers

interface StravaContract {
    interface View : RequestContract.View {
        fun renderAuthStatus(isSuccess: Boolean)
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * A non-empty code selects authorization_code; otherwise the grant is refresh_token with
         * the stored refresh token, or null if none is stored. For example, a null code with
         * stored refresh token abc sends refresh_token and abc.
         */
        fun getStravaToken(code: String?) {
            RemoteDataStore.getInstance()
                .getStravaToken(
                    "YOUR_STRAVA_CLIENT_ID", "YOUR_STRAVA_CLIENT_SECRET", code,
                    if (!StringUtils.isEmpty(code)) "authorization_code" else "refresh_token",
                    if (StringUtils.isEmpty(SharedPreferencesUtil.getInstance().refreshToken)) null
                    else SharedPreferencesUtil.getInstance().refreshToken
                )
                .subscribeOn(Schedulers.io())
                .compose(Transformer.schedulersTransformer())
                .subscribe(GetStravaTokenObserver(this))
        }

        /**
         * Sends the currently stored access token; the stored values are cleared only by
         * DeauthorizeObserver after a successful reply.
         */
        fun deauthorize() {
            RemoteDataStore.getInstance()
                .deauthorize(SharedPreferencesUtil.getInstance().accessToken)
                .subscribeOn(Schedulers.io())
                .compose(Transformer.schedulersTransformer())
                .subscribe(DeauthorizeObserver(this))
        }

        fun uploadStravaData(
            name: String?,
            type: String?,
            startTime: String?,
            duration: Int,
            description: String?,
            distance: Float,
            sportEntity: SportEntity
        ) {
            val observable = RemoteDataStore.getInstance()
                .uploadStravaData(
                    name, type, startTime, duration, description, distance, 0, 0
                )
                .subscribeOn(Schedulers.io())
                .compose(Transformer.schedulersTransformer())
            // Failures are only logged, so the record keeps isSyncStrava unequal to 1 and is
            // selected again by the next GetStravaTokenObserver query.
            observable.subscribe({
                // Mark the record as synced so it is not uploaded again
                sportEntity.isSyncStrava = 1
                DbManager.getDaoSession().insertOrReplace(sportEntity)
                LogUtils.d("上传Strava成功$it\n运动类型：${sportEntity.type}")
            }, { e -> LogUtils.d("上传Strava运动失败$e") })
        }
    }
}
