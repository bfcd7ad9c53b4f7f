package com.lw.lib

import android.content.Context
import com.lw.lib.data.ErrorCode
import com.lw.lib.data.SubscriptionInfo
import com.lw.lib.data.TimeoutConfig
import com.lw.lib.data.WatchInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Entry of the AI service for licensed watches: chat by text or voice, speech to text, pictures
 * from speech, meeting transcripts and summaries. [initialize] must succeed first: the server
 * tells which of the app's watches hold a licence, and every later request is refused (code
 * "1001") until then, and for watches the server did not license. Results come back on OkHttp's
 * threads.
 */
class AFlash private constructor() {

    companion object {
        private const val BASE_URL = "https://backend.example"
        private const val NOT_READY = "1001"
        private val holder by lazy { AFlash() }

        @JvmStatic
        fun getInstance(): AFlash = holder
    }

    private var apiKey: String = ""
    private var licensed: List<WatchInfo>? = null
    private var timeoutConfig = TimeoutConfig(15, 60, 60)

    /** Asks the server which of the watches are licensed; onSuccess gets the licensed ones. */
    fun initialize(
        context: Context,
        apiKey: String,
        watches: Array<WatchInfo>,
        onSuccess: (List<WatchInfo>) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        this.apiKey = apiKey
        InitApi().fetchInit(context, null, watches, {
            val list = this ?: arrayListOf()
            licensed = list
            onSuccess(list)
        }) {
            licensed = null
            onFailure(this)
        }
    }

    fun setTimeoutConfig(config: TimeoutConfig): AFlash {
        timeoutConfig = config
        return this
    }

    private fun ready(requestId: String, onFailure: (String, ErrorCode) -> Unit): Boolean {
        if (licensed.isNullOrEmpty()) {
            onFailure(requestId, ErrorCode(NOT_READY, "AFlash is not initialized or no watch is licensed"))
            return false
        }
        return true
    }

    private fun client(): OkHttpClient = HttpClientHolder.client.newBuilder()
        .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
        .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
        .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
        .build()

    /**
     * Posts body to path for the watch (mac) and hands the "data" object of a code-0 answer to
     * onData; other answers become an [ErrorCode].
     */
    private fun post(
        context: Context,
        path: String,
        mac: String,
        body: RequestBody,
        requestId: String,
        onFailure: (String, ErrorCode) -> Unit,
        onData: (JSONObject) -> Unit
    ) {
        val request = HttpClientHolder.applyHeaders(Request.Builder(), DeviceIdProvider.getDeviceId(context), mac)
            .header("Api-Key", apiKey)
            .url(BASE_URL + path)
            .post(body)
            .build()
        client().newCall(request).enqueue(TextCallback({ code, msg ->
            onFailure(requestId, ErrorCode(if (code == 1) "1101" else if (code == 2) "1103" else "1102", msg))
        }) { text ->
            try {
                val json = JSONObject(text)
                val code = json.optInt("code")
                if (code == 0) {
                    onData(json.optJSONObject("data") ?: JSONObject())
                } else {
                    onFailure(requestId, ErrorCode(code.toString(), json.optString("message")))
                }
            } catch (e: Exception) {
                onFailure(requestId, ErrorCode("1103", e.message ?: "Unknown error"))
            }
        })
    }

    private fun audioBody(fields: Map<String, String>, bytes: RequestBody, format: String): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (k, v) -> builder.addFormDataPart(k, v) }
        builder.addFormDataPart("audio", "audio.$format", bytes)
        return builder.build()
    }

    private val octet = "application/octet-stream".toMediaTypeOrNull()

    private fun JSONObject.optIntOrNull(key: String): Int? = if (has(key) && !isNull(key)) optInt(key) else null

    fun textChat(
        context: Context, requestId: String, mac: String, content: String, contentId: String,
        onSuccess: (String, String, String, String, String, Int?, Long?, Int?) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        if (!ready(requestId, onFailure)) return
        val json = JSONObject().put("requestId", requestId).put("content", content).put("contentId", contentId)
        post(context, "/chat", mac, json.toString().toRequestBody("application/json".toMediaTypeOrNull()), requestId, onFailure) {
            onSuccess(requestId, it.optString("sendText"), it.optString("answerText"), it.optString("answerId"),
                it.optString("sendId"), it.optIntOrNull("queryCharges"), if (it.has("answerDuration")) it.optLong("answerDuration") else null,
                it.optIntOrNull("answerCharges"))
        }
    }

    private fun voiceChat(
        context: Context, requestId: String, mac: String, audio: RequestBody, format: String, contentId: String,
        onSuccess: (String, String, String, String, Int?, Int?, Int?, Int?) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        if (!ready(requestId, onFailure)) return
        val body = audioBody(mapOf("requestId" to requestId, "format" to format, "contentId" to contentId), audio, format)
        post(context, "/voiceChat", mac, body, requestId, onFailure) {
            onSuccess(requestId, it.optString("sendText"), it.optString("answerText"), it.optString("contentId"),
                it.optIntOrNull("freeDay"), it.optIntOrNull("freeNum"), it.optIntOrNull("vipNum"), it.optIntOrNull("sVipNum"))
        }
    }

    fun voiceChat(
        context: Context, requestId: String, mac: String, file: File, format: String, contentId: String,
        onSuccess: (String, String, String, String, Int?, Int?, Int?, Int?) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) = voiceChat(context, requestId, mac, file.asRequestBody(octet), format, contentId, onSuccess, onFailure)

    fun voiceChatWithFileBytes(
        context: Context, requestId: String, mac: String, bytes: ByteArray, format: String, contentId: String,
        onSuccess: (String, String, String, String, Int?, Int?, Int?, Int?) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) = voiceChat(context, requestId, mac, bytes.toRequestBody(octet), format, contentId, onSuccess, onFailure)

    fun speechToTextWithFileBytes(
        context: Context, requestId: String, mac: String, bytes: ByteArray, format: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        if (!ready(requestId, onFailure)) return
        val body = audioBody(mapOf("requestId" to requestId, "format" to format), bytes.toRequestBody(octet), format)
        post(context, "/speechToText", mac, body, requestId, onFailure) { onSuccess(requestId, it.optString("text")) }
    }

    /**
     * Draws a picture from speech in the given style; the picture and its thumbnail are saved in
     * dirPath as imageFormat files.
     */
    fun voiceDrawingWithFileBytes(
        context: Context, requestId: String, mac: String, bytes: ByteArray, format: String,
        dirPath: String, imageFormat: String, style: Int,
        onSuccess: (String, String, File?, File?, Int?, Int?, Int?, Int?) -> Unit,
        onFailure: (String, ErrorCode) -> Unit
    ) {
        if (!ready(requestId, onFailure)) return
        val body = audioBody(mapOf("requestId" to requestId, "format" to format, "style" to style.toString(),
            "imageFormat" to imageFormat), bytes.toRequestBody(octet), format)
        post(context, "/voiceDrawing", mac, body, requestId, onFailure) { data ->
            File(dirPath).mkdirs()
            val image = data.optString("imageUrl").takeIf { it.isNotEmpty() }
                ?.let { ImageDownloader.downloadImageSync(timeoutConfig, it, "$dirPath/$requestId.$imageFormat") }
            val thumbnail = data.optString("thumbnailUrl").takeIf { it.isNotEmpty() }
                ?.let { ImageDownloader.downloadImageSync(timeoutConfig, it, "$dirPath/${requestId}_thumb.$imageFormat") }
            FileCleaner.keepNewestFiles(dirPath)
            onSuccess(requestId, data.optString("text"), image, thumbnail, data.optIntOrNull("freeDay"),
                data.optIntOrNull("freeNum"), data.optIntOrNull("vipNum"), data.optIntOrNull("sVipNum"))
        }
    }

    fun querySubscriptionInfo(
        context: Context, mac: String, uid: String,
        onSuccess: (SubscriptionInfo) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        val requestId = System.currentTimeMillis().toString()
        if (!ready(requestId) { _, e -> onFailure(e) }) return
        val json = JSONObject().put("uid", uid)
        post(context, "/subscription", mac, json.toString().toRequestBody("application/json".toMediaTypeOrNull()), requestId, { _, e -> onFailure(e) }) {
            onSuccess(SubscriptionInfo(
                if (it.has("validTimeToB")) it.optLong("validTimeToB") else null,
                if (it.has("validTimeToC")) it.optLong("validTimeToC") else null,
                it.optIntOrNull("freeDays"), it.optIntOrNull("identityType")))
        }
    }

    /** Uploads a meeting recording for transcription; onSuccess gets the task's request id. */
    fun meetingAudioFileUpload2Stt(
        context: Context, mac: String, uid: String, file: File, format: String, languageTag: String,
        onSuccess: (String, String) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        val requestId = System.currentTimeMillis().toString()
        if (!ready(requestId) { _, e -> onFailure(e) }) return
        val body = audioBody(mapOf("uid" to uid, "format" to format, "language" to languageTag), file.asRequestBody(octet), format)
        post(context, "/meeting/upload", mac, body, requestId, { _, e -> onFailure(e) }) {
            onSuccess(it.optString("requestId", requestId), it.optString("status"))
        }
    }

    /** The summary of an uploaded meeting; content is null while it is not ready. */
    fun meetingSummary(
        context: Context, requestId: String, mac: String, uid: String,
        onSuccess: (String?, String) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        if (!ready(requestId) { _, e -> onFailure(e) }) return
        val json = JSONObject().put("requestId", requestId).put("uid", uid)
        post(context, "/meeting/summary", mac, json.toString().toRequestBody("application/json".toMediaTypeOrNull()), requestId, { _, e -> onFailure(e) }) {
            onSuccess(if (it.isNull("content")) null else it.optString("content"), it.optString("status"))
        }
    }
}
