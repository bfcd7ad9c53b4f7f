package com.lw.commonsdk.event;

/**
 * 体重页面按所选时间刷新
 */
public class RefreshWeight {
    private long time;

    public RefreshWeight(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
