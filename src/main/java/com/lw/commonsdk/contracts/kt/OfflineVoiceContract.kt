/*
 * Authorizes offline voice for the connected device and toggles the feature. authorize formats the
 * stored flash id as hex and sends it with the Bluetooth address to RemoteDataStore on the io
 * scheduler. It parses the JSON reply with Gson. On code 200 it reports true to the view and
 * passes the decoded encryptInfo to SdkManager. Other codes and request errors report false.
 * changeSwitch persists the switch state and forwards it to SdkManager with no authorization
 * check.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lw.commonres.R
import com.lw.commonsdk.contracts.RequestContract
import com.lw.commonsdk.data.RemoteDataStore
import com.lw.commonsdk.entities.kt.OfflineVoiceData
import com.lw.commonsdk.entities.kt.OfflineVoiceEntity
import com.lw.commonsdk.rx.Transformer
import com.lw.commonsdk.sdk.SdkManager
import com.lw.commonsdk.utils.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers

interface OfflineVoiceContract {
    interface View :RequestContract.View{
        fun renderAuthorizeState(state: Boolean)
    }
    class Presenter : RequestContract.Presenter<View>() {
        /**
         * 授权
         */
        fun authorize() {
            // If the key was never stored, getInt returns -1, which getFlashId formats as
            // ffffffff.
            val flashId = getFlashId(SPUtils.getInstance().getInt("nor_flash_id"))
           RemoteDataStore.getInstance().offlineVoiceAuth("YOUR_ACCOUNT", "YOUR_PASSWORD", "zh_en", flashId, SharedPreferencesUtil.getInstance().bluetoothAddress)
                .subscribeOn(Schedulers.io())
                .compose(Transformer.schedulersTransformer())
                .subscribe({
                    val string = it?.string()
                    val offlineVoiceEntity = Gson().fromJson(string, OfflineVoiceEntity::class.java)
                    // Only the code in the reply decides the outcome; the HTTP call succeeding is
                    // not enough.
                    when (offlineVoiceEntity.code) {
                        200 -> {
                            mView?.renderAuthorizeState(true)
                            // The data field is parsed a second time with Gson to reach
                            // encryptInfo; the view is told true before this step runs.
                            val offlineVoiceData = Gson().fromJson(offlineVoiceEntity.data, OfflineVoiceData::class.java)
                            SdkManager.getInstance().setOfflineVoiceAuthorizationCode(offlineVoiceData.encryptInfo)
                        }
                        else   -> {
                            // The toast is shown only while a view is attached.
                            mView?.let {
                                ToastUtils.showLong(StringUtils.getString(R.string.public_offline_voice_authorization_failed))
                                it.renderAuthorizeState(false)
                            }
                        }
                    }
                    LogUtils.d("离线语音 授权设备："+ offlineVoiceEntity.code + " \n" + offlineVoiceEntity.data + " ")
                }, {
                    // Network or parsing failures land here, with no toast, unlike a non-200 code.
                    mView?.renderAuthorizeState(false)
                    LogUtils.d("离线语音 授权设备失败$it")
                })
        }
        /**
         * 离线语音开关
         */
        fun changeSwitch(isChecked:Boolean){
            // Stored under offline_voice_switch before the SDK is updated.
            SPUtils.getInstance().put("offline_voice_switch",isChecked)
            SdkManager.getInstance().setOfflineVoiceSwitchState(isChecked)
        }
        /**
         * 格式化flash id
         */
        private fun getFlashId(norflash_id: Int): String {
            // Zero-padded lowercase hex of eight digits, for example 4660 becomes 00001234;
            // negative values print their two's-complement bits.
            return  java.lang.String.format("%08x", norflash_id)
        }
    }
}
