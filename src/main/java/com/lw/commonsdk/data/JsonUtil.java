package com.lw.commonsdk.data;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体工具：把 JSON 参数包装成 application/json 请求体
 */
public class JsonUtil {

    public static RequestBody getRequestBody(JSONObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
