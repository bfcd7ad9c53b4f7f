package com.jalvozo.magictool.okhttp;

import com.jalvozo.magictool.okhttp.builder.GetBuilder;
import com.jalvozo.magictool.okhttp.builder.PostFormBuilder;
import com.jalvozo.magictool.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Entry of the library's HTTP requests: get(), post() (form) and postString() (text body) start a
 * builder whose build().execute(callback) runs the request on one shared client.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
