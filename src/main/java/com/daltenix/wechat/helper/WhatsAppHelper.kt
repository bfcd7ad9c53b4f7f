package com.daltenix.wechat.helper

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Gets WhatsApp login QR codes from the relay service over a web socket: each message is the text
 * of a new code. Callbacks run on the main thread.
 */
class WhatsAppHelper private constructor() {

    companion object {
        private const val QR_URL = "wss://whatsapp-api.example/qr"
        private val holder by lazy { WhatsAppHelper() }

        @JvmStatic
        fun getInstance(): WhatsAppHelper = holder
    }

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null

    fun takeQR(onClosing: () -> Unit, onFailure: () -> Unit, onMessage: (String) -> Unit, onOpen: () -> Unit) {
        socket?.cancel()
        socket = client.newWebSocket(Request.Builder().url(QR_URL).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                main.post { onOpen() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                main.post { onMessage(text) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
                main.post { onClosing() }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                main.post { onFailure() }
            }
        })
    }
}
