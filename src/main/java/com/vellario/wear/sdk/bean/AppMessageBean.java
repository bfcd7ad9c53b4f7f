/*
 * Carries one message record (id, type, contact name, text and time) as plain fields with getters
 * and setters; only the time is adjusted when read.
 */
package com.vellario.wear.sdk.bean;

import com.vellario.wear.sdk.util.DateUtil;

public class AppMessageBean {
    private int MsgId;
    private int msgType;
    private String contactName;
    private String msgContent;
    private long msgTime;

    public String getContactName() {
        return contactName;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgId() {
        return MsgId;
    }

    /**
     * Returns the stored time plus DateUtil.getOffset(), while setMsgTime stores its argument
     * unchanged. With 1000 stored and an offset of 60 this returns 1060, and passing that back to
     * setMsgTime moves the stored value on by another 60.
     */
    public long getMsgTime() {
        return msgTime+ DateUtil.getOffset();
    }

    public int getMsgType() {
        return msgType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        // Prints the raw stored msgTime, not the adjusted value that getMsgTime returns.
        return "AppMessageBean{" +
                "MsgId=" + MsgId +
                ", msgType=" + msgType +
                ", contactName='" + contactName + '\'' +
                ", msgContent='" + msgContent + '\'' +
                ", msgTime=" + msgTime +
                '}';
    }
}
