/*
 * Owns one AndWebSocketClient and runs its creation, header signing, connect and reconnect on a
 * private single-thread executor, one at a time in submit order. The constructor queues client
 * creation, which also adds the signed headers, so connect and reconnect always run after it.
 * Sending, isOpen and close run on the caller's thread. Each prompt is sent as JSON together with
 * an increasing request id.
 */
package com.jalvozo.magictool.lingji.websocket;

import android.util.Log;

import com.jalvozo.magictool.aigc.AigcClientBuilder;
import com.jalvozo.magictool.utils.DeviceIdUtils;
import com.jalvozo.magictool.utils.Md5Util;

import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONObject;

public class WebSocketHandler {

    private static final String TAG = "WebSocketHandler";

    private static final String SOCKET_URL = "wss://api.example/child-watch/ws/query";
    private static final String TEST_SOCKET_URL = "ws://203.0.113.10:8099/ws/query";

    private final AigcClientBuilder clientBuilder;
    private final IWebSocketClient socketClient;
    private final ExecutorService socketExecutor;
    private AndWebSocketClient andWebSocketClient;
    /**
     * Incremented before each send, so the first request carries id 1; getCurrentReq returns the
     * last id used, or 0 before any send.
     */
    private int mReqId;

    public WebSocketHandler(AigcClientBuilder clientBuilder, IWebSocketClient client) {
        Log.i(TAG, "Start connecting WebSocket...");
        this.clientBuilder = clientBuilder;
        this.socketClient = client;
        this.socketExecutor = Executors.newSingleThreadExecutor();
        this.mReqId = 0;
        this.socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                createSocketClient(client);
            }
        });
    }

    private void addHeaders() {
        // The same timestamp value is used for the signature, the timestamp header and the log id.
        long timestamp = System.currentTimeMillis();
        String uniquekey = DeviceIdUtils.getStandbyDeviceId();

        // The signature is computed by Md5Util.getSHA1 from the timestamp, client id and client
        // secret; the secret itself is not sent as a header.
        String signature = Md5Util.getSHA1(String.valueOf(timestamp), clientBuilder.getClientId(), clientBuilder.getClientSecret(), "");
        andWebSocketClient.addHeader("signature", signature);
        andWebSocketClient.addHeader("client-id", clientBuilder.getClientId());
        andWebSocketClient.addHeader("Content-Type", "application/json");
        andWebSocketClient.addHeader("timestamp", String.valueOf(timestamp));
        // The log id is the device id with the millisecond timestamp appended, so device id abc at
        // time 1234 gives abc1234.
        andWebSocketClient.addHeader("saiyalogid", uniquekey + timestamp);
        andWebSocketClient.addHeader("device-id", uniquekey);
    }

    private void createSocketClient(IWebSocketClient client) {
        // Every new client uses SOCKET_URL and gets its headers before any connect is attempted.
        URI uri = URI.create(SOCKET_URL);
        andWebSocketClient = new AndWebSocketClient(uri, client);
        addHeaders();
    }

    public void close() {
        try {
            if (andWebSocketClient != null) {
                // Any failure while closing is logged, not rethrown.
                andWebSocketClient.close();
            }
        } catch (Exception eception) {
            Log.i(TAG, "Close webSocket error. " + eception.getMessage());
        }
    }

    public boolean closeBlocking() {
        try {
            // Unlike close, there is no null check, so a call made before the executor has created
            // the client throws; the catch turns that into false.
            andWebSocketClient.closeBlocking();
            return true;
        } catch (Exception eception) {
            Log.i(TAG, "Close webSocket error! " + eception.getMessage());
        }
        return false;
    }

    public void connect() {
        this.socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Queued after the constructor's createSocketClient task, so andWebSocketClient is
                // already set when this runs.
                andWebSocketClient.connect();
            }
        });
    }

    public void connectBlocking(final IWebSocketClient client) {
        this.socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The old client is closed and replaced by a new one with fresh headers. This
                    // executor thread then blocks until the connect attempt ends, which holds up
                    // later queued tasks.
                    close();
                    createSocketClient(client);
                    andWebSocketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getCurrentReq() {
        return String.valueOf(mReqId);
    }

    public boolean isOpen() {
        // False until the executor has created the client, even if connect was already called.
        return andWebSocketClient != null && andWebSocketClient.isOpen();
    }

    public void reconnect() {
        // Headers get a fresh timestamp and signature on the executor just before the reconnect.
        this.socketExecutor.execute(new Runnable() {
            @Override
            public void run() {
                addHeaders();
                // Reuses the same client object, whereas connectBlocking builds a new one.
                andWebSocketClient.reconnect();
            }
        });
    }

    public void sendReq(String param) {
        Log.i(TAG, "sendReq: " + param);
        // When the socket is not open the prompt is dropped silently here; MagichineEngine checks
        // isOpen first so that it can report an error.
        if (!isOpen()) {
            return;
        }

        try {
            mReqId++;
            JSONObject toSend = new JSONObject();
            toSend.put("prompt", param);
            toSend.put("reqId", String.valueOf(mReqId));
            // For example, sendReq("hi") as the third send produces JSON with prompt hi and reqId
            // "3", where reqId is a string.
            andWebSocketClient.send(toSend.toString());
        } catch (Exception exception) {
            Log.i(TAG, "sendReq error!" + exception.getMessage());
        }
    }
}
