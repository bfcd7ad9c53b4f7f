package com.vellario.wear.sdk.bean;

/**
 * 运动列表
 */
public class ExerciseList {
    private int time;
    private int duration;
    private int state;
    private int calorie;
    private int type;

    public ExerciseList(int time, int duration, int state, int calorie, int type) {
        this.time = time;
        this.duration = duration;
        this.state = state;
        this.calorie = calorie;
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ExerciseList{" +
                "time=" + time +
                ", duration=" + duration +
                ", state=" + state +
                ", calorie=" + calorie +
                ", type=" + type +
                "}";
    }
}
