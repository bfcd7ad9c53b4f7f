/*
 * Converts text to synthesized audio and audio files to text over HTTP, and starts realtime
 * recognition sessions on an AsrRunner. toAudio and toText first validate setup. They then reuse a
 * token cached in shared preferences or fetch a new one through getToken, which stores it and
 * continues with requestAudio or requestText depending on its isAudio flag. Results and errors
 * reach the caller only through AsrCallback, with codes from the ERROR_ constants. The builder is
 * read at request time, and asrRunner holds the single current realtime session that cancelAsr,
 * endAsr and release act on.
 */
package com.jalvozo.magictool.speech;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.jalvozo.magictool.MagicClientManager;
import com.jalvozo.magictool.bean.AsrResult;
import com.jalvozo.magictool.okhttp.OkHttpUtils;
import com.jalvozo.magictool.okhttp.callback.Callback;
import com.jalvozo.magictool.okhttp.callback.StringCallback;
import com.jalvozo.magictool.speech.realtime.AsrListener;
import com.jalvozo.magictool.speech.realtime.connection.AsrRunner;
import com.jalvozo.magictool.utils.DeviceIdUtils;
import com.jalvozo.magictool.utils.FileUtils;
import com.jalvozo.magictool.utils.LogUtils;
import com.jalvozo.magictool.utils.SharePreferenceUtil;
import com.jalvozo.magictool.utils.SystemServiceManager;
import com.jalvozo.magictool.utils.UrlUtils;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

public class AsrClientImpl implements IAsrClient {

    private static final String TAG = "ASR";

    private final AsrClientBuilder builder;

    /**
     * Built with a two-second connect timeout; in the shown code the requests go through
     * OkHttpUtils, and this client is used by release to cancel its dispatcher's calls.
     */
    private OkHttpClient okHttpClient;

    /**
     * Keeps the builder reference, not a copy, so credentials and audio settings changed on the
     * builder later are picked up by the next request.
     */
    public AsrClientImpl(AsrClientBuilder builder) {
        this.builder = builder;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(2000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Starts a realtime session on the stream. Failures before the runner starts reach the
     * listener as -2 (not initialised) or -1 (no builder, or an exception from run).
     */
    @Override
    public void beginAsr(InputStream stream, String deviceId, int maxTime, AsrListener listener) {
        // A null listener is replaced by one that only logs, so the checks below always have
        // somewhere to report.
        if (listener == null) {
            listener = new DefaultAsrCallback();
        }
        if (!MagicClientManager.hasInit()) {
            listener.onFail(-2, "you need init first...");
            return;
        }
        if (builder == null) {
            listener.onFail(-1, "builder first...");
            return;
        }
        // Only one session is kept: the previous runner's listener is cleared before it is closed
        // and replaced.
        if (asrRunner != null) {
            asrRunner.setListener(null);
            asrRunner.setClose();
        }
        asrRunner = new AsrRunner(stream, deviceId, maxTime);
        asrRunner.setListener(listener);
        // run() is called directly on the calling thread; any exception it throws becomes
        // onFail(-1, message).
        try {
            asrRunner.run();
        } catch (Exception e) {
            listener.onFail(-1,e.getMessage());
        }
    }

    /**
     * Forwards to the current runner's setCancel; does nothing if beginAsr has never created one.
     */
    @Override
    public void cancelAsr() {
        if (asrRunner != null) {
            asrRunner.setCancel();
        }
    }

    /**
     * Like cancelAsr, but calls setEnd on the current runner instead.
     */
    @Override
    public void endAsr() {
        if (asrRunner != null) {
            asrRunner.setEnd();
        }
    }

    /**
     * Cancels the realtime session, then every queued and then every running call of this
     * instance's OkHttpClient; exceptions are printed rather than thrown.
     */
    public void release() {
        try {
            cancelAsr();
            if (okHttpClient != null) {
                for (Call call : okHttpClient.dispatcher().queuedCalls()) {
                    call.cancel();
                }
                for (Call call : okHttpClient.dispatcher().runningCalls()) {
                    call.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Current realtime session; replaced by each beginAsr and never set back to null in this
     * class.
     */
    private AsrRunner asrRunner;


    /**
     * Shared-preference keys for the cached access token and its expiry time in epoch
     * milliseconds; because they are persisted, a token outlives this instance and is shared by
     * every instance using the app context.
     */
    private static final String ASR_AT_PREFS_KEY = "asr_accesstoken_key";
    private static final String ASR_AT_TIME_KEY = "asr_accesstoken_time_key";

    /**
     * Last computed token expiry, written only in getToken, which also persists it; checkToken
     * reads the persisted copy, not this field.
     */
    private long expiresAt;

    /**
     * Sent as the dev_pid and rate fields of every recognition request.
     */
    private static final int DEV_PID = 1537;
    private static final int RATE = 16000;

    /**
     * Error codes passed to AsrCallback.onFail: 1000 missing client id, 1001 missing secret, 1002
     * any token failure, 1003 unreadable or empty audio file, 1004 network error on recognition,
     * 1005 synthesis failure.
     */
    private static final int ERROR_1000 = 1000;
    private static final int ERROR_1001 = 1001;
    private static final int ERROR_1002 = 1002;
    private static final int ERROR_1003 = 1003;
    private static final int ERROR_1004 = 1004;
    private static final int ERROR_1005 = 1005;


    /**
     * Returns the cached token only while the stored expiry is still in the future and the token
     * is non-empty; otherwise returns an empty string, which callers take as the signal to fetch a
     * new one.
     */
    private String checkToken() {
        // A missing expiry defaults to 0, which is never later than the current time, so with
        // nothing cached a token is always fetched.
        long cacheAt = (long) SharePreferenceUtil.get(SystemServiceManager.getAppContext(), ASR_AT_TIME_KEY, 0L);
        if (cacheAt > System.currentTimeMillis()) {
            String token = (String) SharePreferenceUtil.get(SystemServiceManager.getAppContext(), ASR_AT_PREFS_KEY, "");
            if (!TextUtils.isEmpty(token)) {
                return token;
            }
        }
        return "";
    }

    /**
     * Fetches an access token with the client-credentials grant, caches it, then continues the
     * pending request: isAudio picks requestAudio with content as text, otherwise requestText with
     * content as a file path. Every failure along the way is reported as ERROR_1002.
     */
    private void getToken(final boolean isAudio, final String content, final AsrCallback callback) {
        // Both credentials are URL-encoded into the query string of a GET request.
        StringBuilder tokenUrl = new StringBuilder("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials");
        tokenUrl.append("&client_id=");
        tokenUrl.append(UrlUtils.urlEncode(builder.getClientId()));
        tokenUrl.append("&client_secret=");
        tokenUrl.append(UrlUtils.urlEncode(builder.getClientSecret()));

        // Only the endpoint is logged, so the client secret in the query stays out of the log.
        LogUtils.INSTANCE.d(TAG, "tokenUrl is https://aip.baidubce.com/oauth/2.0/token");
        OkHttpUtils
                .get()
                .url(tokenUrl.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onFail(ERROR_1002, "asr token get error");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Success needs both access_token and scope keys and a non-empty token;
                        // each missing piece yields its own message.
                        try {
                            LogUtils.INSTANCE.d(TAG, "get token response received");
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("access_token")) {
                                if (jsonObject.has("scope")) {
                                    String accessToken = jsonObject.getString("access_token");
                                    if (!TextUtils.isEmpty(accessToken)) {
                                        // expires_in is in seconds: 3600 gives now plus 3,600,000
                                        // ms. If the key is absent, optLong yields 0, the expiry
                                        // equals now, and the next checkToken fetches again.
                                        expiresAt = System.currentTimeMillis() + jsonObject.optLong("expires_in") * 1000;
                                        LogUtils.INSTANCE.d(TAG, "accesstoken expires:" + expiresAt);
                                        // Persisted before continuing, so the next toAudio or
                                        // toText can skip the token request.
                                        SharePreferenceUtil.put(SystemServiceManager.getAppContext(), ASR_AT_TIME_KEY, expiresAt);
                                        SharePreferenceUtil.put(SystemServiceManager.getAppContext(), ASR_AT_PREFS_KEY, accessToken);
                                        if (isAudio) {
                                            requestAudio(content, accessToken, callback);
                                        } else {
                                            requestText(content, accessToken, callback);
                                        }
                                    }else{
                                        if (callback != null) {
                                            callback.onFail(ERROR_1002, "asr token is null");
                                        }
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onFail(ERROR_1002, "asr scope not obtained");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFail(ERROR_1002, "asr token not obtained");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onFail(ERROR_1002, "asr token parse error");
                            }
                        }
                    }
                });
    }


    /**
     * Synthesizes speech for the given text: builds a form-style query from the audio config,
     * device id and token, posts it, and hands the audio bytes to onSuccess.
     */
    private void requestAudio(String content, String token, final AsrCallback callback) {
        StringBuilder ttsUrl = new StringBuilder();
        // The text goes through UrlUtils.urlEncode twice before being placed in the body.
        ttsUrl.append("tex=").append(UrlUtils.urlEncode(UrlUtils.urlEncode(content)));
        ttsUrl.append("&per=").append(builder.getAudioConfig().getPer());
        ttsUrl.append("&spd=").append(builder.getAudioConfig().getSpd());
        ttsUrl.append("&pit=").append(builder.getAudioConfig().getPit());
        ttsUrl.append("&vol=").append(builder.getAudioConfig().getVol());
        ttsUrl.append("&cuid=").append(DeviceIdUtils.getShortDid());
        ttsUrl.append("&tok=").append(token);
        ttsUrl.append("&aue=").append(builder.getAudioConfig().getAue());
        ttsUrl.append("&lan=zh&ctp=1");

        // Full query URL, reported to the caller as the url argument of onSuccess; the request
        // itself sends the query as the POST body.
        String text2AudioUrl = "https://tsn.baidu.com/text2audio?" + ttsUrl;
        LogUtils.INSTANCE.d(TAG, "requestAudio url:https://tsn.baidu.com/text2audio");

        OkHttpUtils
                .postString()
                .content(ttsUrl.toString())
                .url("https://tsn.baidu.com/text2audio")
                .build().execute(new Callback<AsrAudioReps>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFail(ERROR_1005, "not support");
                }
            }

            @Override
            public void onResponse(AsrAudioReps response, int id) {
                // Success needs an audio Content-Type and a body that was read; anything else,
                // including a network error, ends as ERROR_1005.
                if (response.success && response.bodyByte != null) {
                    if (callback != null) {
                        callback.onSuccess("success", response.bodyByte, text2AudioUrl);
                    }
                } else {
                    if (callback != null) {
                        // When body bytes are present, they are decoded with the platform default
                        // charset and passed as the message.
                        callback.onFail(ERROR_1005, response.bodyByte != null ? new String(response.bodyByte) : "not support");
                    }
                }
            }

            // Runs before onResponse. It sets success from the header and reads the whole body
            // either way, so error replies keep their text; if reading fails, bodyByte stays null
            // and onResponse reports failure.
            @Override
            public AsrAudioReps parseNetworkResponse(Response response, int id) {
                AsrAudioReps audioReps = new AsrAudioReps();
                try {
                    String contentType = response.header("Content-Type");
                    Log.d(TAG, "parseNetworkResponse: " + contentType);
                    // For example, audio/mp3 gives true, while application/json or a missing
                    // header gives false.
                    if (contentType != null && contentType.contains("audio/")) {
                        audioReps.success = true;
                    } else {
                        audioReps.success = false;
                    }
                    audioReps.bodyByte = response.body().bytes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return audioReps;
            }
        });
    }

    /**
     * Recognizes speech in the file at path content: reads it whole, wraps it base64-encoded in a
     * JSON body with the token and fixed parameters, and passes the raw response string to
     * onSuccess without parsing it.
     */
    private void requestText(final String content, String token, final AsrCallback callback) {
        // 先读语音文件
        byte[] fileBytes = FileUtils.getFileByteStream(content);
        // A null or empty read fails with ERROR_1003, and no request is sent.
        if (fileBytes != null && fileBytes.length >= 1) {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("dev_pid", DEV_PID);
                // The format is the last three characters of the path: rec/a.wav gives wav and
                // rec/a.pcm gives pcm; a path shorter than three characters throws here.
                requestJson.put("format", content.substring(content.length() - 3));
                requestJson.put("rate", RATE);
                requestJson.put("token", token);
                requestJson.put("cuid", DeviceIdUtils.getShortDid());
                requestJson.put("channel", 1);
                requestJson.put("len", fileBytes.length);
                // len is the raw byte count, while speech is the base64 form without line breaks.
                requestJson.put("speech", Base64.encodeToString(fileBytes, Base64.NO_WRAP));
            } catch (Exception e) {
                e.printStackTrace();
            }
            OkHttpUtils
                    .postString()
                    .addHeader("Content-Type", "application/json")
                    .content(requestJson.toString())
                    .url("https://vop.baidu.com/server_api")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (callback != null) {
                                callback.onFail(ERROR_1004, "to text network error...");
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.INSTANCE.d(TAG, "to text response:" + response);
                            if (callback != null) {
                                // No audio bytes on this path; the file path is returned in the
                                // url slot.
                                callback.onSuccess(response, null, content);
                            }
                        }
                    });
        } else {
            callback.onFail(ERROR_1003, "audio file read error");
        }
    }

    /**
     * Text-to-speech entry point. It checks setup in order (init, builder, client id, secret),
     * each failing with its own code, then uses a cached token or fetches one first.
     */
    @Override
    public void toAudio(String content, AsrCallback callback) {
        if (callback == null) {
            callback = new DefaultCallback();
        }
        if (!MagicClientManager.hasInit()) {
            callback.onFail(-2, "you need init first...");
            return;
        }
        if (builder == null) {
            callback.onFail(-1, "builder first...");
            return;
        }
        if (TextUtils.isEmpty(builder.getClientId())) {
            callback.onFail(ERROR_1000, "clientId is null");
            return;
        }
        if (TextUtils.isEmpty(builder.getClientSecret())) {
            callback.onFail(ERROR_1001, "secret is null");
            return;
        }
        // An empty result means no valid cached token, so getToken fetches one and then calls
        // requestAudio itself.
        String token = checkToken();
        if (TextUtils.isEmpty(token)) {
            getToken(true, content, callback);
        } else {
            requestAudio(content, token, callback);
        }
    }

    /**
     * Same checks as toAudio, but content is an audio file path and the final step is requestText.
     */
    @Override
    public void toText(String content, AsrCallback callback) {
        if (callback == null) {
            callback = new DefaultCallback();
        }
        if (!MagicClientManager.hasInit()) {
            callback.onFail(-2, "you need init first...");
            return;
        }
        if (builder == null) {
            callback.onFail(-1, "init first...");
            return;
        }
        if (TextUtils.isEmpty(builder.getClientId())) {
            callback.onFail(ERROR_1000, "clientId is null");
            return;
        }
        if (TextUtils.isEmpty(builder.getClientSecret())) {
            callback.onFail(ERROR_1001, "secret is null");
            return;
        }
        String token = checkToken();
        if (TextUtils.isEmpty(token)) {
            getToken(false, content, callback);
        } else {
            requestText(content, token, callback);
        }
    }


    /**
     * Used when the caller passes a null AsrCallback and only logs; the private constructor leaves
     * creation to the enclosing class.
     */
    public static class DefaultCallback implements AsrCallback {
        private DefaultCallback() {
        }

        @Override
        public void onSuccess(String response, byte[] body, String url) {
            LogUtils.INSTANCE.d(TAG, "response is " + response);
            LogUtils.INSTANCE.d(TAG, "url is " + url);
        }

        @Override
        public void onFail(int code, String msg) {
            LogUtils.INSTANCE.d(TAG, "code is " + code + "|msg = " + msg);
        }
    }

    /**
     * Used by beginAsr for a null listener; logs results, failures and the dialog id passed to
     * onClose.
     */
    public static class DefaultAsrCallback implements com.jalvozo.magictool.speech.realtime.AsrListener {
        private DefaultAsrCallback() {
        }

        @Override
        public void onResult(AsrResult result) {
            LogUtils.INSTANCE.d(TAG, "response is " + result);
        }

        @Override
        public void onFail(int code, String msg) {
            LogUtils.INSTANCE.d(TAG, "fail reason is " + msg);
        }

        @Override
        public void onClose(String dialogId) {
            LogUtils.INSTANCE.d(TAG, "close reason is " + dialogId);
        }
    }

}
