/*
 * Sends a chat prompt to a streaming endpoint with a bearer token. promptChat checks
 * initialisation and the builder's id, secret and device id. It then uses a token cached in shared
 * preferences, or fetches a new one by client-credentials OAuth through OkHttpUtils. A fetched
 * token and its expiry are stored before the same prompt goes out through requestChat. Every
 * outcome reaches the caller's ChatCallback: an ERROR_ code on failure, or the raw OkHttp Response
 * on success. The caller must consume and close that Response.
 */
package com.jalvozo.magictool.chat;

import android.text.TextUtils;

import com.jalvozo.magictool.MagicClientManager;
import com.jalvozo.magictool.okhttp.OkHttpUtils;
import com.jalvozo.magictool.okhttp.callback.StringCallback;
import com.jalvozo.magictool.utils.LogUtils;
import com.jalvozo.magictool.utils.SharePreferenceUtil;
import com.jalvozo.magictool.utils.SystemServiceManager;
import com.jalvozo.magictool.utils.UrlUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChatClientImpl implements IChatClient {
    private static final String TAG = "ChatImpl";
    private final ChatClientBuilder builder;
    /**
     * Dedicated client used only for the chat POST. Its dispatcher is what cancelChat clears.
     */
    private OkHttpClient httpClient;
    private static final String CHAT_AT_PREFS_KEY = "chat_accesstoken_key";
    /**
     * Holds the token's expiry as epoch milliseconds, not as the server's seconds-to-live.
     */
    private static final String CHAT_AT_TIME_KEY = "chat_accesstoken_time_key";
    private static final int ERROR_1000 = 1000;
    private static final int ERROR_1001 = 1001;
    private static final int ERROR_1002 = 1002;
    private static final int ERROR_1003 = 1003;
    private static final int ERROR_1004 = 1004;
    private static final int ERROR_1005 = 1005;

 
    public ChatClientImpl(ChatClientBuilder builder) {
        this.builder = builder;
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // The long read and write timeouts leave room for a streamed answer that arrives slowly.
        httpBuilder.connectTimeout(60, TimeUnit.SECONDS);
        httpBuilder.readTimeout(80, TimeUnit.SECONDS);
        httpBuilder.writeTimeout(80, TimeUnit.SECONDS);
        httpClient = httpBuilder.build();
    }

    /***
     * 检查token是否有效
     */
    private String checkToken() {
        // A missing expiry defaults to 0, which is never in the future, so a first run always
        // fetches a token.
        long expires_in = (long) SharePreferenceUtil.get(SystemServiceManager.getAppContext(), CHAT_AT_TIME_KEY, 0L);
        // A token is reused only while its stored expiry is strictly later than now; otherwise an
        // empty string tells promptChat to fetch one.
        if (expires_in > System.currentTimeMillis()) {
            String accessToken = (String) SharePreferenceUtil.get(SystemServiceManager.getAppContext(), CHAT_AT_PREFS_KEY, "");
            if (TextUtils.isEmpty(accessToken) == false) {
                return accessToken;
            }
        }
        return "";
    }

    /***
     * 获取token,也有缓存机制
     */
    private void getToken(String query, final ChatCallback callback) {
        // Client id and secret are URL-encoded, so reserved characters in them cannot break the
        // query string.
        StringBuilder sb = new StringBuilder("https://openapi.baidu.com/oauth/2.0/token?grant_type=client_credentials");
        sb.append("&client_id=").append(UrlUtils.urlEncode(builder.getClientId()));
        sb.append("&client_secret=").append(UrlUtils.urlEncode(builder.getClientSecret()));
        // The logged URL is cut before the client_secret parameter, so the secret is not logged.
        LogUtils.INSTANCE.d(TAG, "tokenUrl is " + sb.substring(0, sb.indexOf("&client_secret=")));
        OkHttpUtils.get().url(sb.toString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (callback != null) {
                    callback.onFail(ERROR_1002, "chat token get error");
                }
            }


            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.INSTANCE.d(TAG, "get token response received");
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without access_token, such as an error object, fails with ERROR_1002
                    // and no prompt is sent.
                    if (jsonObject.has("access_token") == false) {

                        if (callback != null) {
                            callback.onFail(ERROR_1002, "chat token not obtained");
                        }
                        return;
                    }
                    String accessToken = jsonObject.getString("access_token");
                    if (TextUtils.isEmpty(accessToken)) {

                        if (callback != null) {
                            callback.onFail(ERROR_1002, "chat token is null");
                        }
                        return;
                    }
                    // optLong yields 0 if expires_in is absent, storing an expiry of now, so the
                    // next prompt fetches again.
                    long expires_in = jsonObject.optLong("expires_in");
                    // Seconds become an absolute time in milliseconds. For example, expires_in
                    // 2592000 at now = 1,000,000 ms stores 2,592,000,000 + 1,000,000 =
                    // 2,593,000,000.
                    expires_in = System.currentTimeMillis() + expires_in * 1000;
                    LogUtils.INSTANCE.d(TAG, "accesstoken expires:" + expires_in);
                    SharePreferenceUtil.put(SystemServiceManager.getAppContext(), CHAT_AT_TIME_KEY, expires_in);
                    SharePreferenceUtil.put(SystemServiceManager.getAppContext(), CHAT_AT_PREFS_KEY, accessToken);
                    // The original prompt continues only after the token is cached, so later
                    // prompts can skip the fetch.
                    requestChat(query, accessToken, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail(ERROR_1002, "chat token parse error");
                    }
                }
            }
        });
    }

    /**
     * 请求chat
     */
    private void requestChat(String prompt, String accessToken, ChatCallback callback) {
        LogUtils.INSTANCE.d(TAG, "request body is " + prompt);
        // The prompt goes out as UTF-8 plain text exactly as given. Any JSON shape is up to the
        // caller.
        MediaType mediaType = MediaType.Companion.parse("text/plain;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(prompt, mediaType);
        Request request = new Request.Builder()
                .url("https://duer-kids.baidu.com/botwatch/api/operation/aigc/stream/dcschat")
                .header("Authorization", "Bearer " + accessToken)
                .header("Client-Id", builder.getClientId())
                .header("Device-Id", builder.getDeviceId())
                .post(requestBody)
                .build();
        // Authorization is stripped from a copy of the headers before logging, so the token stays
        // out of the log.
        LogUtils.INSTANCE.d(TAG, "quest headers :\n" + request.headers().newBuilder().removeAll("Authorization").build().toString());


        // enqueue runs the call on OkHttp's dispatcher thread, so both callbacks below fire off
        // the caller's thread.
        httpClient.newCall(request).enqueue(new Callback() {
                                                @Override
                                                public void onFailure(Call call, IOException e) {
                                                    if (callback != null) {
                                                        callback.onFail(ERROR_1003, "dcs chat network error...");
                                                    }
                                                }

                                                @Override
                                                public void onResponse(Call call, Response response) {
                                                    // OkHttp calls onResponse for any HTTP status, so
                                                    // callers must check the response code themselves.
                                                    // The callback owns the response and has to close it
                                                    // or read it fully.
                                                    if (callback != null) {
                                                        callback.onSuccess(response);
                                                    }
                                                }
                                            }
        );
    }

    public void cancelChat() {
        /***
         * 全部
         */
        if (httpClient != null) {
            // Cancels every queued or running call on this client's dispatcher, that is, chat
            // POSTs from requestChat.
            httpClient.dispatcher().cancelAll();
        }
    }

    @Override
    public void promptChat(String prompt, ChatCallback callback) {
        // Initialisation failure is the one case that throws instead of reporting through the
        // callback.
        if (MagicClientManager.hasInit() == false) {
            throw new RuntimeException("you need init first");
        }
        // A null callback is replaced by the logging default, so later code never needs a null
        // check on this path.
        if(callback == null){
            callback = new DefaultCallback();
        }
        if (builder == null) {
            callback.onFail(-1, "init first...");
            return;
        }
        // Checks run in a fixed order (id, secret, device id), and only the first missing value is
        // reported.
        if (TextUtils.isEmpty(builder.getClientId())) {
            callback.onFail(ERROR_1000, "clientId is null");
            return;
        }
        if (TextUtils.isEmpty(builder.getClientSecret())) {
            callback.onFail(ERROR_1001, "secret is null");
            return;
        }
        if (TextUtils.isEmpty(builder.getDeviceId())) {
            callback.onFail(ERROR_1004, "deviceId is null");
            return;
        }

        // An empty result means the token is absent or expired, so the token fetch runs first and
        // chains into requestChat.
        String accessToken = checkToken();
        if (TextUtils.isEmpty(accessToken)) {
            getToken(prompt, callback);
        } else {
            requestChat(prompt, accessToken, callback);
        }

    }

    /**
     * 默认的回调，只打印日志
     */
    public static class DefaultCallback implements ChatCallback {

        /**
         * The private constructor means only this class creates the default callback.
         */
        private DefaultCallback() {}

        @Override
        public void onFail(int code, String msg) {
            LogUtils.INSTANCE.d(TAG, "code is " + code + "|msg = " + msg);

        }

        @Override
        public void onSuccess(Response response) {
            try {
                ResponseBody responseBody = response.body();
                // string() reads the whole body and closes it, which frees the connection.
                String body = responseBody.string();
                LogUtils.INSTANCE.d(TAG, "chat response is " + body);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
