/*
 * Pairs a voice message's file path with its sender id; both are set by the only constructor and
 * may later be replaced through setters, with toString quoting each.
 */
package com.sysadex.wear.sdk.v2.bean;

public class WxVoiceMsgBody {

    private String filePath;
    private String senderId;

    /**
     * No empty constructor exists, so each instance needs both values up front, though null is
     * stored as given.
     */
    public WxVoiceMsgBody(String filePath, String senderId) {
        this.filePath = filePath;
        this.senderId = senderId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        return "WxVoiceMsgBody{" +
                "filePath='" + filePath + '\'' +
                ", senderId='" + senderId + '\'' +
                '}';
    }
}
