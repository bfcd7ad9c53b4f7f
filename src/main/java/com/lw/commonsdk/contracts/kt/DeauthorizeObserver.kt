/*
 * Receives the result of the deauthorize call started by StravaContract.Presenter.deauthorize:
 * success clears the stored access token, refresh token and expiry and marks the view
 * unauthorized, while failure shows a toast instead.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lw.commonres.R
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.utils.SharedPreferencesUtil

class DeauthorizeObserver(private val presenter: StravaContract.Presenter) :
    ResponseObserver<BaseResponseEntity<*>>(presenter) {
    override fun successful(entity: BaseResponseEntity<*>) {
        LogUtils.d("Strava取消授权成功：$entity")
        SharedPreferencesUtil.getInstance().accessToken = ""
        SharedPreferencesUtil.getInstance().refreshToken = ""
        SharedPreferencesUtil.getInstance().tokenTime = 0L
        presenter.mView.renderAuthStatus(false)
    }

    override fun onError(e: Throwable) {
        LogUtils.d("Strava取消授权失败：$e")
        ToastUtils.showLong(R.string.public_cancellation_failed)
        // Stored tokens are left untouched on failure, so the view stays in the authorized state.
        presenter.mView.renderAuthStatus(true)
    }
}
