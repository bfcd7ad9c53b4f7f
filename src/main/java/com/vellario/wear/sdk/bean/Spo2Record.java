package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 血氧记录
 */
public class Spo2Record {
    private int time;
    private int bodyVersion;
    private int week;
    private int number;
    private int length;
    private int type;
    private int keepData;
    private List<Integer> spList;
    private List<Long> utc;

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

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getKeepData() {
        return keepData;
    }

    public void setKeepData(int keepData) {
        this.keepData = keepData;
    }

    public List<Integer> getSpList() {
        return spList;
    }

    public void setSpList(List<Integer> spList) {
        this.spList = spList;
    }

    public List<Long> getUtc() {
        return utc;
    }

    public void setUtc(List<Long> utc) {
        this.utc = utc;
    }

    @Override
    public String toString() {
        return "Spo2Record{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", week=" + week +
                ", number=" + number +
                ", length=" + length +
                ", type=" + type +
                ", keepData=" + keepData +
                ", spList=" + spList +
                ", utc=" + utc +
                "}";
    }
}
