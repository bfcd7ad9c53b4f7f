package com.lw.commonsdk.models;

/**
 * 睡眠数据（时长为毫秒）：一段睡眠（sleepState 1 深睡，2 浅睡，3 清醒，4 快速眼动），或一晚的汇总
 */
public class SleepModel {
    private int type;
    private long startTime;
    private long endTime;
    private int sleepState;
    private float percentage;
    private long sleepTime;
    private long deepSleep;
    private long lightSleep;
    private long eyeMovement;
    private long wakeSleep;
    private long nightTotalSleep;
    private long napTime;
    private long totalSleep;
    private int sdkType;

    public SleepModel() {
    }

    public SleepModel(int type, long startTime, long endTime, int sleepState, float percentage) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepState = sleepState;
        this.percentage = percentage;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getSleepState() {
        return sleepState;
    }

    public void setSleepState(int sleepState) {
        this.sleepState = sleepState;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public long getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public long getDeepSleep() {
        return deepSleep;
    }

    public long getLightSleep() {
        return lightSleep;
    }

    public long getEyeMovement() {
        return eyeMovement;
    }

    public long getWakeSleep() {
        return wakeSleep;
    }

    public long getNightTotalSleep() {
        return nightTotalSleep;
    }

    public void setNightTotalSleep(long nightTotalSleep) {
        this.nightTotalSleep = nightTotalSleep;
    }

    public long getNapTime() {
        return napTime;
    }

    public long getTotalSleep() {
        return totalSleep;
    }

    public void setTotalSleep(long totalSleep) {
        this.totalSleep = totalSleep;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDeepSleep(long deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setLightSleep(long lightSleep) {
        this.lightSleep = lightSleep;
    }

    public void setEyeMovement(long eyeMovement) {
        this.eyeMovement = eyeMovement;
    }

    public void setWakeSleep(long wakeSleep) {
        this.wakeSleep = wakeSleep;
    }

    public void setNapTime(long napTime) {
        this.napTime = napTime;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }
}
