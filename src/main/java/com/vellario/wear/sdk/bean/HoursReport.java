package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 小时报告
 */
public class HoursReport {
    private int time;
    private int bodyVersion;
    private int step;
    private int distance;
    private int calorie;
    private List<Integer> hrList;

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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public List<Integer> getHrList() {
        return hrList;
    }

    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }

    @Override
    public String toString() {
        return "HoursReport{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", hrList=" + hrList +
                "}";
    }
}
