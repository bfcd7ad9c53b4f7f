/*
 * Java-WebSocket client that logs each socket event and forwards it to an IWebSocketClient, set
 * either in the constructor or through setClient.
 */
package com.jalvozo.magictool.lingji.websocket;

import android.util.Log;

import java.net.URI;

import javax.net.ssl.SSLParameters;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class AndWebSocketClient extends WebSocketClient {

    private static final String TAG = "AndWebSocketClient";

    private IWebSocketClient client;

    /**
     * This constructor sets no IWebSocketClient, so setClient must be called before any event
     * arrives, since every callback uses client.
     */
    public AndWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    public AndWebSocketClient(URI serverUri, IWebSocketClient client) {
        // Uses RFC 6455 framing, no extra header map, and a 3000 ms connect timeout.
        super(serverUri, new Draft_6455(), null, 3000);
        setClient(client);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose():" + reason + ", " + code + ", " + remote);
        client.onClose(code, reason, remote);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError():" + ex.getMessage());
        client.onError(ex);
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage():" + message);
        client.onMessage(message);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i(TAG, "onOpen():" + handshake.getHttpStatus() + "," + handshake.getHttpStatusMessage());
        client.onOpen(handshake);
    }

    public void setClient(IWebSocketClient client) {
        this.client = client;
    }

    @Override
    public void onSetSSLParameters(SSLParameters params) {
        // Exceptions from the library's SSL parameter setup are printed and swallowed, and the
        // connection attempt continues.
        try {
            super.onSetSSLParameters(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
