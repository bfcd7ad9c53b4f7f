/*
 * Holds one piece of assistant voice output: a type, the voice text, an end marker and a code.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 智能助手AI返回数据JSON数据
 */
public class JsAiVoiceJsonResult {

    /** 语音内容 */
    public static final int TYPE_VOICE_CONTENT = 0;
    /** 搜索结果 */
    public static final int TYPE_SEARCH_RESULT = 1;
    /**
     * Nothing checks type against the two constants above; any int is stored.
     */
    private int type;
    private String voiceContent;
    private int isEnded;
    private int code;

    /**
     * isEnded and code stay 0 until their setters run, since only type and voiceContent are set
     * here.
     */
    public JsAiVoiceJsonResult(int type, String voiceContent) {
        this.type = type;
        this.voiceContent = voiceContent;
    }

    public int getCode() {
        return code;
    }

    public int getIsEnded() {
        return isEnded;
    }

    public int getType() {
        return type;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsEnded(int isEnded) {
        this.isEnded = isEnded;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    /**
     * Prints type, voiceContent and isEnded, but not code.
     */
    @Override
    public String toString() {
        return "JsAiJsonResult{" +
                "type=" + type +
                ", voiceContent='" + voiceContent + '\'' +
                ", isEnded=" + isEnded +
                '}';
    }
}
