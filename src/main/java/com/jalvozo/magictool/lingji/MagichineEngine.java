/*
 * Process-wide singleton that owns one WebSocketHandler and relays its socket events to registered
 * ConnectMsgListener objects. Configuration is static: initConfig must store an AigcClientBuilder
 * before connect, or connect only reports an error. The inner WebSocketClientImpl receives open,
 * message, close and error events and calls the matching fire method, which loops over every
 * listener. connect creates the handler on first use and reconnects it on later calls. disConnect
 * drops the handler so that the next connect builds a new one.
 */
package com.jalvozo.magictool.lingji;

import android.util.Log;

import com.jalvozo.magictool.aigc.AigcClientBuilder;
import com.jalvozo.magictool.lingji.websocket.IWebSocketClient;
import com.jalvozo.magictool.lingji.websocket.WebSocketHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.handshake.ServerHandshake;

/**
 * description: runtime room for aigc client
 */
public class MagichineEngine {

    private static final String TAG = "MagichineEngine";

    private static volatile MagichineEngine instance;

    /**
     * Null until the first connect and again after disConnect; a non-null handler does not mean
     * the socket is open.
     */
    private WebSocketHandler mWebSocketHandler;
    /**
     * Kept in add order without duplicates. The fire methods iterate a snapshot, so listeners
     * may be added or removed from any thread, even inside a callback.
     */
    private final List<ConnectMsgListener> connectListeners;
    /**
     * Static, so it is shared by every caller and is kept through release().
     */
    private static AigcClientBuilder clientBuilder;
    /**
     * One instance for the engine's lifetime, passed to each new WebSocketHandler so that socket
     * events always reach connectListeners.
     */
    private WebSocketClientImpl webSocketClient;

    private MagichineEngine() {
        connectListeners = new CopyOnWriteArrayList<>();
        webSocketClient = new WebSocketClientImpl();
    }

    public class WebSocketClientImpl implements IWebSocketClient {

        private WebSocketClientImpl() {}

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.i(TAG, "onClose: is not Paused!");
            fireOnClose();
        }

        @Override
        public void onError(Exception e) {
            // Only the exception message is forwarded, and it may be null.
            fireOnError(e.getMessage());
        }

        @Override
        public void onMessage(String message) {
            fireOnMessage(message);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            fireOnSuccess();
        }
    }

    private void fireOnClose() {
        for (ConnectMsgListener listener : connectListeners) {
            listener.onClose();
        }
    }

    private void fireOnError(String errorCause) {
        for (ConnectMsgListener listener : connectListeners) {
            listener.onError(errorCause);
        }
    }

    private void fireOnMessage(String msg) {
        for (ConnectMsgListener listener : connectListeners) {
            listener.onMessage(msg);
        }
    }

    private void fireOnSuccess() {
        for (ConnectMsgListener listener : connectListeners) {
            listener.onSuccess();
        }
    }

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static MagichineEngine getInstance() {
        if (instance == null) {
            synchronized (MagichineEngine.class) {
                if (instance == null) {
                    instance = new MagichineEngine();
                }
            }
        }
        return instance;
    }

    public static void initConfig(AigcClientBuilder builder) {
       clientBuilder = builder;
    }

    public void addConnectListener(ConnectMsgListener listener) {
        // Duplicates are detected with equals, so adding the same listener twice still gives one
        // callback per event.
        if (!connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    /**
     * must call before send message to server, or you will receive an error {@link ConnectMsgListener#onError(String)}.
     */
    public void connect() {
        // Without a config there is nothing to build the handler from, so listeners get onError
        // instead of an exception.
        if (clientBuilder == null) {
            fireOnError("please init config first!");
            return;
        }

        if (mWebSocketHandler == null) {
            mWebSocketHandler = new WebSocketHandler(clientBuilder, webSocketClient);
            // The handler creates its socket client as a task on its own single-thread executor,
            // and connect is queued behind that task, so the client exists before connect runs.
            mWebSocketHandler.connect();
        } else {
            if (!mWebSocketHandler.isOpen()) {
                // A closed handler is reused here, and its reconnect refreshes the headers on the
                // same socket client.
                mWebSocketHandler.reconnect();
            }
        }
    }

    public void disConnect() {
        if(mWebSocketHandler != null) {
            // Setting the field to null makes the next connect build a fresh handler and socket.
            mWebSocketHandler.close();
            mWebSocketHandler = null;
        }
    }

    public boolean isConnect(){
        return mWebSocketHandler != null && mWebSocketHandler.isOpen();
    }

    public void release() {
        // Listeners are cleared before the socket is closed, so the close is not reported to them.
        connectListeners.clear();
        disConnect();
    }

    public void removeConnectListener(ConnectMsgListener listener) {
        connectListeners.remove(listener);
    }

    /**
     * Closes the current connection if it is open.
     */
    public void resetLingJiQueryStatus() {
        // Unlike disConnect, this keeps the handler, so a later connect finds it closed and calls
        // reconnect.
        if(mWebSocketHandler !=null && mWebSocketHandler.isOpen()) {
            mWebSocketHandler.close();
        }
    }

    /**
     * must connect server first.
     *
     * @param query : message you send
     */
    public void sendMessage(String query) {
        // A missing or closed handler gives onError and the query is not sent.
        if (mWebSocketHandler != null && mWebSocketHandler.isOpen()) {
            mWebSocketHandler.sendReq(query);
        } else {
            fireOnError("please connect first!");
        }
    }

}
