package com.lw.commonsdk.quick_reply;

/**
 * One quick reply text with its number in the list.
 */
public class QuickReplyModel {
    private int id;
    private String data;

    public QuickReplyModel(int id, String data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
