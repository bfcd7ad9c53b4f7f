package com.realsil.sdk.audioconnect.ai

import com.google.gson.Gson
import com.realsil.sdk.core.logger.ZLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Chat and speech-to-text through the OpenAI REST API (chat completions and Whisper
 * transcriptions), or speech-to-text through SpeechServiceUtil.
 */
object ChatGptUtil {
    private const val URL_CHAT_COMPLETIONS = "https://api.openai.com/v1/chat/completions"
    private const val URL_AUDIO_TRANSCRIPTIONS = "https://api.openai.com/v1/audio/transcriptions"

    //todo put your api key here
    private const val OPENAI_API_KEY = "YOUR_OPENAI_API_KEY"

    /** Both methods run on an OkHttp worker thread. */
    interface ChatGptCallback {
        @Throws(JSONException::class)
        fun onResponse(responseStr: String)

        fun onFailure(e: Exception)
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Turns the recorded voice into text: STTServiceType.STT_WHISPER through Whisper,
     * STTServiceType.STT_MS_SERVICE through SpeechServiceUtil (apiType one of
     * SpeechServiceUtil.STT_TYPE_*). region picks the service region; Japan East is the only one.
     */
    fun sendVoiceMsgToGpt(
        voiceFile: File,
        callback: ChatGptCallback,
        sttService: Int = STTServiceType.STT_WHISPER,
        region: Int = 0,
        apiType: Int = SpeechServiceUtil.STT_TYPE_SPEECH_SDK
    ) {
        when (sttService) {
            STTServiceType.STT_MS_SERVICE -> SpeechServiceUtil.startSTT(
                voiceFile.absolutePath,
                object : SpeechServiceUtil.STTCallback {
                    override fun onResponse(recognizedText: String) {
                        deliver(callback, recognizedText)
                    }

                    override fun onFailure(e: Exception) {
                        callback.onFailure(e)
                    }
                },
                SpeechServiceUtil.REGION_JAPAN_EAST,
                apiType
            )
            else -> transcribe(voiceFile, callback)
        }
    }

    private fun transcribe(voiceFile: File, callback: ChatGptCallback) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("model", "whisper-1")
            .addFormDataPart(
                "file", voiceFile.name,
                RequestBody.create("audio/wav".toMediaTypeOrNull(), voiceFile)
            )
            .build()
        val request = Request.Builder()
            .url(URL_AUDIO_TRANSCRIPTIONS)
            .header("Authorization", "Bearer $OPENAI_API_KEY")
            .post(body)
            .build()
        ZLogger.i("send req: {whisper, voice_file: ${voiceFile.absolutePath}}")
        enqueue(request, callback) { JSONObject(it).getString("text") }
    }

    /** Sends text as one user message; modelVersion 40 and above uses gpt-4, others gpt-3.5-turbo. */
    fun sendTextMsgToGpt(text: String, callback: ChatGptCallback, modelVersion: Int = 35) {
        val message = JSONObject().put("role", "user").put("content", text)
        val json = JSONObject()
            .put("model", if (modelVersion >= 40) "gpt-4" else "gpt-3.5-turbo")
            .put("messages", JSONArray().put(message))
        val request = Request.Builder()
            .url(URL_CHAT_COMPLETIONS)
            .header("Authorization", "Bearer $OPENAI_API_KEY")
            .post(RequestBody.create("application/json".toMediaTypeOrNull(), json.toString()))
            .build()
        ZLogger.i("send req: {chat, model: ${json.getString("model")}}")
        enqueue(request, callback) {
            val response = Gson().fromJson(it, ChatResponse::class.java)
            response.choices[0].asJsonObject.getAsJsonObject("message").get("content").asString
        }
    }

    private fun enqueue(request: Request, callback: ChatGptCallback, parse: (String) -> String) {
        client.newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body?.string()
                    if (!response.isSuccessful || body == null) {
                        callback.onFailure(IOException("HTTP ${response.code}: $body"))
                        return
                    }
                    ZLogger.i("response: $body")
                    deliver(callback, parse(body))
                } catch (e: Exception) {
                    ZLogger.e("response process exception: $e")
                    callback.onFailure(e)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                ZLogger.e("calling exception: $e")
                callback.onFailure(e)
            }
        })
    }

    private fun deliver(callback: ChatGptCallback, text: String) {
        try {
            callback.onResponse(text)
        } catch (e: JSONException) {
            callback.onFailure(e)
        }
    }
}
