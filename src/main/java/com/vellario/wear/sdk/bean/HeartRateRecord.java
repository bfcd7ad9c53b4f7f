package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 心率记录
 */
public class HeartRateRecord {
    private long time;
    private int bodyVersion;
    private long interval;
    private int maxHr;
    private int measureType;
    private byte typeStatus;
    private List<Integer> hrList;
    private List<Long> timeList;

    public HeartRateRecord(long time, int bodyVersion, long interval, int maxHr, int measureType, byte typeStatus, List<Integer> hrList, List<Long> timeList) {
        this.time = time;
        this.bodyVersion = bodyVersion;
        this.interval = interval;
        this.maxHr = maxHr;
        this.measureType = measureType;
        this.typeStatus = typeStatus;
        this.hrList = hrList;
        this.timeList = timeList;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public byte getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(byte typeStatus) {
        this.typeStatus = typeStatus;
    }

    public List<Integer> getHrList() {
        return hrList;
    }

    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }

    public List<Long> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<Long> timeList) {
        this.timeList = timeList;
    }

    @Override
    public String toString() {
        return "HeartRateRecord{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", interval=" + interval +
                ", maxHr=" + maxHr +
                ", measureType=" + measureType +
                ", typeStatus=" + typeStatus +
                ", hrList=" + hrList +
                ", timeList=" + timeList +
                "}";
    }
}
