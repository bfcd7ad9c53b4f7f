package com.jalvozo.magictool.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.jalvozo.magictool.okhttp.OkHttpUtils;
import com.jalvozo.magictool.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request, ready to run.
 */
public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request mRequest;
    private final int mId;

    public RequestCall(Request request, int id) {
        mRequest = request;
        mId = id;
    }

    /** Runs the request in the background; a status other than 2xx is an error. */
    public <T> void execute(Callback<T> callback) {
        Call call = OkHttpUtils.getOkHttpClient().newCall(mRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(call, e, mId));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException error = new IOException("request failed, response code is " + response.code());
                        MAIN.post(() -> callback.onError(call, error, mId));
                        return;
                    }
                    T result = callback.parseNetworkResponse(response, mId);
                    MAIN.post(() -> callback.onResponse(result, mId));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(call, e, mId));
                } finally {
                    response.close();
                }
            }
        });
    }
}
