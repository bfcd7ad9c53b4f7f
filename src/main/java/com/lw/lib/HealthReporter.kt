/*
 * Posts health-check parameters as JSON and reports either a MemberInfo or an ErrorCode, each
 * tagged with the caller's requestId. postHealthCheck checks wid, gets a device id from the
 * context and wraps the caller's callbacks. It then queues the request through HealthCallback. A
 * raw success body goes to parseHealthResponse, and a numeric failure code goes to mapFailureCode.
 */
package com.lw.lib

import android.content.Context
import com.lw.lib.data.ErrorCode
import com.lw.lib.data.MemberInfo
import com.lw.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class HealthReporter private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the instance is built only once, on the first
         * read of value.
         */
        val instance: Lazy<HealthReporter> = lazy {
            create()
        }

        private fun create(): HealthReporter {
            return HealthReporter()
        }

        /**
         * Turns the numeric code from the HTTP layer into a string code and passes it to
         * ErrorDispatcher.reportError. 1 gives "1101" and 2 gives "1103". Any other value,
         * including 0 from a local exception, gives "1102".
         */
        private fun mapFailureCode(
            onFailure: (requestId: String, errorCode: ErrorCode) -> Unit,
            requestId: String,
            errorCode: Int,
            errorMsg: String
        ) {
            when(errorCode) {
                1 -> {
                    ErrorDispatcher.reportError("1101", errorMsg, onFailure, requestId)
                }
                2 -> {
                    ErrorDispatcher.reportError("1103", errorMsg, onFailure, requestId)
                }
                else -> {
                    ErrorDispatcher.reportError("1102", errorMsg, onFailure, requestId)
                }
            }
        }

        private fun parseHealthResponse(
            onSuccess: (String, String, MemberInfo) -> Unit,
            requestId: String,
            onFailure: (String, ErrorCode) -> Unit,
            response: String
        ) {
            // A body that is not JSON, or a missing data object (getJSONObject throws), falls into
            // the catch and is reported as "1103".
            try {
                val temp = JSONObject(response)
                // optInt returns 0 when the key is absent, so such a body takes the success
                // branch.
                val responseCode = temp.optInt("efiA")
                if (responseCode == 0) {
                    val data = temp.getJSONObject("fRyw")
                    val remark = data.optString("efsPbxv")
                    // Missing member fields default to 0 and a missing remark to "", so partial
                    // data still builds a MemberInfo.
                    val memberA = data.optInt("yRyyedAgj")
                    val memberB = data.optInt("yRyyeXwd")
                    val memberC = data.optInt("tVrwfxkelZXI")
                    onSuccess(requestId, remark, MemberInfo(memberA, memberB, memberC))
                } else {
                    val errorMsg = temp.optString("oVxOXqg")
                    // A non-zero status passes through as text; status 5 becomes ErrorCode("5",
                    // message), and the message is "" if absent.
                    onFailure(requestId, ErrorCode(responseCode.toString(),errorMsg))
                }
            } catch (e: Exception) {
                onFailure(requestId, ErrorCode("1103",(e.message ?: "Unknown error").toString()))
            }
        }

        internal fun postHealthCheck(
            context: Context,
            timeoutConfig: TimeoutConfig,
            requestId: String,
            wid: String,
            healthParams: JSONObject,
            onSuccess: (requestId: String, remark: String, memberInfo: MemberInfo) -> Unit,
            onFailure: (requestId: String, errorCode: ErrorCode) -> Unit
        ) {
            // This check throws IllegalArgumentException straight to the caller, before any
            // callback, because it sits outside the try.
            require(wid.isNotEmpty()) { "wid cannot be null or empty" }
            val did = DeviceIdProvider.getDeviceId(context)
            val params = healthParams.toString()
            // Both wrappers capture requestId, so HealthCallback only needs the raw body or an int
            // code and message.
            val onSuccessCallback = { response: String ->
                parseHealthResponse(onSuccess, requestId, onFailure, response)
            }

            val onFailureCallback = { errorCode: Int, errorMsg: String ->
                mapFailureCode(onFailure, requestId, errorCode, errorMsg)
            }
            try {
                Logger.log("https://backend.example/health")
                Logger.log(params)
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                val request = HttpClientHolder.applyHeaders(Request.Builder(), did, wid)
                    .post(params.toRequestBody("application/json".toMediaTypeOrNull()))
                    .url("https://backend.example/health")
                    .build()
                client.newCall(request).enqueue(
                    HealthCallback(
                        onFailureCallback,
                        onSuccessCallback
                    )
                )
            } catch(e: Exception) {
                Logger.logError("onFailure: ", e)
                // Build or enqueue exceptions go through mapFailureCode with code 0 and so surface
                // as "1102".
                onFailureCallback(0, e.message ?: "Unknown error")
            }
        }
    }
}
