package com.vellario.wear.sdk.bean;

/**
 * 睡眠报告
 */
public class SleepReport {
    private int time;
    private int bodyVersion;
    private int startTime;
    private int endTime;
    private int totalTime;
    private int totalSoberTime;
    private int totalLightTime;
    private int totalDeepTime;
    private int eyeMovementTime;
    private int napTime;
    private int maxBloodOxygen;
    private int minBloodOxygen;
    private int maxHR;
    private int minHR;
    private int restingHeartRate;
    private boolean effectivity;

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

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalSoberTime() {
        return totalSoberTime;
    }

    public void setTotalSoberTime(int totalSoberTime) {
        this.totalSoberTime = totalSoberTime;
    }

    public int getTotalLightTime() {
        return totalLightTime;
    }

    public void setTotalLightTime(int totalLightTime) {
        this.totalLightTime = totalLightTime;
    }

    public int getTotalDeepTime() {
        return totalDeepTime;
    }

    public void setTotalDeepTime(int totalDeepTime) {
        this.totalDeepTime = totalDeepTime;
    }

    public int getEyeMovementTime() {
        return eyeMovementTime;
    }

    public void setEyeMovementTime(int eyeMovementTime) {
        this.eyeMovementTime = eyeMovementTime;
    }

    public int getNapTime() {
        return napTime;
    }

    public void setNapTime(int napTime) {
        this.napTime = napTime;
    }

    public int getMaxBloodOxygen() {
        return maxBloodOxygen;
    }

    public void setMaxBloodOxygen(int maxBloodOxygen) {
        this.maxBloodOxygen = maxBloodOxygen;
    }

    public int getMinBloodOxygen() {
        return minBloodOxygen;
    }

    public void setMinBloodOxygen(int minBloodOxygen) {
        this.minBloodOxygen = minBloodOxygen;
    }

    public int getMaxHR() {
        return maxHR;
    }

    public void setMaxHR(int maxHR) {
        this.maxHR = maxHR;
    }

    public int getMinHR() {
        return minHR;
    }

    public void setMinHR(int minHR) {
        this.minHR = minHR;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public boolean isEffectivity() {
        return effectivity;
    }

    public void setEffectivity(boolean effectivity) {
        this.effectivity = effectivity;
    }

    @Override
    public String toString() {
        return "SleepReport{" +
                "time=" + time +
                ", bodyVersion=" + bodyVersion +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", totalTime=" + totalTime +
                ", totalSoberTime=" + totalSoberTime +
                ", totalLightTime=" + totalLightTime +
                ", totalDeepTime=" + totalDeepTime +
                ", eyeMovementTime=" + eyeMovementTime +
                ", napTime=" + napTime +
                ", maxBloodOxygen=" + maxBloodOxygen +
                ", minBloodOxygen=" + minBloodOxygen +
                ", maxHR=" + maxHR +
                ", minHR=" + minHR +
                ", restingHeartRate=" + restingHeartRate +
                ", effectivity=" + effectivity +
                "}";
    }
}
