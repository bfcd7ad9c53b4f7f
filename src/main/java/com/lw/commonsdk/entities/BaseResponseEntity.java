package com.lw.commonsdk.entities;

import androidx.annotation.NonNull;

/**
 * 服务器返回的通用结构：{"code":200,"msg":"...","data":{...}}
 * access_token、refresh_token、expires_at 为第三方授权（Strava）接口直接返回的字段。
 */
public class BaseResponseEntity<T> {
    private int code;
    private String msg;
    private T data;
    private String access_token;
    private String refresh_token;
    private long expires_at;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpires_at() {
        return expires_at;
    }

    @NonNull
    @Override
    public String toString() {
        return "BaseResponseEntity{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
