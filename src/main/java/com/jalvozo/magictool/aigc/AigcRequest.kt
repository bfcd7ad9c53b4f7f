/*
 * Posts a query as a JSON body to a fixed query endpoint through OkHttpUtils, with the client id
 * and secret passed to the request builder, and reports the result to an AigcCallBack. A response
 * counts as success only when it parses as JSON with a non-empty "data" field. In that case the
 * whole response string, not just data, goes to success. Every other outcome ends in failure.
 */
package com.jalvozo.magictool.aigc

import android.text.TextUtils
import com.jalvozo.magictool.okhttp.OkHttpUtils
import com.jalvozo.magictool.okhttp.callback.StringCallback
import com.jalvozo.magictool.utils.LogUtils
import okhttp3.Call
import org.json.JSONObject

object AigcRequest {
    private const val TAG = "MapHttp"

    fun aigcQuery(query: String?, clientId: String? , clientSecret: String? , callback: AigcCallBack?) {
        val obj = JSONObject()
        try {
            // org.json's put drops a key whose value is null, so a null query sends the body {}.
            obj.put("query", query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        OkHttpUtils.postString()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url("https://service.example/botwatch/openapi/aigc/query")
            .content(obj.toString())
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "aigcQuery onError = " + e.message)
                    if (callback != null) {
                        callback.failure(e.message)
                    }
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "aigcQuery response = $response")
                    try {
                        // optString returns an empty string when data is missing, and the text
                        // form when data is an object. A body that is not JSON throws here and
                        // falls through to the failure call below.
                        val responseData = JSONObject(response).optString("data")
                        if (callback != null && !TextUtils.isEmpty(responseData)) {
                            callback.success(response)
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Also reached after a parse exception; the reason is always the fixed text,
                    // never the response.
                    if (callback != null) {
                        callback.failure("get aigc error")
                    }
                }
            })
    }

    fun aigcGenerativeQuery(query: String?, clientId: String?, clientSecret: String?, callback: AigcCallBack?) {}
}
