package com.brinotor.smlibrary.utils;

import android.os.Handler;
import android.os.Looper;

import com.lw.commonsdk.data.RemoteDataStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * JSON posts to the game platform's server, signed with the client's name and key. Answers arrive
 * on the main thread.
 */
public class HttpClientUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> chain.proceed(RemoteDataStore.toServer(chain.request())))
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(String url, String json, OnRequestCallBack callBack) {
        Request request = new Request.Builder()
                .url(url)
                .header("thirdPartName", SMGameClient.thirdPartName)
                .header("thirdPartKey", SMGameClient.thirdPartKey)
                .post(RequestBody.create(JSON, json))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                String error = null;
                try {
                    if (response.isSuccessful()) {
                        body = response.body() != null ? response.body().string() : null;
                    } else {
                        error = "HTTP " + response.code();
                    }
                } catch (IOException e) {
                    error = e.getMessage();
                } finally {
                    response.close();
                }
                String result = body;
                String message = error;
                MAIN.post(() -> {
                    if (message == null) {
                        callBack.onSuccess(result);
                    } else {
                        callBack.onError(message);
                    }
                });
            }
        });
    }

    /** The raw answer text, or the transport error. */
    public interface OnRequestCallBack {
        void onSuccess(String result);

        void onError(String errorMsg);
    }

    /** The answer's payload, or the error message. */
    public interface OnRequestCallBackBean<T> {
        void onSuccess(T bean);

        void onError(String errorMsg);
    }
}
