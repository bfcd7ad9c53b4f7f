/*
 * Handles the map feature's server calls. `auth` posts form fields to get a map key and hands it
 * to the caller in a `MapBean`. After a successful auth it starts a device registration if none
 * has been stored yet. Registration is remembered as a timestamp under `registerTime` in shared
 * preferences: `register` writes it, and `auth` reads it to decide whether to register again.
 * `mapMonitor` posts a JSON usage event whose response is only logged. All requests run
 * asynchronously through `OkHttpUtils`, so results arrive in the `StringCallback` overrides rather
 * than as return values.
 */
package com.jalvozo.magictool.map

import android.os.Build
import android.text.TextUtils
import com.jalvozo.magictool.bean.MapBean
import com.jalvozo.magictool.okhttp.OkHttpUtils
import com.jalvozo.magictool.okhttp.callback.StringCallback
import com.jalvozo.magictool.utils.DeviceIdUtils
import com.jalvozo.magictool.utils.LogUtils
import com.jalvozo.magictool.utils.SharePreferenceUtil
import com.jalvozo.magictool.utils.SystemServiceManager
import okhttp3.Call
import org.json.JSONObject

object MapRequest {
    private val TAG = "MapRequest"

    /**
     * Reports through `callback`: `success` gets a `MapBean` holding the key. `failure` gets the
     * exception message on a transport error, or the raw response body when no usable key is
     * found.
     */
    fun auth(clientId: String, clientSecret: String, pkgName: String, imei: String, callback: MapCallback?) {
        // The client id goes both to the request builder and into the form fields, while the
        // secret only goes to the builder.
        OkHttpUtils
            .post()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url("https://iot-api.example/v2/account/clientKey") //鉴权地址
            .addParams("clientId", clientId)
            .addParams("pkgName", pkgName) //包名
            .addParams("imei", imei)
            .build().execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "onError response = " + e.message)
                    callback?.failure(e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    // Only the length is logged, so the returned key does not reach the log.
                    LogUtils.d(TAG, "onResponse response length = ${response.length}")
                    try {
                        val obj = JSONObject(response)
                        val data = obj.optJSONObject("data")
                        // A missing `data` object or an empty key falls through to the failure
                        // call below. For example, a body of {"data":{}} is passed whole to
                        // `failure`.
                        data?.let {
                            val key = data.optString("key")
                            if (!TextUtils.isEmpty(key)) {
                                // The caller gets the key before the registration check, so
                                // registering never delays it.
                                callback?.success(MapBean().apply { this.mapAk = key })
                                // The default 0L means no successful registration has been stored
                                // yet.
                                val time = SharePreferenceUtil.get(
                                    SystemServiceManager.getAppContext(),
                                    "registerTime", 0L
                                ) as Long
                                if (time == 0L) {
                                    // Because `registerTime` is only stored after a successful
                                    // registration, this runs on every successful auth until one
                                    // registration succeeds.
                                    register(clientId, clientSecret, pkgName, imei)
                                }
                                // Returning here skips the failure call after the try block.
                                return
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached when `data` is missing, the key is empty or the body is not valid
                    // JSON.
                    callback?.failure(response)
                }
            })
    }

    /*
     * 获取上报的地图event
     */
    private fun getMapMonitorEvent(): JSONObject {
        // Nested event object sent by `mapMonitor`; `mobileType` is always the fixed value
        // Android.
        return JSONObject().apply {
            put("model", DeviceIdUtils.getPhoneModel())
            put("mobileType", "Android")
        }
    }

    /*
     * 地图设备注册
     */
    internal fun register(clientId: String, clientSecret: String, pkgName: String, imei: String) {
        /*{ "imei": "设备的imei",
            "pkgName": "设备端的包名",
            "mobId": "设备端的mobid",
            "model": "产品型号",
            "ext": "厂商,序列号,AndroidId"}*/
        val jsonBody = JSONObject()
        // A failing put is only printed, so the request is still sent with whatever fields were
        // added before it.
        try {
            jsonBody.put("imei", imei)
            jsonBody.put("pkgName", pkgName)
            jsonBody.put("mobId",  DeviceIdUtils.getStandbyDeviceId())
            jsonBody.put("model", DeviceIdUtils.getPhoneModel())
            // `ext` joins manufacturer, serial and Android ID with commas, in that order.
            jsonBody.put("ext", Build.MANUFACTURER + "," + Build.SERIAL + "," + DeviceIdUtils.getAndroidId(
                SystemServiceManager.getAppContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unlike `auth`, the body goes out as a JSON string rather than form parameters.
        OkHttpUtils
            .postString()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url("https://kids-api.example/botwatch/openapi/device/map/register")
            .content(jsonBody.toString())
            .build().execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "onError register = " + e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "onResponse register = $response")
                    try {
                        val obj = JSONObject(response)
                        // A missing status defaults to -1, so it counts as a failed registration.
                        val status = obj.optInt("status", -1)
                        if (status == 0) {
                            // Storing the timestamp is what stops `auth` from calling `register`
                            // again.
                            SharePreferenceUtil.put(
                                SystemServiceManager.getAppContext(),
                                "registerTime", System.currentTimeMillis()
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 地图监控
     */
    fun mapMonitor(type: String, clientId: String, clientSecret: String, imei: String) {
        // `deviceId` carries the `imei` argument, and `userId` carries the same standby id that
        // `register` sends as `mobId`.
        val jsonBody = JSONObject()
        try {
            jsonBody.put("appId", clientId)
            jsonBody.put("eventType", type)
            jsonBody.put("event", getMapMonitorEvent())
            jsonBody.put("deviceId", imei)
            jsonBody.put("userId", DeviceIdUtils.getStandbyDeviceId())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The outcome is only logged; nothing is retried or reported to a caller.
        OkHttpUtils
            .postString()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url("https://kids-api.example/botwatch/api/operation/statistic/report")
            .content(jsonBody.toString())
            .build().execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "(mapMonitor)onError response = " + e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "(mapMonitor)onResponse response = $response")
                }
            })
    }
}
