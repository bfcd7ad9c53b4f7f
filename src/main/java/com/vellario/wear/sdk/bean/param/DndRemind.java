package com.vellario.wear.sdk.bean.param;

/**
 * 勿扰提醒
 */
public class DndRemind {
    private boolean enable;
    private int startTime;
    private int endTime;
    private int remindWeek;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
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

    public int getRemindWeek() {
        return remindWeek;
    }

    public void setRemindWeek(int remindWeek) {
        this.remindWeek = remindWeek;
    }

    @Override
    public String toString() {
        return "DndRemind{" +
                "enable=" + enable +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", remindWeek=" + remindWeek +
                "}";
    }
}
