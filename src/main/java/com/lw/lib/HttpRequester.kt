package com.lw.lib

import com.lw.lib.data.TimeoutConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * GET requests with a per-call timeout.
 */
internal object HttpRequester {
    fun request(
        timeoutConfig: TimeoutConfig,
        url: String,
        deviceId: String,
        identifier: String,
        onSuccess: (String) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        Logger.log(url)
        try {
            val client = HttpClientHolder.client.newBuilder()
                .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                .build()
            val request = HttpClientHolder.applyHeaders(Request.Builder(), deviceId, identifier).url(url).get().build()
            client.newCall(request).enqueue(TextCallback(onFailure, onSuccess))
        } catch (e: Exception) {
            Logger.logError("onFailure: ", e)
            onFailure(0, e.message ?: "Unknown error")
        }
    }
}
