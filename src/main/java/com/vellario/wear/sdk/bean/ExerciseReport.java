/*
 * Holds the summary of one exercise session: times, totals, heart-rate figures, stride and speed
 * values, time spent in each heart-rate zone, swim figures and a list of ExerciseReportDetail
 * entries. The full constructor fills most fields in one call, while the no-argument constructor
 * leaves everything at 0 or null to be filled through setters. The three time getters subtract
 * DateUtil.getOffset() from the stored values, while their setters store arguments unchanged. Two
 * speed values kept as int are returned as float.
 */
package com.vellario.wear.sdk.bean;

import com.vellario.wear.sdk.util.DateUtil;

import java.util.List;

public class ExerciseReport {

    private int utcTime;
    private int bodyVersion;//数据体版本
    private int beginTime;//开始时间 时间戳
    private int endTime;//结束时间 时间戳
    private int totalTime;//运动时长
    private int totalStep;//总步数
    private int totalCalorie;//总卡路里
    private int totalDistance;//总距离

    private int totalTrackDistance;//轨迹距离
    private int model;//运动模型
    private int highHR;//最高心率
    private int lowHR;//最低心率
    private int avgHR;//平均心率
    private int maxStride;//最大步幅
    private int avgStride;//平均步幅
    private int sportCount;//组数

    /**
     * Stored as the very list passed in, with no copy and no null check, so later changes to the
     * caller's list show through getDetails and toString.
     */
    private List<ExerciseReportDetail> details;//详细数据

    /**
     * maxSpeed and avgSpeed are floats, while the two averages below are ints. These initial zeros
     * are what the no-argument constructor leaves; the full constructor overwrites them.
     */
    private float maxSpeed = 0;//最大速度
    private float avgSpeed = 0;//平均速度
    private int notTrackAvgSpeed = 0;//不带轨迹的平均速度
    private int hasTrackAvgSpeed = 0;//带轨迹的平均速度

    private int repeatSportWeek;//重复周长

    private int swingNumber;//挥拍数

    //各心率区间时长
    private int warmUpEsTime;
    private int fatBurningTime;
    private int highAerobicEnduranceTime;
    private int anaerobicTime;
    private int aerobicEnduranceTime;
    //游泳
    private int swimStyle;//泳姿
    /**
     * The swim fields, together with swimStyle above, are not parameters of the full constructor.
     * They read 0 until setSwimStyle, setSwolf, setPoolLength and setAvgStrokeRate are called.
     */
    private int swolf;
    private int poolLength;//泳池长度
    private int avgStrokeRate;//平均划水频率

    /**
     * Takes twenty-eight values. details comes after swingNumber, and the zone times follow in the
     * order warmUpEs, fatBurning, aerobicEndurance, highAerobicEndurance, anaerobic. That differs
     * from the field declarations, so callers must match the parameter list. Swapping two adjacent
     * int arguments compiles without error but puts the times in the wrong fields.
     */
    public ExerciseReport(int utcTime, int bodyVersion, int beginTime, int endTime, int totalTime, int totalStep, int totalCalorie,
                          int totalDistance, int totalTrackDistance, int model, int highHR, int lowHR, int avgHR,
                          int maxStride, int avgStride, int sportCount, float maxSpeed, float avgSpeed, int notTrackAvgSpeed,
                          int hasTrackAvgSpeed, int repeatSportWeek, int swingNumber, List<ExerciseReportDetail> details,
                          int warmUpEsTime, int fatBurningTime, int aerobicEnduranceTime, int highAerobicEnduranceTime,
                          int anaerobicTime) {
        this.utcTime = utcTime;
        this.bodyVersion = bodyVersion;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.totalTime = totalTime;
        this.totalStep = totalStep;
        this.totalCalorie = totalCalorie;
        this.totalDistance = totalDistance;
        this.totalTrackDistance = totalTrackDistance;
        this.model = model;
        this.highHR = highHR;
        this.lowHR = lowHR;
        this.avgHR = avgHR;
        this.maxStride = maxStride;
        this.avgStride = avgStride;
        this.sportCount = sportCount;
        this.maxSpeed = maxSpeed;
        this.avgSpeed = avgSpeed;
        this.notTrackAvgSpeed = notTrackAvgSpeed;
        this.hasTrackAvgSpeed = hasTrackAvgSpeed;
        this.repeatSportWeek = repeatSportWeek;
        this.swingNumber = swingNumber;
        this.details = details;
        this.warmUpEsTime = warmUpEsTime;
        this.fatBurningTime = fatBurningTime;
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
        this.anaerobicTime = anaerobicTime;
        this.aerobicEnduranceTime = aerobicEnduranceTime;
    }

    /**
     * Leaves every int and both float speeds at 0 and details null, so getDetails returns null
     * until setDetails is called.
     */
    public ExerciseReport() {
    }

    public int getAerobicEnduranceTime() {
        return aerobicEnduranceTime;
    }

    public int getAnaerobicTime() {
        return anaerobicTime;
    }

    public int getAvgHR() {
        return avgHR;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public int getAvgStride() {
        return avgStride;
    }

    public int getAvgStrokeRate() {
        return avgStrokeRate;
    }

    /**
     * Returns the stored beginTime minus DateUtil.getOffset(); with 1000 stored and an offset of
     * 60 it returns 940. getEndTime and getUtcTime apply the same subtraction. totalTime is a
     * separate stored value, returned as is and not computed from the begin and end times.
     */
    public int getBeginTime() {
        return beginTime-DateUtil.getOffset();
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public List<ExerciseReportDetail> getDetails() {
        return details;
    }

    public int getEndTime() {
        return endTime-DateUtil.getOffset();
    }

    public int getFatBurningTime() {
        return fatBurningTime;
    }

    /**
     * The stored int widens to float on return, so a stored 7 comes back as 7.0f.
     * setHasTrackAvgSpeed takes an int, so no fractional part can ever be stored here.
     */
    public float getHasTrackAvgSpeed() {
        return hasTrackAvgSpeed;
    }

    public int getHighAerobicEnduranceTime() {
        return highAerobicEnduranceTime;
    }

    public int getHighHR() {
        return highHR;
    }

    public int getLowHR() {
        return lowHR;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public int getMaxStride() {
        return maxStride;
    }

    public int getModel() {
        return model;
    }

    /**
     * Like getHasTrackAvgSpeed, this widens a stored int to float, and its setter takes an int, so
     * a stored 12 comes back as 12.0f.
     */
    public float getNotTrackAvgSpeed() {
        return notTrackAvgSpeed;
    }

    public int getPoolLength() {
        return poolLength;
    }

    public int getRepeatSportWeek() {
        return repeatSportWeek;
    }

    public int getSportCount() {
        return sportCount;
    }

    public int getSwimStyle() {
        return swimStyle;
    }

    public int getSwingNumber() {
        return swingNumber;
    }

    public int getSwolf() {
        return swolf;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getTotalTrackDistance() {
        return totalTrackDistance;
    }

    public int getUtcTime() {
        return utcTime-DateUtil.getOffset();
    }

    public int getWarmUpEsTime() {
        return warmUpEsTime;
    }

    public void setAerobicEnduranceTime(int aerobicEnduranceTime) {
        this.aerobicEnduranceTime = aerobicEnduranceTime;
    }

    public void setAnaerobicTime(int anaerobicTime) {
        this.anaerobicTime = anaerobicTime;
    }

    public void setAvgHR(int avgHR) {
        this.avgHR = avgHR;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public void setAvgStrokeRate(int avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    /**
     * Stores the argument without any offset, so passing back a value read from getBeginTime
     * lowers the stored time by DateUtil.getOffset(). setEndTime and setUtcTime behave the same
     * way against their getters.
     */
    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public void setDetails(List<ExerciseReportDetail> details) {
        this.details = details;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFatBurningTime(int fatBurningTime) {
        this.fatBurningTime = fatBurningTime;
    }

    public void setHasTrackAvgSpeed(int hasTrackAvgSpeed) {
        this.hasTrackAvgSpeed = hasTrackAvgSpeed;
    }

    public void setHighAerobicEnduranceTime(int highAerobicEnduranceTime) {
        this.highAerobicEnduranceTime = highAerobicEnduranceTime;
    }

    public void setHighHR(int highHR) {
        this.highHR = highHR;
    }

    public void setLowHR(int lowHR) {
        this.lowHR = lowHR;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxStride(int maxStride) {
        this.maxStride = maxStride;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setNotTrackAvgSpeed(int notTrackAvgSpeed) {
        this.notTrackAvgSpeed = notTrackAvgSpeed;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    public void setRepeatSportWeek(int repeatSportWeek) {
        this.repeatSportWeek = repeatSportWeek;
    }

    public void setSportCount(int sportCount) {
        this.sportCount = sportCount;
    }

    public void setSwimStyle(int swimStyle) {
        this.swimStyle = swimStyle;
    }

    public void setSwingNumber(int swingNumber) {
        this.swingNumber = swingNumber;
    }

    public void setSwolf(int swolf) {
        this.swolf = swolf;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalTrackDistance(int totalTrackDistance) {
        this.totalTrackDistance = totalTrackDistance;
    }

    public void setUtcTime(int utcTime) {
        this.utcTime = utcTime;
    }

    public void setWarmUpEsTime(int warmUpEsTime) {
        this.warmUpEsTime = warmUpEsTime;
    }

    @Override
    public String toString() {
        // Prints the raw stored times without the offset that the getters subtract, and prints
        // details through the list's own toString, or "null" when no list was set.
        return "ExerciseReport{" +
                "utcTime=" + utcTime +
                ", bodyVersion=" + bodyVersion +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", totalTime=" + totalTime +
                ", totalStep=" + totalStep +
                ", totalCalorie=" + totalCalorie +
                ", totalDistance=" + totalDistance +
                ", totalTrackDistance=" + totalTrackDistance +
                ", model=" + model +
                ", highHR=" + highHR +
                ", lowHR=" + lowHR +
                ", avgHR=" + avgHR +
                ", maxStride=" + maxStride +
                ", avgStride=" + avgStride +
                ", sportCount=" + sportCount +
                ", details=" + details +
                ", maxSpeed=" + maxSpeed +
                ", avgSpeed=" + avgSpeed +
                ", notTrackAvgSpeed=" + notTrackAvgSpeed +
                ", hasTrackAvgSpeed=" + hasTrackAvgSpeed +
                ", repeatSportWeek=" + repeatSportWeek +
                ", swingNumber=" + swingNumber +
                ", warmUpEsTime=" + warmUpEsTime +
                ", fatBurningTime=" + fatBurningTime +
                ", aerobicEnduranceTime=" + aerobicEnduranceTime +
                ", highAerobicEnduranceTime=" + highAerobicEnduranceTime +
                ", anaerobicTime=" + anaerobicTime +
                ", swimStyle=" + swimStyle +
                ", swolf=" + swolf +
                ", poolLength=" + poolLength +
                ", avgStrokeRate=" + avgStrokeRate +
                '}';
    }
}
