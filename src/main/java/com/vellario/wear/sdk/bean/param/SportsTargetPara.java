package com.vellario.wear.sdk.bean.param;

/**
 * 运动目标参数
 */
public class SportsTargetPara {
    private boolean step;
    private boolean calorie;
    private boolean distance;
    private boolean exercise;
    private int targetStep;
    private int targetCalorie;
    private int targetDistance;
    private int targetExTime;

    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
    }

    public boolean isCalorie() {
        return calorie;
    }

    public void setCalorie(boolean calorie) {
        this.calorie = calorie;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public boolean isExercise() {
        return exercise;
    }

    public void setExercise(boolean exercise) {
        this.exercise = exercise;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public int getTargetCalorie() {
        return targetCalorie;
    }

    public void setTargetCalorie(int targetCalorie) {
        this.targetCalorie = targetCalorie;
    }

    public int getTargetDistance() {
        return targetDistance;
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
    }

    public int getTargetExTime() {
        return targetExTime;
    }

    public void setTargetExTime(int targetExTime) {
        this.targetExTime = targetExTime;
    }

    @Override
    public String toString() {
        return "SportsTargetPara{" +
                "step=" + step +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", exercise=" + exercise +
                ", targetStep=" + targetStep +
                ", targetCalorie=" + targetCalorie +
                ", targetDistance=" + targetDistance +
                ", targetExTime=" + targetExTime +
                "}";
    }
}
