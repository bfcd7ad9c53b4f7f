package com.daltenix.ctc

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.FunctionType
import com.daltenix.ctc.interfaces.IChatCallback
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Client of the AI cloud service: speech to text, streamed chat and pictures from text. It must
 * be set up with [initMagicWithParams] first; the token it receives signs the later requests.
 * Results are delivered on the main thread.
 */
class CtHelper private constructor() {

    companion object {
        private const val BASE_URL = "https://ai-api.example"
        private val instance by lazy { CtHelper() }

        @JvmStatic
        fun get(): CtHelper = instance
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    private val main = Handler(Looper.getMainLooper())
    private var token: String? = null
    private var userId: String = ""

    /** Registers this user and channel for the function; onSuccess gets the service's code. */
    fun initMagicWithParams(
        context: Context,
        userId: String,
        channel: String,
        type: FunctionType,
        onError: (String) -> Unit,
        onSuccess: (Int) -> Unit
    ) {
        this.userId = userId
        val body = JSONObject()
            .put("userId", userId)
            .put("channel", channel)
            .put("function", type.name)
            .put("pkgName", context.packageName)
        post("/v1/init", body.toString().toRequestBody(JSON), { _, msg -> onError(msg) }) { response ->
            val json = JSONObject(response)
            token = json.optJSONObject("data")?.optString("token")
            onSuccess(json.optInt("code"))
        }
    }

    fun audio2TextRawOverseas(body: Audio2TextBodyRaw, callback: IChatCallback) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", body.file.name, body.file.asRequestBody("application/octet-stream".toMediaType()))
            .addFormDataPart("language", body.language)
            .addFormDataPart("prompt", body.prompt)
        body.rate?.let { form.addFormDataPart("rate", it.toString()) }
        body.format?.let { form.addFormDataPart("format", it) }
        body.channel?.let { form.addFormDataPart("channel", it.toString()) }
        post("/v1/overseas/audio2text", form.build(), callback::onFail, callback::onSuccess)
    }

    /** Streams the answer: each received line (one JSON chunk) goes to the callback. */
    fun chatWithBodyOverseas(body: ChatRequestBody, callback: ISimpleCallback) {
        val json = JSONObject()
            .put("conversationId", body.oversea.conversationId)
            .put("content", body.oversea.content)
            .put("deviceId", body.oversea.deviceId)
            .put("userId", userId)
        val request = request("/v1/overseas/chat", json.toString().toRequestBody(JSON))
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onSuccess("") }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) { main.post { callback.onSuccess("") }; return }
                    val source = it.body?.source() ?: return
                    while (!source.exhausted()) {
                        val line = source.readUtf8Line() ?: break
                        val chunk = line.removePrefix("data:").trim()
                        if (chunk.isNotEmpty()) main.post { callback.onSuccess(chunk) }
                    }
                }
            }
        })
    }

    fun aiImageWithBodyV3(body: ChatPictureRequestBody, callback: IChatPictureCallback) {
        val json = JSONObject().put("prompt", body.params.prompt).put("image_num", body.params.image_num)
            .put("language", body.params.language).put("userId", userId)
        post("/v3/overseas/image", json.toString().toRequestBody(JSON), callback::onFail) { response ->
            val images = JSONObject(response).optJSONArray("data")
            val list = ArrayList<Pair<String, String>>()
            if (images != null) {
                for (i in 0 until images.length()) {
                    val image = images.getJSONObject(i)
                    list.add(Pair(image.optString("id"), image.optString("url")))
                }
            }
            callback.onSuccess(list)
        }
    }

    private val JSON = "application/json; charset=utf-8".toMediaType()

    private fun request(path: String, body: okhttp3.RequestBody): Request {
        val builder = Request.Builder().url(BASE_URL + path).post(body)
        token?.let { builder.header("Authorization", "Bearer $it") }
        return builder.build()
    }

    private fun post(path: String, body: okhttp3.RequestBody, onFail: (Int, String) -> Unit, onSuccess: (String) -> Unit) {
        client.newCall(request(path, body)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { onFail(-1, e.message ?: "network error") }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() ?: "" }
                main.post {
                    if (response.isSuccessful) {
                        try {
                            onSuccess(text)
                        } catch (e: Exception) {
                            onFail(-2, e.message ?: "bad response")
                        }
                    } else {
                        onFail(response.code, text)
                    }
                }
            }
        })
    }
}
