/*
 * Describes one chat message: its time, text, sequence number, kind, whether it came from a room,
 * sender and room names, sender id, direction and send-failure flag, plus an optional message id.
 * There is no empty constructor, so every instance starts from one of two full constructors that
 * differ only in newMsgId. After construction every field can be changed through its setter, and
 * toString prints them all.
 */
package com.sysadex.wear.sdk.v2.bean;

public class WxMessageBody {

    /**
     * createTimes is an int while seq and newMsgId are long, so only time values that fit in 32
     * bits can be kept here.
     */
    private int createTimes;
    private String content;
    private long seq;
    private int type; //0:text 1:picture 2:voice 3:video;
    private boolean isRoom;
    private String senderName;
    private String roomName;
    private String senderWxid;
    private int isReceive; //1收到的消息 -1自己发送的消息
    private boolean isSendFail;

    private long newMsgId;

    /**
     * String fields are quoted and print as 'null' when absent; content is printed in full, so
     * long message text appears whole in the output.
     */
    @Override
    public String toString() {
        return "WxMessageBody{" +
                "createTimes=" + createTimes +
                ", content='" + content + '\'' +
                ", seq=" + seq +
                ", type=" + type +
                ", isRoom=" + isRoom +
                ", senderName='" + senderName + '\'' +
                ", roomName='" + roomName + '\'' +
                ", senderWxid='" + senderWxid + '\'' +
                ", isReceive=" + isReceive +
                ", isSendFail=" + isSendFail +
                ", newMsgId=" + newMsgId +
                '}';
    }

    /**
     * This constructor leaves newMsgId at 0, so a 0 from getNewMsgId cannot tell an unset id from
     * a real zero.
     */
    public WxMessageBody(int createTimes, String content, long seq, int type, boolean isRoom, String senderName, String roomName, String senderWxid, int isReceive, boolean isSendFail) {
        this.createTimes = createTimes;
        this.content = content;
        this.seq = seq;
        this.type = type;
        this.isRoom = isRoom;
        this.senderName = senderName;
        this.roomName = roomName;
        this.senderWxid = senderWxid;
        this.isReceive = isReceive;
        this.isSendFail = isSendFail;
    }


    public WxMessageBody(int createTimes, String content, long seq, int type, boolean isRoom, String senderName, String roomName, String senderWxid, int isReceive, boolean isSendFail, long newMsgId) {
        this.createTimes = createTimes;
        this.content = content;
        this.seq = seq;
        this.type = type;
        this.isRoom = isRoom;
        this.senderName = senderName;
        this.roomName = roomName;
        this.senderWxid = senderWxid;
        this.isReceive = isReceive;
        this.isSendFail = isSendFail;
        this.newMsgId = newMsgId;
    }

    public int getCreateTimes() {
        return createTimes;
    }

    public void setCreateTimes(int createTimes) {
        this.createTimes = createTimes;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The boolean fields use isRoom() and isSendFail() with setters setRoom and setSendFail, so
     * JavaBeans tools see the properties as room and sendFail rather than the field names.
     */
    public boolean isRoom() {
        return isRoom;
    }

    public void setRoom(boolean room) {
        isRoom = room;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSenderWxid() {
        return senderWxid;
    }

    public void setSenderWxid(String senderWxid) {
        this.senderWxid = senderWxid;
    }

    public int getIsReceive() {
        return isReceive;
    }

    /**
     * Stores the raw int as given; only 1 and -1 carry a meaning above, and any other value is
     * kept unchanged.
     */
    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isSendFail() {
        return isSendFail;
    }

    public void setSendFail(boolean sendFail) {
        isSendFail = sendFail;
    }

    public long getNewMsgId() {
        return newMsgId;
    }

    public void setNewMsgId(long newMsgId) {
        this.newMsgId = newMsgId;
    }
}
