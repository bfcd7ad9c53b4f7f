package com.lw.commonsdk.event;

/**
 * 手机 GPS 运动数据
 */
public class GpsDataEvent {
    private int distance;
    private int step;
    private int calories;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getStep() {
        return step;
    }

    public int getCalories() {
        return calories;
    }
}
