/*
 * Declares the app store screen's view callbacks and a presenter that posts JSON requests for the
 * app list and for one app's details. Each request bundles the device number from shared
 * preferences, the current language and upgrade flags, where deviceUpgrade is 2 if the SDK reports
 * support for config 48 and 1 otherwise. It subscribes on the io scheduler with retries and passes
 * successful results to the view. The list request is paged: the page number advances only when a
 * full page arrives, so callers repeat getAppStore to load more.
 */
package com.lw.module_device.contract

import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseListResponseEntity
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.entities.kt.AppDetailsEntity
import com.lw.commonsdk.entities.kt.AppEntity
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.RetryWithDelay
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

interface AppStoreContract {

    interface View : RequestContract.View {

        /**
         * Empty default bodies let a view implement only the callback it needs.
         */
        fun renderAppStoreData(appStoreList: List<AppEntity>, moreData: Boolean) {

        }

        fun renderAppDetailsData(appDetailsEntity: AppDetailsEntity) {

        }
    }

    class Presenter : RequestContract.Presenter<View>() {
        /**
         * Read on every getAppStore call; page starts at 1 and is advanced only inside the success
         * handler below.
         */
        var pageSize = 20
        var page = 1
        /**
         * Sent with every list request, and nothing in this class changes it.
         */
        private var classifyType: Int = 99

        fun getAppStore() {
            val json = JSONObject()
            // A JSONException is only printed, so the request is still sent with whichever keys
            // were added before the failure.
            try {
                json.put("adapterNum", SharedPreferencesUtil.getInstance().deviceNum)
                json.put("classifyType", classifyType)
                json.put("page", page)
                json.put("pageSize", pageSize)
                json.put("lang", Locale.getDefault().language)
                json.put("enablePay", 1)
                json.put("appUpgrade", 2)
                json.put(
                    "deviceUpgrade",
                    if (SdkManager.getInstance().isSupportConfig(48)) {
                        2
                    } else 1
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            RemoteDataStore.getInstance().getAppStore(json.toString().toRequestBody(mediaType))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView))
                .subscribe(object : ResponseObserver<BaseListResponseEntity<AppEntity>>(this) {
                    override fun successful(t: BaseListResponseEntity<AppEntity>) {
                        // A full page, for example 20 of 20, advances page and reports more data;
                        // a short page of 13 leaves page unchanged and reports none. If the last
                        // page holds exactly 20, the next call returns a short page that ends
                        // loading.
                        if (t.data.list.size >= pageSize) {
                            page++
                        }
                        mView.renderAppStoreData(t.data.list, t.data.list.size >= pageSize)
                    }
                })

        }

        fun getAppDetails(jsAppId: Int) {
            val json = JSONObject()
            try {
                json.put("lang", Locale.getDefault().language)
                json.put("adapterNum", SharedPreferencesUtil.getInstance().deviceNum)
                json.put("jsAppId", jsAppId)
                json.put("appUpgrade", 2)
                json.put(
                    "deviceUpgrade",
                    if (SdkManager.getInstance().isSupportConfig(48)) {
                        2
                    } else 1
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            RemoteDataStore.getInstance().getAppDetails(json.toString().toRequestBody(mediaType))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 1))
                .compose(Transformer.transformer(mView))
                .subscribe(object : ResponseObserver<BaseResponseEntity<AppDetailsEntity>>(this) {
                    override fun successful(t: BaseResponseEntity<AppDetailsEntity>) {
                        // A response with null data is dropped and the view is not called.
                        t.data?.run { mView.renderAppDetailsData(this) }
                    }
                })
        }

    }
}
