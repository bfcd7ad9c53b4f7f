/*
 * Handles account authorization, one-time device registration and event reporting against fixed
 * endpoints, with clientId and clientSecret given to every request builder. auth posts clientId,
 * package name and imei as form parameters. When the response's data object holds a non-empty key,
 * auth reports success and calls register if no registerTime is stored in shared preferences.
 * register posts device details as JSON and stores the current time under registerTime on status
 * 0, which is the value auth checks. monitor posts an event report whose outcome is only logged.
 */
package com.jalvozo.magictool.duerosauth

import android.os.Build
import android.text.TextUtils
import com.jalvozo.magictool.okhttp.OkHttpUtils
import com.jalvozo.magictool.okhttp.callback.StringCallback
import com.jalvozo.magictool.utils.DeviceIdUtils
import com.jalvozo.magictool.utils.LogUtils
import com.jalvozo.magictool.utils.SharePreferenceUtil
import com.jalvozo.magictool.utils.SystemServiceManager
import okhttp3.Call
import org.json.JSONObject

object DuerosAuthRequest {
    private const val TAG = "DuerosAuthRequest"

    /**
     * Nested event payload for monitor: the phone model plus the fixed mobileType Android.
     */
    private fun getMonitorEvent(): JSONObject {
        val event = JSONObject()
        event.put("model", DeviceIdUtils.getPhoneModel())
        event.put("mobileType", "Android")
        return event
    }

    /**
     * success receives the whole response when data.key is non-empty. failure receives the
     * exception message on a transport error, or the raw response otherwise. Registration is
     * started with a null callback and an empty channel, so the caller never learns its outcome.
     */
    fun auth(clientId: String?, clientSecret: String?, pkgName: String, imei: String?, callback: DuerosAuthCallback?) {
        val url = "https://auth.example/v2/account/clientKey"
        OkHttpUtils.post()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url(url)
            .addParams("clientId", clientId)
            .addParams("pkgName", pkgName)
            .addParams("imei", imei)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "onError response = " + e.message)
                    if (callback != null) {
                        callback.failure(e.message)
                    }
                }

                override fun onResponse(response: String, id: Int) {
                    // The response carries the client key, so it is not logged
                    LogUtils.d(TAG, "onResponse response received")
                    try {
                        val jsonResponse = JSONObject(response)
                        val data = jsonResponse.optJSONObject("data")
                        // optJSONObject yields null when data is absent or not an object, so
                        // {"data":{"key":"k1"}} succeeds while {"data":{}} or {"data":"x"} falls
                        // through to failure.
                        if (data != null && !TextUtils.isEmpty(data.optString("key"))) {
                            if (callback != null) {
                                callback.success(response)
                            }
                            // Read only after success has been reported; the 0L default holds
                            // until register stores a timestamp.
                            val registerTime = SharePreferenceUtil.get(
                                SystemServiceManager.getAppContext(),
                                "registerTime",
                                0L) as Long
                            //如果没有注册过设备才进行注册
                            if (registerTime == 0L) {
                                register(clientId, clientSecret, imei, pkgName, "", null)
                            }
                            // Returning here keeps the failure call below from also running after
                            // a success.
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached when the body is not JSON, lacks data.key, or parsing threw; failure
                    // gets the raw response rather than a message.
                    if (callback != null) {
                        callback.failure(response)
                    }
                }
            })
    }

    /**
     * Fire-and-forget report: there is no callback, and both outcomes are only logged.
     */
    fun monitor(
        type: String,
        clientId: String?,
        clientSecret: String?,
        imei: String?
    ) {
        val obj = JSONObject()
        try {
            // If building the body throws, the request is still sent with the keys added so far.
            // put drops a key whose value is null, so a null clientId or imei leaves appId or
            // deviceId out.
            obj.put("appId", clientId)
            obj.put("eventType", type)
            obj.put("event", getMonitorEvent())
            obj.put("deviceId", imei)
            // userId is the same standby device id that register sends as mobId.
            obj.put("userId", DeviceIdUtils.getStandbyDeviceId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val url = "https://service.example/botwatch/api/operation/statistic/report"
        OkHttpUtils.postString()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url(url)
            .content(obj.toString())
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "(Monitor)onError response = " + e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "(Monitor)onResponse response = $response")
                }
            })
    }

    /**
     * Sends device identity as a JSON body; status 0 means success, and any other or missing
     * status means failure. Both outcomes pass the raw response, and channel is sent as given.
     */
    fun register(
        clientId: String?,
        clientSecret: String?,
        imei: String?,
        pkgName: String,
        channel: String,
        callback: DuerosAuthCallback?
    ) {
        val obj = JSONObject()
        try {
            obj.put("imei", imei)
            obj.put("pkgName", pkgName)
            obj.put("mobId", DeviceIdUtils.getStandbyDeviceId())
            obj.put("model", DeviceIdUtils.getPhoneModel())
            obj.put("channel", channel)
            obj.put("os", "Android")
            obj.put("clientId", clientId)
            LogUtils.d(TAG, "mobId:" + DeviceIdUtils.getStandbyDeviceId())
            // ext joins three device values with commas in the order manufacturer, serial, Android
            // ID.
            val ext = Build.MANUFACTURER + "," + Build.SERIAL + "," + DeviceIdUtils.getAndroidId(
                SystemServiceManager.getAppContext()
            )
            obj.put("ext", ext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val url = "https://service.example/botwatch/openapi/device/map/register"
        OkHttpUtils.postString()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url(url)
            .content(obj.toString())
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "onError register = " + e.message)
                    if (callback != null) {
                        callback.failure(e.message)
                    }
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "onResponse register = $response")
                    try {
                        val jsonResponse = JSONObject(response)
                        // The -1 default makes a response without status count as failure.
                        val status = jsonResponse.optInt("status", -1)
                        if (status == 0) {
                            if (callback != null) {
                                callback.success(response)
                            }
                            // Any stored non-zero time stops auth from registering again. If
                            // parsing throws, the raw response is reported to failure and nothing
                            // is stored.
                            val time = System.currentTimeMillis()
                            SharePreferenceUtil.put(
                                SystemServiceManager.getAppContext(),
                                "registerTime",
                                time
                            )
                        } else {
                            if (callback != null) {
                                callback.failure(response)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A body that is not JSON lands here and is reported as failure with the
                        // raw text.
                        if (callback != null) {
                            callback.failure(response)
                        }
                    }
                }
            })
    }
}
