package com.vellario.wear.sdk.bean;

/**
 * 天报告
 */
public class DaysReport {
    private int utcTime;
    private int stepNumber;
    private int stepCalorie;
    private int stepDistance;
    private int gymeState;
    private int runNumber;
    private int runCalorie;
    private int runDistance;
    private int runDuration;
    private int raiseNumber;
    private int raiseCalorie;
    private int walkNumber;
    private int walkCalorie;
    private int walkDistance;
    private int walkDuration;
    private int walkState;
    private int extraNumber;
    private int extraState;

    public DaysReport(int utcTime, int stepNumber, int stepCalorie, int stepDistance, int gymeState, int runNumber, int runCalorie, int runDistance, int runDuration, int raiseNumber, int raiseCalorie, int walkNumber, int walkCalorie, int walkDistance, int walkDuration, int walkState, int extraNumber, int extraState) {
        this.utcTime = utcTime;
        this.stepNumber = stepNumber;
        this.stepCalorie = stepCalorie;
        this.stepDistance = stepDistance;
        this.gymeState = gymeState;
        this.runNumber = runNumber;
        this.runCalorie = runCalorie;
        this.runDistance = runDistance;
        this.runDuration = runDuration;
        this.raiseNumber = raiseNumber;
        this.raiseCalorie = raiseCalorie;
        this.walkNumber = walkNumber;
        this.walkCalorie = walkCalorie;
        this.walkDistance = walkDistance;
        this.walkDuration = walkDuration;
        this.walkState = walkState;
        this.extraNumber = extraNumber;
        this.extraState = extraState;
    }

    public int getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getStepCalorie() {
        return stepCalorie;
    }

    public void setStepCalorie(int stepCalorie) {
        this.stepCalorie = stepCalorie;
    }

    public int getStepDistance() {
        return stepDistance;
    }

    public void setStepDistance(int stepDistance) {
        this.stepDistance = stepDistance;
    }

    public int getGymeState() {
        return gymeState;
    }

    public void setGymeState(int gymeState) {
        this.gymeState = gymeState;
    }

    public int getRunNumber() {
        return runNumber;
    }

    public void setRunNumber(int runNumber) {
        this.runNumber = runNumber;
    }

    public int getRunCalorie() {
        return runCalorie;
    }

    public void setRunCalorie(int runCalorie) {
        this.runCalorie = runCalorie;
    }

    public int getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(int runDistance) {
        this.runDistance = runDistance;
    }

    public int getRunDuration() {
        return runDuration;
    }

    public void setRunDuration(int runDuration) {
        this.runDuration = runDuration;
    }

    public int getRaiseNumber() {
        return raiseNumber;
    }

    public void setRaiseNumber(int raiseNumber) {
        this.raiseNumber = raiseNumber;
    }

    public int getRaiseCalorie() {
        return raiseCalorie;
    }

    public void setRaiseCalorie(int raiseCalorie) {
        this.raiseCalorie = raiseCalorie;
    }

    public int getWalkNumber() {
        return walkNumber;
    }

    public void setWalkNumber(int walkNumber) {
        this.walkNumber = walkNumber;
    }

    public int getWalkCalorie() {
        return walkCalorie;
    }

    public void setWalkCalorie(int walkCalorie) {
        this.walkCalorie = walkCalorie;
    }

    public int getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(int walkDistance) {
        this.walkDistance = walkDistance;
    }

    public int getWalkDuration() {
        return walkDuration;
    }

    public void setWalkDuration(int walkDuration) {
        this.walkDuration = walkDuration;
    }

    public int getWalkState() {
        return walkState;
    }

    public void setWalkState(int walkState) {
        this.walkState = walkState;
    }

    public int getExtraNumber() {
        return extraNumber;
    }

    public void setExtraNumber(int extraNumber) {
        this.extraNumber = extraNumber;
    }

    public int getExtraState() {
        return extraState;
    }

    public void setExtraState(int extraState) {
        this.extraState = extraState;
    }

    @Override
    public String toString() {
        return "DaysReport{" +
                "utcTime=" + utcTime +
                ", stepNumber=" + stepNumber +
                ", stepCalorie=" + stepCalorie +
                ", stepDistance=" + stepDistance +
                ", gymeState=" + gymeState +
                ", runNumber=" + runNumber +
                ", runCalorie=" + runCalorie +
                ", runDistance=" + runDistance +
                ", runDuration=" + runDuration +
                ", raiseNumber=" + raiseNumber +
                ", raiseCalorie=" + raiseCalorie +
                ", walkNumber=" + walkNumber +
                ", walkCalorie=" + walkCalorie +
                ", walkDistance=" + walkDistance +
                ", walkDuration=" + walkDuration +
                ", walkState=" + walkState +
                ", extraNumber=" + extraNumber +
                ", extraState=" + extraState +
                "}";
    }
}
