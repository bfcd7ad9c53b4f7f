package com.sysadex.wear.sdk.v2.bean;

/**
 * Payload of a RenderCard directive of the voice assistant.
 */
public class BdAiRenderCardPayload {
    private String type;
    private String content;
    private String token;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
