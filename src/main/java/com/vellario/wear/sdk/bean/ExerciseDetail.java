package com.vellario.wear.sdk.bean;

import java.util.List;

/**
 * 运动详情
 */
public class ExerciseDetail {
    private int time;
    private int bodyVersion;
    private int week;
    private int number;
    private int calorie;
    private byte type;
    private List<ExerciseDetailRecord> records;

    public ExerciseDetail(int time, int bodyVersion, int week, int number, int calorie, byte type, List<ExerciseDetailRecord> records) {
        this.time = time;
        this.bodyVersion = bodyVersion;
        this.week = week;
        this.number = number;
        this.calorie = calorie;
        this.type = type;
        this.records = records;
    }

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

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public List<ExerciseDetailRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ExerciseDetailRecord> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "ExerciseDetail{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", week=" + week +
                ", number=" + number +
                ", calorie=" + calorie +
                ", type=" + type +
                ", records=" + records +
                "}";
    }
}
