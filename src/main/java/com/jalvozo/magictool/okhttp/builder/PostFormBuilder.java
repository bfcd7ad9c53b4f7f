package com.jalvozo.magictool.okhttp.builder;

import com.jalvozo.magictool.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;

/**
 * A POST with the parameters as a form body.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new RequestCall(requestBuilder().post(form.build()).build(), id);
    }
}
