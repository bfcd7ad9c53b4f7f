package com.lw.commonsdk.models;

/**
 * 意见反馈记录；updatedAt 为秒
 */
public class FeedbackRecordModel {
    private String content;
    private String adminReply;
    private long updatedAt;

    public String getContent() {
        return content;
    }

    public String getAdminReply() {
        return adminReply;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
