package com.vellario.wear.sdk.bean.param;

/**
 * 抬腕亮屏参数
 */
public class LiftWristPara {
    private boolean enable;
    private int startTime;
    private int endTime;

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

    @Override
    public String toString() {
        return "LiftWristPara{" +
                "enable=" + enable +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                "}";
    }
}
