package com.vellario.wear.sdk.bean;

/**
 * 心率检测参数
 */
public class HrDetectPara {
    private boolean open;
    private int startTime;
    private int endTime;
    private int week;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "HrDetectPara{" +
                "open=" + open +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", week=" + week +
                "}";
    }
}
