/*
 * Callback contract for OkHttp WebSocket events: opening, text messages, closing with code and
 * reason, and failures.
 */
package com.lw.commonsdk.interfaces

import okhttp3.Response
import okhttp3.WebSocket

interface WebSocketListenerWrapper {
    fun onOpen(webSocket: WebSocket)
    fun onMessage(webSocket: WebSocket, text: String)
    fun onClosed(webSocket: WebSocket, code: Int, reason: String)
    fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?)
}
