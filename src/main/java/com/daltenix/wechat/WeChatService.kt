package com.daltenix.wechat

import android.os.Handler
import android.os.Looper
import com.daltenix.wechat.exts.defaultJson
import com.daltenix.wechat.model.AudioFile2TextBody
import com.daltenix.wechat.model.AudioJson2TextBody
import com.daltenix.wechat.model.ChatRoomInfoDetailBody
import com.daltenix.wechat.model.CheckQRResult
import com.daltenix.wechat.model.ContractDetailBody
import com.daltenix.wechat.model.DownloadImageCDNBody
import com.daltenix.wechat.model.DownloadVideoBody
import com.daltenix.wechat.model.DownloadVoiceBody
import com.daltenix.wechat.model.InitBody
import com.daltenix.wechat.model.MessageBody
import com.daltenix.wechat.model.MessageImageBody
import com.daltenix.wechat.model.MessageVoiceBody
import com.daltenix.wechat.model.WxMessage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Client of the WeChat relay service. After [initCore] and a QR login ([takeQRCode]) it polls the
 * service for new messages and hands them to the message listeners; when the service says the
 * session is gone, the need-login callbacks run. Requests answer on the main thread: the raw JSON
 * text on success, or the error.
 */
class WeChatService private constructor() {

    companion object {
        private const val RELEASE_URL = "https://wechat-api.example"
        private const val DEBUG_URL = "https://wechat-api-test.example"
        private const val POLL_INTERVAL = 3000L
        private const val QR_INTERVAL = 2000L
        private val holder by lazy { WeChatService() }

        @JvmStatic
        fun getInstance(): WeChatService = holder
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    private val main = Handler(Looper.getMainLooper())
    private val json = "application/json; charset=utf-8".toMediaType()
    private val needLogin = CopyOnWriteArrayList<() -> Unit>()
    private val messageListeners = CopyOnWriteArrayList<(List<WxMessage>) -> Unit>()
    private var baseUrl = RELEASE_URL
    private var token: String? = null
    private var wxId: String = ""
    private var polling = false

    fun setEnvironment(isDebug: Boolean) {
        baseUrl = if (isDebug) DEBUG_URL else RELEASE_URL
    }

    fun addNeedLogin(block: () -> Unit) {
        needLogin.add(block)
    }

    fun removeNeedLogin(block: () -> Unit) {
        needLogin.remove(block)
    }

    fun addMessageChangeListener(listener: (List<WxMessage>) -> Unit) {
        messageListeners.add(listener)
    }

    fun removeMessageChangeListener(listener: (List<WxMessage>) -> Unit) {
        messageListeners.remove(listener)
    }

    /** Opens a session for the app; onError gets the service's code and message. */
    fun initCore(body: InitBody, onError: (Int, String) -> Unit, onSuccess: () -> Unit) {
        post("/api/init", defaultJson.encodeToString(body), { onError(-1, it.message ?: "") }) { text ->
            val result = defaultJson.decodeFromString<CheckQRResult>(text)
            if (result.isSucceedByCode()) {
                token = (result.Data as? JsonObject)?.get("token")?.toString()?.trim('"')
                onSuccess()
            } else {
                onError(result.Code ?: -1, result.Message ?: "")
            }
        }
    }

    /**
     * Fetches a login QR code (onLogInfo gets its JSON: qrUrl, qrBase64), then checks it every two
     * seconds until the phone confirms: onLoginUserInfo gets the account JSON and onLoginSuccessful
     * runs, after which messages are polled. onError gets the service's code (-1 network).
     */
    fun takeQRCode(onLogInfo: (String) -> Unit, onLoginUserInfo: (String) -> Unit, onLoginSuccessful: () -> Unit, onError: (Int) -> Unit) {
        post("/api/login/qrcode", "{}", { onError(-1) }) { text ->
            val result = defaultJson.decodeFromString<CheckQRResult>(text)
            if (!result.isSucceedByCode()) {
                onError(result.Code ?: -1)
                return@post
            }
            onLogInfo(result.Data.toString())
            checkQR(onLoginUserInfo, onLoginSuccessful, onError)
        }
    }

    private fun checkQR(onLoginUserInfo: (String) -> Unit, onLoginSuccessful: () -> Unit, onError: (Int) -> Unit) {
        main.postDelayed({
            post("/api/login/check", "{}", { onError(-1) }) { text ->
                val result = defaultJson.decodeFromString<CheckQRResult>(text)
                when {
                    !result.isSucceedByCode() -> onError(result.Code ?: -1)
                    result.isSucceedByAcctSectResp() -> {
                        wxId = result.queryWxID()
                        onLoginUserInfo(result.Data.toString())
                        onLoginSuccessful()
                        startPolling()
                    }
                    else -> checkQR(onLoginUserInfo, onLoginSuccessful, onError)
                }
            }
        }, QR_INTERVAL)
    }

    private fun startPolling() {
        if (polling) return
        polling = true
        poll()
    }

    private fun poll() {
        if (!polling) return
        post("/api/message/sync", "{\"wxid\":\"$wxId\"}", { main.postDelayed({ poll() }, POLL_INTERVAL) }) { text ->
            val result = defaultJson.decodeFromString<CheckQRResult>(text)
            if (result.Code == 401) {
                polling = false
                needLogin.forEach { it() }
                return@post
            }
            val list = (result.Data as? JsonObject)?.get("AddMsgs")?.jsonArray
                ?.map { defaultJson.decodeFromJsonElement(WxMessage.serializer(), it.jsonObject) }
                .orEmpty()
            if (list.isNotEmpty()) messageListeners.forEach { it(list) }
            main.postDelayed({ poll() }, POLL_INTERVAL)
        }
    }

    fun queryContractDetail(body: ContractDetailBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/contact/detail", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun exitAccount(onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        polling = false
        post("/api/login/logout", "{}", onError, onSuccess)
    }

    /** Stops polling and forgets the session and listeners. */
    fun release() {
        polling = false
        token = null
        wxId = ""
        main.removeCallbacksAndMessages(null)
        messageListeners.clear()
        needLogin.clear()
    }

    fun downloadImageByCDN(body: DownloadImageCDNBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/download/cdn", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun sendMessage(body: MessageBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/message/text", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun sendImage(body: MessageImageBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/message/image", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun sendVoice(body: MessageVoiceBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/message/voice", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun downloadVideo(body: DownloadVideoBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/download/video", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun downloadVoice(body: DownloadVoiceBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/download/voice", defaultJson.encodeToString(body), onFailure, onSuccess)

    /** Downloads the voice of a received voice message. */
    fun downloadAudioByMsg(msg: WxMessage, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        downloadVoice(DownloadVoiceBody(msg.NewMsgId ?: 0L, msg.Msg ?: "", 0, msg.fromUserName ?: ""), onFailure, onSuccess)

    fun queryAudio2Text(body: AudioJson2TextBody, onError: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/audio/text", defaultJson.encodeToString(body), onError, onSuccess)

    fun queryAudio2TextOverseas(body: AudioFile2TextBody, onError: (Throwable) -> Unit, onSuccess: (String) -> Unit) {
        val file = File(body.filePath)
        if (!file.exists()) {
            onError(IOException("no such file: ${body.filePath}"))
            return
        }
        val base64 = android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)
        queryAudio2Text(AudioJson2TextBody(base64, file.extension, 16000, body.language), onError, onSuccess)
    }

    fun queryChatRoomInfoDetail(body: ChatRoomInfoDetailBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/room/detail", defaultJson.encodeToString(body), onFailure, onSuccess)

    fun queryChatRoomMemberDetail(body: ChatRoomInfoDetailBody, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) =
        post("/api/room/members", defaultJson.encodeToString(body), onFailure, onSuccess)

    private fun post(path: String, body: String, onFailure: (Throwable) -> Unit, onSuccess: (String) -> Unit) {
        val builder = Request.Builder().url(baseUrl + path).post(body.toRequestBody(json))
        token?.let { builder.header("Authorization", it) }
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { it.body?.string() ?: "" }
                main.post {
                    if (!response.isSuccessful) {
                        onFailure(IOException("HTTP ${response.code}"))
                        return@post
                    }
                    try {
                        onSuccess(text)
                    } catch (e: Exception) {
                        onFailure(e)
                    }
                }
            }
        })
    }
}
