package com.jalvozo.magictool.speech.realtime.connection;

import com.google.gson.Gson;
import com.jalvozo.magictool.MagicConstants;
import com.jalvozo.magictool.bean.AsrFrameBody;
import com.jalvozo.magictool.bean.AsrResult;
import com.jalvozo.magictool.okhttp.OkHttpUtils;
import com.jalvozo.magictool.speech.realtime.AsrListener;
import com.jalvozo.magictool.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One realtime recognition session over a web socket: sends the start frame, then the 16 kHz
 * 16-bit mono audio of the stream in 160 ms frames (at most maxTime seconds), then the finish
 * frame. Every message from the server is handed to the listener as an {@link AsrResult}.
 * {@link #setEnd()} finishes early, {@link #setCancel()} drops the session's result and
 * {@link #setClose()} closes it at once.
 */
public class AsrRunner {
    private static final String TAG = "AsrRunner";
    private static final int FRAME_BYTES = 16000 * 2 * 160 / 1000;

    private final InputStream mStream;
    private final String mDeviceId;
    private final int mMaxTime;
    private volatile AsrListener mListener;
    private volatile boolean mEnd;
    private volatile boolean mClosed;
    private WebSocket mWebSocket;

    public AsrRunner(InputStream stream, String deviceId, int maxTime) {
        mStream = stream;
        mDeviceId = deviceId;
        mMaxTime = maxTime;
    }

    public void setListener(AsrListener listener) {
        mListener = listener;
    }

    /** Opens the session; the audio is sent from a background thread once it is open. */
    public void run() {
        Request request = new Request.Builder().url(MagicConstants.AsrApi.ASR_SOCKET_URL + "?sn=" + mDeviceId + "-" + System.currentTimeMillis()).build();
        mWebSocket = OkHttpUtils.getOkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                AsrFrameBody start = new AsrFrameBody();
                start.data = new AsrFrameBody.Data();
                start.data.cuid = mDeviceId;
                start.data.format = "pcm";
                webSocket.send(new Gson().toJson(start));
                new Thread(() -> sendAudio(webSocket), TAG).start();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                AsrListener listener = mListener;
                try {
                    AsrResult result = new AsrResult(text);
                    if (listener != null && !result.isHeartBeat()) {
                        if (result.isError()) {
                            listener.onFail(result.getErrNo(), result.getErrMsg());
                        } else {
                            listener.onResult(result);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "bad message: " + e.getMessage());
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                AsrListener listener = mListener;
                if (listener != null) {
                    listener.onClose(reason);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                AsrListener listener = mListener;
                if (listener != null && !mClosed) {
                    listener.onFail(-1, t.getMessage());
                }
            }
        });
    }

    private void sendAudio(WebSocket webSocket) {
        byte[] frame = new byte[FRAME_BYTES];
        long maxBytes = (long) mMaxTime * 16000 * 2;
        long sent = 0;
        try {
            int n;
            while (!mEnd && !mClosed && sent < maxBytes && (n = mStream.read(frame)) != -1) {
                webSocket.send(ByteString.of(frame, 0, n));
                sent += n;
            }
        } catch (IOException e) {
            LogUtils.e(TAG, "audio read failed: " + e.getMessage());
        }
        if (!mClosed) {
            webSocket.send("{\"type\":\"FINISH\"}");
        }
    }

    /** Stops sending audio; the server then gives the final result. */
    public void setEnd() {
        mEnd = true;
    }

    /** Cancels the session: the server drops it without a final result. */
    public void setCancel() {
        mEnd = true;
        if (mWebSocket != null) {
            mWebSocket.send("{\"type\":\"CANCEL\"}");
        }
    }

    public void setClose() {
        mClosed = true;
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
        }
    }
}
