package com.lw.commonsdk.event;

/**
 * 设备上报的健康数据：type 0 步数，2 心率，5 血氧，9 压力；卡路里 kcal，距离 km（small* 为设备原始值）
 */
public class HealthDataEvent {
    private int type;
    private long time;
    private int totalStep;
    private float totalCalorie;
    private double totalDistance;
    private float smallDistance;
    private float smallCalories;
    private int heart;
    private int oxygen;
    private int stress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public float getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getSmallDistance() {
        return smallDistance;
    }

    public void setSmallDistance(float smallDistance) {
        this.smallDistance = smallDistance;
    }

    public float getSmallCalories() {
        return smallCalories;
    }

    public void setSmallCalories(float smallCalories) {
        this.smallCalories = smallCalories;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    @Override
    public String toString() {
        return "HealthDataEvent{type=" + type + ", time=" + time + ", totalStep=" + totalStep
                + ", totalCalorie=" + totalCalorie + ", totalDistance=" + totalDistance
                + ", smallDistance=" + smallDistance + ", smallCalories=" + smallCalories
                + ", heart=" + heart + ", oxygen=" + oxygen + ", stress=" + stress + "}";
    }
}
