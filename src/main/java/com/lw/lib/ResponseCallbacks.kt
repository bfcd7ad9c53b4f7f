package com.lw.lib

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Turns an OkHttp call's outcome into the library's two callbacks: the body text on a 2xx
 * answer; otherwise a failure type (1 no connection, 2 bad answer, 3 HTTP error) and message.
 */
internal open class TextCallback(
    private val onFailure: (Int, String) -> Unit,
    private val onSuccess: (String) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.logError("onFailure: ", e)
        onFailure(1, e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) {
                onFailure(3, "HTTP ${it.code}")
                return
            }
            val text = try {
                it.body?.string()
            } catch (e: IOException) {
                null
            }
            if (text == null) {
                onFailure(2, "empty response")
            } else {
                Logger.log(text)
                onSuccess(text)
            }
        }
    }
}

/** Result handler of chat requests. */
internal class ChatCallback(onFailure: (Int, String) -> Unit, onSuccess: (String) -> Unit) :
    TextCallback(onFailure, onSuccess)

/** Result handler of health requests. */
internal class HealthCallback(onFailure: (Int, String) -> Unit, onSuccess: (String) -> Unit) :
    TextCallback(onFailure, onSuccess)
