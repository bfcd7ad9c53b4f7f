package com.jalvozo.magictool.okhttp.builder;

import com.jalvozo.magictool.MagicConstants;
import com.jalvozo.magictool.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Common parts of a request: url, headers, form or query parameters, and the client's id and
 * secret, which go in the clientId and clientSecret headers.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected int id;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T addParams(String key, String value) {
        params.put(key, value == null ? "" : value);
        return (T) this;
    }

    public T clientId(String clientId) {
        return addHeader(MagicConstants.CLIENT_ID, clientId);
    }

    public T clientSecret(String clientSecret) {
        return addHeader("clientSecret", clientSecret);
    }

    protected Request.Builder requestBuilder() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
