/*
 * Receives the four socket events that AndWebSocketClient forwards: open, text message, close with
 * code and reason, and error.
 */
package com.jalvozo.magictool.lingji.websocket;

import org.java_websocket.handshake.ServerHandshake;

public interface IWebSocketClient {
    void onOpen(ServerHandshake handshake);

    void onMessage(String message);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
