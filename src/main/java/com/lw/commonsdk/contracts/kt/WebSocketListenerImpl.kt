/*
 * Socket listener of the meeting-minutes polling: keeps the open socket on the presenter, hands
 * each text frame to onMessage, and asks the presenter to reconnect when the socket fails.
 */
package com.lw.commonsdk.contracts.kt

import com.blankj.utilcode.util.LogUtils
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketListenerImpl(
    private val presenter: MeetingMinutesContract.Presenter,
    private val onMessage: (String) -> Unit,
    private val webSocketUrl: String
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        LogUtils.d("WebSocket → 已连接")
        presenter.mWebSocket = webSocket
        // A successful connection starts the retry count afresh.
        presenter.reconnectAttempts = 0
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        onMessage(text)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        LogUtils.d("WebSocket → 已关闭 $code $reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        LogUtils.e("WebSocket → 连接失败：$t")
        presenter.attemptReconnect(webSocketUrl, onMessage)
    }
}
