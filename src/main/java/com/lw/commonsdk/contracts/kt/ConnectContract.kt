/*
 * Presenter handles two parts of connecting a device. One is a single 90-second timeout that calls
 * View.outTime on the main thread unless it is disposed first. The other is a server check of
 * whether the device may be bound in the current region. The request for that check carries three
 * country IDs resolved against a bundled country config file, plus the Bluetooth MAC and adapter
 * number. The result, or a failure, goes back through renderBindDeviceStatus. mDisposable holds
 * only the timeout; the network request is not stored.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.BaseResponseEntity
import com.lw.commonsdk.entities.kt.BindDeviceEntity
import com.lw.commonsdk.gen.CountryEntity
import com.lw.commonsdk.gen.DbManager
import com.lw.commonsdk.rx.ResponseObserver
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.utils.TorreVikUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

interface ConnectContract {
    class Presenter : RequestContract.Presenter<ConnectContract.View>() {
        /**
         * Holds the currently pending timeout. It is replaced each time connectOutTime runs.
         */
        private var mDisposable: Disposable? = null

        /**
         * Calling this again restarts the countdown, because the previous timer is disposed first
         * and only the new one can fire outTime.
         */
        fun connectOutTime() {
            dispose()
            // The timer emits once after OUT_TIME milliseconds (90 000 ms, or 90 s). observeOn
            // makes outTime run on the Android main thread.
            val flowable: Flowable<Long> = Flowable.timer(OUT_TIME.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            mDisposable = flowable.subscribe(
                {
                    mView.outTime()
                }, {
                    it.printStackTrace()
                }
            )
        }

        /**
         * The reference is kept after disposing. Disposing an already disposed RxJava Disposable
         * has no effect, so repeated calls are harmless.
         */
        fun dispose() {
            if (mDisposable != null) {
                mDisposable!!.dispose()
            }
        }

        /**
         * country is the location's English country name. Each of the three IDs stays 217 when no
         * config entry matches its name.
         */
        fun getBindDeviceStatus(country: String, mac: String?, adapterNum: String?) {
            var countryIdUser = 217
            var countryIdPhone = 217
            var countryIdLocation = 217
            val jsonObject = JSONObject()
            var flag = false

            // Config entries are matched by nameEn against the three country names.
            val entities: List<CountryEntity> = GsonUtils.fromJson(
                TorreVikUtil.getJson("country_config/default_config.json"),
                object : TypeToken<ArrayList<CountryEntity?>?>() {}.type
            )
            try {
                // If row 1 is absent, reading countryEntity.nameEn in the log throws before the
                // loop. The catch then leaves flag false, and no ID has been changed yet.
                val countryEntity: CountryEntity = DbManager.getDaoSession().countryEntityDao.load(1L)
                LogUtils.d("countryIdLocation: $country \ncountryIdPhone: ${Locale.getDefault().displayCountry}\ncountryIdUser: ${countryEntity.nameEn}")
                // All three matches are checked in one pass, and a later duplicate nameEn
                // overwrites an earlier one. The phone country uses displayCountry, which is in
                // the default locale's language, so it matches only when that text equals nameEn.
                for (item in entities) {
                    if (StringUtils.equals(item.nameEn, country)) {
                        countryIdLocation = item.countryId
                    }
                    if (StringUtils.equals(item.nameEn, Locale.getDefault().displayCountry)) {
                        countryIdPhone = item.countryId
                    }
                    if (StringUtils.equals(item.nameEn, countryEntity.nameEn)) {
                        countryIdUser = item.countryId
                    }
                }
                flag = true
            } catch (ignored: Exception) {

            }
            // Without a stored user country, the location country is used for the user as well
            if (!flag) {
                // In this fallback the phone ID is left at 217, even if the phone's country is in
                // the config.
                for (item in entities) {
                    if (StringUtils.equals(item.nameEn, country)) {
                        countryIdLocation = item.countryId
                        countryIdUser = item.countryId
                    }
                }
            }
            LogUtils.d("countryIdUser：$countryIdUser\ncountryIdPhone：$countryIdPhone\ncountryIdLocation：$countryIdLocation")
            try {
                jsonObject.put("countryIdUser", countryIdUser)
                jsonObject.put("countryIdPhone", countryIdPhone)
                jsonObject.put("countryIdLocation", countryIdLocation)
                // With org.json, putting a null value removes the key, so a null mac or adapterNum
                // is left out of the body.
                jsonObject.put("btMac", mac)
                jsonObject.put("adapterNum", adapterNum)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val requestBody = jsonObject.toString().toRequestBody(
                "application/json".toMediaType()
            )
            RemoteDataStore.getInstance().isBindDevice(requestBody).compose(Transformer.schedulersTransformer())
                .subscribe(object : ResponseObserver<BaseResponseEntity<BindDeviceEntity>>(this) {
                    override fun successful(bindDeviceEntityBaseResponseEntity: BaseResponseEntity<BindDeviceEntity>?) {
                        // Only a response with code 200 reaches the view; any other code produces
                        // no callback. The not-supported-region text is sent whether bindAllow is
                        // true or false.
                        if (bindDeviceEntityBaseResponseEntity != null && bindDeviceEntityBaseResponseEntity.getCode() == 200) {
                            mView.renderBindDeviceStatus(
                                bindDeviceEntityBaseResponseEntity.getData().bindAllow,
                                StringUtils.getString(R.string.public_this_device_is_not_supported_in_the_current_region)
                            )
                        }
                    }

                    // Any request error is reported as not bindable, with the location-unavailable
                    // text.
                    override fun onError(e: Throwable) {
                        LogUtils.d("查询是否可以连接异常：$e")
                        mView.renderBindDeviceStatus(
                            false,
                            StringUtils.getString(R.string.public_unable_to_obtain_location_information)
                        )
                    }
                })
        }

        companion object {
            /**
             * Timeout length in milliseconds.
             */
            private const val OUT_TIME = 90000
        }
    }

    /**
     * Both callbacks default to no-ops.
     */
    interface View : RequestContract.View {
        fun renderBindDeviceStatus(isBindDevice: Boolean, content: String){}
        fun outTime(){}
    }
}
