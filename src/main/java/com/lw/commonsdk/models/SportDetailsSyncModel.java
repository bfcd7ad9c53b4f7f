package com.lw.commonsdk.models;

/**
 * 上传运动记录的分段明细
 */
public class SportDetailsSyncModel {
    private int calories;
    private int distance;
    private int duration;
    private int heartRate;
    private int steps;
    private int pace;
    private int kmSwimStyle;
    private int miSwimStyle;
    private int kmSwimTime;
    private int kmSwimNumber;
    private int miSwimTime;
    private int miSwimNumber;

    public SportDetailsSyncModel(int calories, int distance, int duration, int heartRate, int steps, int pace,
                                 int kmSwimStyle, int miSwimStyle, int kmSwimTime, int kmSwimNumber,
                                 int miSwimTime, int miSwimNumber) {
        this.calories = calories;
        this.distance = distance;
        this.duration = duration;
        this.heartRate = heartRate;
        this.steps = steps;
        this.pace = pace;
        this.kmSwimStyle = kmSwimStyle;
        this.miSwimStyle = miSwimStyle;
        this.kmSwimTime = kmSwimTime;
        this.kmSwimNumber = kmSwimNumber;
        this.miSwimTime = miSwimTime;
        this.miSwimNumber = miSwimNumber;
    }
}
