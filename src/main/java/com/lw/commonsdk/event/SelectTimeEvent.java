package com.lw.commonsdk.event;

/**
 * 选择日期事件；dataType 区分同一页面下的不同数据
 */
public class SelectTimeEvent {
    private long time;
    private int dataType;

    public SelectTimeEvent(long time) {
        this.time = time;
    }

    public SelectTimeEvent(long time, int dataType) {
        this.time = time;
        this.dataType = dataType;
    }

    public long getTime() {
        return time;
    }

    public int getDataType() {
        return dataType;
    }
}
