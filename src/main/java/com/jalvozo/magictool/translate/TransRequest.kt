/*
 * Posts text with source and target language codes as form fields and relays the outcome to
 * `TransCallback`. Success delivers the raw response body, and an error delivers the exception
 * message.
 */
package com.jalvozo.magictool.translate

import com.jalvozo.magictool.okhttp.OkHttpUtils
import com.jalvozo.magictool.okhttp.callback.StringCallback
import com.jalvozo.magictool.utils.LogUtils
import okhttp3.Call

object TransRequest {
    private val TAG = "MapRequest"

    fun translate(
        content: String,
        from: String,
        to: String,
        callback: TransCallback?,
        clientId: String?,
        clientSecret: String?,
        imei: String?
    ) {
        // The body is passed through unparsed, so an error payload returned with a normal response
        // still arrives in `onSuccess`.
        OkHttpUtils
            .post()
            .clientId(clientId)
            .clientSecret(clientSecret)
            .url("https://iot-api.example/v2/trans/translate")
            .addParams("query", content)
            .addParams("from", from)
            .addParams("to", to)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    LogUtils.e(TAG, "onError response = " + e.message)
                    callback?.onFailure(e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    LogUtils.d(TAG, "onResponse response = $response")
                    callback?.onSuccess(response)
                }
            })
    }
}
