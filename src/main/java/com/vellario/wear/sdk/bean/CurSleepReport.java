/*
 * Holds one sleep summary as thirteen int fields, each with a plain getter and setter. There is no
 * constructor, so every field reads 0 until its setter runs, and no getter changes the value it
 * returns.
 */
package com.vellario.wear.sdk.bean;

public class CurSleepReport {
    private int bodyVersion;
    /**
     * An int rather than a boolean, so callers test its value; a report whose setter was never
     * called reads 0 here.
     */
    private int isValidReport;
    private int sleepDeep;
    private int sleepShallowly;
    private int sleepWeekUp;
    private int sleepMaxSpo;
    private int totalSleepTime;
    private int MinSleepHr;
    private int MaxSleepHr;
    private int MinSleepSpo;
    /**
     * The start and end times, like utcTime, are kept and returned exactly as set. The time
     * getters of ExerciseReport and ExerciseDetailRecord subtract DateUtil.getOffset(), but
     * nothing here does.
     */
    private int startSleepTime;
    private int endSleepTime;
    private int utcTime;

    public int getBodyVersion() {
        return bodyVersion;
    }

    public int getEndSleepTime() {
        return endSleepTime;
    }

    public int getIsValidReport() {
        return isValidReport;
    }

    public int getMaxSleepHr() {
        return MaxSleepHr;
    }

    public int getMinSleepHr() {
        return MinSleepHr;
    }

    public int getMinSleepSpo() {
        return MinSleepSpo;
    }

    public int getSleepDeep() {
        return sleepDeep;
    }

    public int getSleepMaxSpo() {
        return sleepMaxSpo;
    }

    public int getSleepShallowly() {
        return sleepShallowly;
    }

    public int getSleepWeekUp() {
        return sleepWeekUp;
    }

    public int getStartSleepTime() {
        return startSleepTime;
    }

    public int getTotalSleepTime() {
        return totalSleepTime;
    }

    /**
     * Returns the stored value with no offset applied, so a value passed to setUtcTime comes back
     * unchanged, for example 1000 in and 1000 out.
     */
    public int getUtcTime() {
        return utcTime;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public void setEndSleepTime(int endSleepTime) {
        this.endSleepTime = endSleepTime;
    }

    public void setIsValidReport(int isValidReport) {
        this.isValidReport = isValidReport;
    }

    public void setMaxSleepHr(int maxSleepHr) {
        MaxSleepHr = maxSleepHr;
    }

    public void setMinSleepHr(int minSleepHr) {
        MinSleepHr = minSleepHr;
    }

    public void setMinSleepSpo(int minSleepSpo) {
        MinSleepSpo = minSleepSpo;
    }

    public void setSleepDeep(int sleepDeep) {
        this.sleepDeep = sleepDeep;
    }

    public void setSleepMaxSpo(int sleepMaxSpo) {
        this.sleepMaxSpo = sleepMaxSpo;
    }

    public void setSleepShallowly(int sleepShallowly) {
        this.sleepShallowly = sleepShallowly;
    }

    public void setSleepWeekUp(int sleepWeekUp) {
        this.sleepWeekUp = sleepWeekUp;
    }

    public void setStartSleepTime(int startSleepTime) {
        this.startSleepTime = startSleepTime;
    }

    public void setTotalSleepTime(int totalSleepTime) {
        this.totalSleepTime = totalSleepTime;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }
}
