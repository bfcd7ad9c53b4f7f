package com.vellario.wear.sdk.bean;

/**
 * 久坐提醒参数
 */
public class SedentaryBean {
    private boolean enable;
    private int startTime;
    private int endTime;
    private int durTime;
    private int targetStep;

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

    public int getDurTime() {
        return durTime;
    }

    public void setDurTime(int durTime) {
        this.durTime = durTime;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    @Override
    public String toString() {
        return "SedentaryBean{" +
                "enable=" + enable +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", durTime=" + durTime +
                ", targetStep=" + targetStep +
                "}";
    }
}
