/*
 * Holds one piece of assistant output: its type, the text, and an end marker.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 智能助手AI返回数据JSON数据
 */
public class JsAiJsonResult {

    /** 提问 */
    public static final int TYPE_QUESTION = 0;
    /** 回答 */
    public static final int TYPE_ANSWER = 1;
    /** 思考 */
    public static final int TYPE_THINK = 2;
    /**
     * Nothing checks type against the constants above; any int is stored.
     */
    private int type;
    private String content;
    private int isEnded;

    /**
     * Only type and content are set here; isEnded stays 0 until setIsEnded is called.
     */
    public JsAiJsonResult(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getIsEnded() {
        return isEnded;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsEnded(int isEnded) {
        this.isEnded = isEnded;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "JsAiJsonResult{" +
                "type=" + type +
                ", content='" + content + '\'' +
                ", isEnded=" + isEnded +
                '}';
    }
}
