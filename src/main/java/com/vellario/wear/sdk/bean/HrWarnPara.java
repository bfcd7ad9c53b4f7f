package com.vellario.wear.sdk.bean;

/**
 * 心率预警参数
 */
public class HrWarnPara {
    private boolean mainSwitch;
    private int maxHrWarn;
    private int minHrWarn;
    private int limitTime;
    private int startTime;
    private int endTime;

    public boolean isMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(boolean mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public int getMaxHrWarn() {
        return maxHrWarn;
    }

    public void setMaxHrWarn(int maxHrWarn) {
        this.maxHrWarn = maxHrWarn;
    }

    public int getMinHrWarn() {
        return minHrWarn;
    }

    public void setMinHrWarn(int minHrWarn) {
        this.minHrWarn = minHrWarn;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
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
        return "HrWarnPara{" +
                "mainSwitch=" + mainSwitch +
                ", maxHrWarn=" + maxHrWarn +
                ", minHrWarn=" + minHrWarn +
                ", limitTime=" + limitTime +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                "}";
    }
}
