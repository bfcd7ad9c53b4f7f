package com.lw.lib

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * The shared client of the library and the headers every request carries.
 */
internal object HttpClientHolder {
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /** Adds the device id and the watch (or user) id to the request. */
    fun applyHeaders(builder: Request.Builder, deviceId: String, identifier: String): Request.Builder =
        builder.header("Device-Id", deviceId).header("Watch-Id", identifier)

    /** Posts the init JSON. */
    fun requestInit(url: String, body: String, onSuccess: (String) -> Unit, onFailure: (Int, String) -> Unit) {
        Logger.log(url)
        try {
            val request = Request.Builder()
                .url(url)
                .post(body.toRequestBody("application/json".toMediaTypeOrNull()))
                .build()
            client.newCall(request).enqueue(TextCallback(onFailure, onSuccess))
        } catch (e: Exception) {
            Logger.logError("onFailure: ", e)
            onFailure(0, e.message ?: "Unknown error")
        }
    }
}
