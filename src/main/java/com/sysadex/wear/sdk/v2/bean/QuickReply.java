package com.sysadex.wear.sdk.v2.bean;

/**
 * 快捷回复
 */
public class QuickReply {
    private int id;
    private String content;

    public QuickReply(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "QuickReply{" +
                "id=" + id +
                ", content=" + content +
                "}";
    }
}
