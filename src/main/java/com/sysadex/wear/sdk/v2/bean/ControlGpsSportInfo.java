package com.sysadex.wear.sdk.v2.bean;

/**
 * GPS联动运动状态
 */
public class ControlGpsSportInfo {
    private int sportState;
    private int speed;
    private int heartRate;
    private int kcal;
    private int result;

    public ControlGpsSportInfo(int sportState, int speed, int heartRate, int kcal) {
        this.sportState = sportState;
        this.speed = speed;
        this.heartRate = heartRate;
        this.kcal = kcal;
    }

    public int getSportState() {
        return sportState;
    }

    public void setSportState(int sportState) {
        this.sportState = sportState;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ControlGpsSportInfo{" +
                "sportState=" + sportState +
                ", speed=" + speed +
                ", heartRate=" + heartRate +
                ", kcal=" + kcal +
                ", result=" + result +
                "}";
    }
}
