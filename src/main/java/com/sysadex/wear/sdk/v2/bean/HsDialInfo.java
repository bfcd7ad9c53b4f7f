/*
 * Plain holder for a dial's size, type and timestamp ID; it stores values only and does no byte
 * encoding of its own.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 表盘信息：大小、表盘类型、时间戳
 */

public class HsDialInfo {

    /**
     * 默认在线表盘
     */
    public static final int OLINE_DIAL = 0;
    /**
     * 照镜子表盘
     */
    public static final int PHOTO_DIAL = 1;
    /** 大小 */
    private int size;
    /** 表盘类型 */
    private int type;
    /** 时间戳 */
    private int timestampId;

    public int getSize() {
        return size;
    }

    public int getTimestampId() {
        return timestampId;
    }

    public int getType() {
        return type;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimestampId(int timestampId) {
        this.timestampId = timestampId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The text form lists size and timestampId only; type is not printed.
     */
    @Override
    public String toString() {
        return "HsDialInfo{" +
                "size=" + size +
                ", timestampId=" + timestampId +
                '}';
    }
}
