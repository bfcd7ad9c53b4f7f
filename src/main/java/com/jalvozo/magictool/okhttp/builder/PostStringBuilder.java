package com.jalvozo.magictool.okhttp.builder;

import com.jalvozo.magictool.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST with a text body, JSON unless another media type or a Content-Type header is given.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        MediaType type = mediaType;
        if (type == null) {
            String header = headers.get("Content-Type");
            type = MediaType.parse(header != null ? header : "application/json; charset=utf-8");
        }
        return new RequestCall(requestBuilder().post(RequestBody.create(type, content)).build(), id);
    }
}
