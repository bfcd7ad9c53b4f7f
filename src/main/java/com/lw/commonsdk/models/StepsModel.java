package com.lw.commonsdk.models;

/**
 * 一个时间段的步数、距离（km）与卡路里（kcal）
 */
public class StepsModel {
    private int step;
    private float distance;
    private float calories;

    public StepsModel(int step, float distance, float calories) {
        this.step = step;
        this.distance = distance;
        this.calories = calories;
    }

    public int getStep() {
        return step;
    }

    public float getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }
}
