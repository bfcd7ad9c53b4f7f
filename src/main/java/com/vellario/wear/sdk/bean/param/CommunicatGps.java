package com.vellario.wear.sdk.bean.param;

/**
 * GPS互联运动数据
 */
public class CommunicatGps {
    private int utcTime;
    private int sportId;
    private int startUtc;
    private int endUtc;
    private int totalTime;
    private int totalStep;
    private int totalCalorie;
    private int curDistance;
    private int sportType;
    private int maxCadence;
    private int avgCadence;
    private int repeatCircle;
    private int maxSpeed;
    private int avgSpeed;
    private int curPace;
    private int resetCount;
    private int sportStatus;
    private int watchRealHr;
    private int watchRealAvgHr;
    private int watchMaxHr;
    private int watchMinHr;
    private int watchHrLimit;
    private int warmUpEsTime;
    private int fatBurningTime;
    private int aerobicEnduranceTime;
    private int highAerobicEnduranceTime;
    private int anaerobicTime;

    public int getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getStartUtc() {
        return startUtc;
    }

    public void setStartUtc(int startUtc) {
        this.startUtc = startUtc;
    }

    public int getEndUtc() {
        return endUtc;
    }

    public void setEndUtc(int endUtc) {
        this.endUtc = endUtc;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public int getCurDistance() {
        return curDistance;
    }

    public void setCurDistance(int curDistance) {
        this.curDistance = curDistance;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public int getRepeatCircle() {
        return repeatCircle;
    }

    public void setRepeatCircle(int repeatCircle) {
        this.repeatCircle = repeatCircle;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public int getCurPace() {
        return curPace;
    }

    public void setCurPace(int curPace) {
        this.curPace = curPace;
    }

    public int getResetCount() {
        return resetCount;
    }

    public void setResetCount(int resetCount) {
        this.resetCount = resetCount;
    }

    public int getSportStatus() {
        return sportStatus;
    }

    public void setSportStatus(int sportStatus) {
        this.sportStatus = sportStatus;
    }

    public int getWatchRealHr() {
        return watchRealHr;
    }

    public void setWatchRealHr(int watchRealHr) {
        this.watchRealHr = watchRealHr;
    }

    public int getWatchRealAvgHr() {
        return watchRealAvgHr;
    }

    public void setWatchRealAvgHr(int watchRealAvgHr) {
        this.watchRealAvgHr = watchRealAvgHr;
    }

    public int getWatchMaxHr() {
        return watchMaxHr;
    }

    public void setWatchMaxHr(int watchMaxHr) {
        this.watchMaxHr = watchMaxHr;
    }

    public int getWatchMinHr() {
        return watchMinHr;
    }

    public void setWatchMinHr(int watchMinHr) {
        this.watchMinHr = watchMinHr;
    }

    public int getWatchHrLimit() {
        return watchHrLimit;
    }

    public void setWatchHrLimit(int watchHrLimit) {
        this.watchHrLimit = watchHrLimit;
    }

    public int getWarmUpEsTime() {
        return warmUpEsTime;
    }

    public void setWarmUpEsTime(int warmUpEsTime) {
        this.warmUpEsTime = warmUpEsTime;
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public int getAerobicEnduranceTime() {
        return aerobicEnduranceTime;
    }

    public void setAerobicEnduranceTime(int aerobicEnduranceTime) {
        this.aerobicEnduranceTime = aerobicEnduranceTime;
    }

    public int getHighAerobicEnduranceTime() {
        return highAerobicEnduranceTime;
    }

    public void setHighAerobicEnduranceTime(int highAerobicEnduranceTime) {
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    @Override
    public String toString() {
        return "CommunicatGps{" +
                "utcTime=" + utcTime +
                ", sportId=" + sportId +
                ", startUtc=" + startUtc +
                ", endUtc=" + endUtc +
                ", totalTime=" + totalTime +
                ", totalStep=" + totalStep +
                ", totalCalorie=" + totalCalorie +
                ", curDistance=" + curDistance +
                ", sportType=" + sportType +
                ", maxCadence=" + maxCadence +
                ", avgCadence=" + avgCadence +
                ", repeatCircle=" + repeatCircle +
                ", maxSpeed=" + maxSpeed +
                ", avgSpeed=" + avgSpeed +
                ", curPace=" + curPace +
                ", resetCount=" + resetCount +
                ", sportStatus=" + sportStatus +
                ", watchRealHr=" + watchRealHr +
                ", watchRealAvgHr=" + watchRealAvgHr +
                ", watchMaxHr=" + watchMaxHr +
                ", watchMinHr=" + watchMinHr +
                ", watchHrLimit=" + watchHrLimit +
                ", warmUpEsTime=" + warmUpEsTime +
                ", fatBurningTime=" + fatBurningTime +
                ", aerobicEnduranceTime=" + aerobicEnduranceTime +
                ", highAerobicEnduranceTime=" + highAerobicEnduranceTime +
                ", anaerobicTime=" + anaerobicTime +
                "}";
    }
}
