/*
 * Sends a caller-built JSON string as a POST to the chat endpoint without blocking the caller.
 * Each call builds its own OkHttp client from the given timeouts. Headers come from
 * HttpClientHolder.applyHeaders, using the device id and identifier. The reply is handled by
 * ChatCallback, which holds both callbacks.
 */
package com.lw.lib

import com.lw.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal sealed class ChatRequester {
    companion object {
        fun postChat(
            timeoutConfig: TimeoutConfig,
            deviceId: String,
            identifier: String,
            params: String,
            onSuccess: (String) -> Unit,
            onFailure: (Int, String) -> Unit
        ) {
            try {
                Logger.log("https://backend.example/chat")
                Logger.log(params)
                // Timeouts are read as seconds, and retryOnConnectionFailure(false) stops OkHttp
                // from silently retrying a failed connection.
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()
                val request = HttpClientHolder.applyHeaders(Request.Builder(), deviceId, identifier)
                    .post(params.toRequestBody("application/json".toMediaTypeOrNull()))
                    .url("https://backend.example/chat")
                    .build()
                // enqueue returns at once, so results arrive later on an OkHttp worker thread,
                // never on the calling thread.
                client.newCall(request).enqueue(
                    ChatCallback(
                        onFailure,
                        onSuccess
                    )
                )
            } catch (e: Exception) {
                Logger.logError("onFailure: ", e)
                // Code 0 marks a failure thrown before the call was queued, and a null message
                // becomes "Unknown error".
                onFailure(0, e.message ?: "Unknown error")
            }

        }
    }
}
