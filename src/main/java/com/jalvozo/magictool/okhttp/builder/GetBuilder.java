package com.jalvozo.magictool.okhttp.builder;

import com.jalvozo.magictool.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * A GET request; the parameters go into the query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        url = urlBuilder.build().toString();
        return new RequestCall(requestBuilder().get().build(), id);
    }
}
