package com.lw.commonsdk.event;

/**
 * 微信回调：type 1 登录授权，5 支付
 */
public class WeChatOAuthCallbackEvent {
    private int type = 1;
    private String code;

    public WeChatOAuthCallbackEvent(String code) {
        this.code = code;
    }

    public WeChatOAuthCallbackEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
