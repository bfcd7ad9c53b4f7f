package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 步数记录
 */
public class StepsRecord {
    private int time;
    private int bodyVersion;
    private int week;
    private int number;
    private int type;
    private List<Integer> steps;
    private List<Long> utcTime;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getSteps() {
        return steps;
    }

    public void setSteps(List<Integer> steps) {
        this.steps = steps;
    }

    public List<Long> getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(List<Long> utcTime) {
        this.utcTime = utcTime;
    }

    @Override
    public String toString() {
        return "StepsRecord{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", week=" + week +
                ", number=" + number +
                ", type=" + type +
                ", steps=" + steps +
                ", utcTime=" + utcTime +
                "}";
    }
}
