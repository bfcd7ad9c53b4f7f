/*
 * Holds one sample of an exercise session, either a swim sample or a general sample with pace,
 * steps and similar values. Each of the three constructors fills only its own group of fields and
 * leaves the rest at 0, with isSupportPace left false. Getters return stored values, except
 * getUtcTime, which subtracts DateUtil.getOffset(). Setters store their arguments unchanged.
 */
package com.vellario.wear.sdk.bean;

import com.vellario.wear.sdk.util.DateUtil;

public class ExerciseDetailRecord {

    private int utcTime; //时间
    private int pace;//配速
    private int frequency;//频率
    private int calorie;//卡路里
    private int steps;//步数
    private int distance;//距离
    private int heartRate;//心率
    private int stamina;//体能
    private int state;//状态

    /**
     * kmPace and miPace are filled only by the twelve-argument constructor or their setters; the
     * other two constructors leave them at 0.
     */
    private int kmPace;//配速
    private int miPace;//配速
    private int kmSwimStyle;//泳姿
    private int miSwimStyle;//泳姿
    private int kmSwimTime;//游泳时间
    private int kmSwimNumber;
    private int miSwimTime;//游泳时间
    private int miSwimNumber;

    /**
     * Stays false unless the twelve-argument constructor or setSupportPace sets it, so records
     * built by the swim or nine-argument constructors report false.
     */
    private boolean isSupportPace=false;

    //游泳
    public ExerciseDetailRecord(int utcTime, int heartRate, int kmSwimStyle, int miSwimStyle, int kmSwimNumber, int kmSwimTime, int miSwimTime, int miSwimNumber) {
        // Swim-sample constructor. In the argument list kmSwimNumber comes before kmSwimTime, but
        // miSwimTime comes before miSwimNumber, so callers must follow the parameter list rather
        // than a km/mi pattern. Pace, frequency, calorie, steps, distance, stamina and state stay
        // 0 here.
        this.utcTime = utcTime;
        this.heartRate = heartRate;
        this.kmSwimStyle = kmSwimStyle;
        this.miSwimStyle = miSwimStyle;
        this.kmSwimNumber = kmSwimNumber;
        this.kmSwimTime = kmSwimTime;
        this.miSwimTime = miSwimTime;
        this.miSwimNumber = miSwimNumber;
    }

    /**
     * General-sample constructor: sets the nine shared values and leaves kmPace, miPace and every
     * swim field at 0, with isSupportPace false.
     */
    public ExerciseDetailRecord(int utcTime, int pace, int frequency, int calorie, int steps, int distance, int heartRate, int stamina, int state) {
        this.utcTime = utcTime;
        this.pace = pace;
        this.frequency = frequency;
        this.calorie = calorie;
        this.steps = steps;
        this.distance = distance;
        this.heartRate = heartRate;
        this.stamina = stamina;
        this.state = state;
    }

    /**
     * Same as the nine-argument constructor, plus kmPace, miPace and the isSupportPace flag as
     * given by the caller. All swim fields stay 0.
     */
    public ExerciseDetailRecord(int utcTime, int pace, int frequency, int calorie, int steps, int distance, int heartRate, int stamina, int state, int kmPace, int miPace,boolean isSupportPace) {
        this.utcTime = utcTime;
        this.pace = pace;
        this.frequency = frequency;
        this.calorie = calorie;
        this.steps = steps;
        this.distance = distance;
        this.heartRate = heartRate;
        this.stamina = stamina;
        this.state = state;
        this.kmPace = kmPace;
        this.miPace = miPace;
        this.isSupportPace=isSupportPace;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getKmPace() {
        return kmPace;
    }

    public int getKmSwimNumber() {
        return kmSwimNumber;
    }

    public int getKmSwimStyle() {
        return kmSwimStyle;
    }

    public int getKmSwimTime() {
        return kmSwimTime;
    }

    public int getMiPace() {
        return miPace;
    }

    public int getMiSwimNumber() {
        return miSwimNumber;
    }

    public int getMiSwimStyle() {
        return miSwimStyle;
    }

    public int getMiSwimTime() {
        return miSwimTime;
    }

    public int getPace() {
        return pace;
    }

    public int getStamina() {
        return stamina;
    }

    public int getState() {
        return state;
    }

    public int getSteps() {
        return steps;
    }


    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setKmPace(int kmPace) {
        this.kmPace = kmPace;
    }

    public void setKmSwimNumber(int kmSwimNumber) {
        this.kmSwimNumber = kmSwimNumber;
    }

    public void setKmSwimStyle(int kmSwimStyle) {
        this.kmSwimStyle = kmSwimStyle;
    }

    public void setKmSwimTime(int kmSwimTime) {
        this.kmSwimTime = kmSwimTime;
    }

    public void setMiPace(int miPace) {
        this.miPace = miPace;
    }

    public void setMiSwimNumber(int miSwimNumber) {
        this.miSwimNumber = miSwimNumber;
    }

    public void setMiSwimStyle(int miSwimStyle) {
        this.miSwimStyle = miSwimStyle;
    }

    public void setMiSwimTime(int miSwimTime) {
        this.miSwimTime = miSwimTime;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    /**
     * Returns the stored time minus DateUtil.getOffset(); with 5000 stored and an offset of 60 it
     * returns 4940. setUtcTime stores its argument as is, so feeding this result back in lowers
     * the stored value by the offset on each round trip.
     */
    public int getUtcTime() {
        return utcTime-DateUtil.getOffset();
    }

    public boolean isSupportPace() {
        return isSupportPace;
    }

    public void setSupportPace(boolean supportPace) {
        isSupportPace = supportPace;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }

    @Override
    public String toString() {
        // Prints the raw stored utcTime, not the value getUtcTime returns, so the two can differ
        // by DateUtil.getOffset().
        return "ExerciseDetailRecord{" +
                "utcTime=" + utcTime +
                ", pace=" + pace +
                ", frequency=" + frequency +
                ", calorie=" + calorie +
                ", steps=" + steps +
                ", distance=" + distance +
                ", heartRate=" + heartRate +
                ", stamina=" + stamina +
                ", state=" + state +
                ", kmPace=" + kmPace +
                ", miPace=" + miPace +
                ", kmSwimStyle=" + kmSwimStyle +
                ", miSwimStyle=" + miSwimStyle +
                ", kmSwimTime=" + kmSwimTime +
                ", kmSwimNumber=" + kmSwimNumber +
                ", miSwimTime=" + miSwimTime +
                ", miSwimNumber=" + miSwimNumber +
                ", isSupportPace="+isSupportPace +
                '}';
    }
}
