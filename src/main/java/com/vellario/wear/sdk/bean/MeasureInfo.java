/*
 * Bundles one snapshot of readings: activity counts, heart rate, blood oxygen, blood pressure,
 * sleep, sitting, meditation, pace, speed, stress and battery level. Every field is a plain int
 * except gpsSpeed, a double, and the class relies on the default constructor, so all values start
 * at 0 until set. Daily sums, counts, averages, maxima and minima are stored side by side but
 * never derived from each other: setting a sum or count leaves the matching average untouched.
 * Getters and setters are ordered alphabetically, while toString follows declaration order.
 */
package com.vellario.wear.sdk.bean;

public class MeasureInfo {

    private int bodyVersion;//版本
    /**
     * step, calorie and distance carry no unit in this class; sumDistance is the only one marked
     * as metres.
     */
    private int step;//步数
    private int calorie;//卡路里
    private int distance;//距离
    private int sumDistance; //本天累计距离 单位:米
    /**
     * sumHR, hrNumber and avgHR are three independent fields. If a caller derives the average,
     * sumHR 720 over hrNumber 10 gives 72, but the class performs no division, so a zero hrNumber
     * raises nothing here.
     */
    private int sumHR; //day-本天累计心率
    private int hrNumber; //day-本天心率次数
    private int avgHR; //day-本天平均心率
    /**
     * The live reading and its level are separate fields. Nothing maps hr to hrLevel, so they
     * agree only when both come from the same report.
     */
    private int hr;//实时心率数据
    private int hrLevel;//实时心率等级
    /**
     * Daily extremes are stored, not tracked: setHr neither raises maxHR nor lowers minHR.
     */
    private int maxHR; //day-日最大心率
    private int minHR; //day-日最小心率
    /**
     * Same sum, count and average trio as heart rate, equally independent. For example, 970 over
     * 10 readings gives 97 only if a caller computes it.
     */
    private int sumBloodOxygen; //day-血氧累计
    private int bloodOxygenNumber; //day-血氧次数
    private int avgBloodOxygen; //day-血氧平均
    private int bloodOxygen;//实时血氧
    private int bloodOxygenLevel;//实时血氧等级
    /**
     * As with heart rate, setting bloodOxygen leaves these daily extremes unchanged.
     */
    private int maxBloodOxygen; //day-日最大血氧
    private int minBloodOxygen; //day-日最小血氧
    private int reliability;//置信度
    private int batteryLevel;//电池电量
    /**
     * Bean introspection of getSBP and getDBP names the properties SBP and DBP. A name starting
     * with two capitals is not decapitalised, so code looking up a property "sBP" or "sbp" will
     * not find it.
     */
    private int SBP; //实时血压-收缩压mmHg
    private int DBP; //实时血压-舒张压mmHg
    /**
     * Blood pressure keeps two sums over one shared count, bpNumber. With sumSBP 1200, sumDBP 800
     * and bpNumber 10, derived averages would be 120 and 80, yet avgSBP and avgDBP hold only what
     * was set.
     */
    private int sumSBP; //day-本天收缩压总和
    private int sumDBP; //day-本天舒张压总和
    private int bpNumber; //day-本天血压次数
    private int avgSBP;//day-本天收缩压平均值
    private int avgDBP;//day-本天舒张压平均值
    /**
     * Two activity durations with no unit given here. Nothing checks that the violent-exercise
     * total stays within the overall total.
     */
    private int sumExerciseTime; //一日活动总时长
    private int sumViolentExerciseTime; //剧烈运动总时长
    /**
     * Sleep fields carry no unit or format in this class. Start, end and the sleepTime total are
     * set separately, so nothing checks that sleepTime matches end minus start, or that the
     * latency, awake, deep and light parts add up to it.
     */
    private int startSleepTime;
    private int endSleepTime;
    private int sleepTime;
    private int sumSleepLatency;
    private int sumSleepAwakeTime;
    private int sumSleepDeepTime;
    private int sumSleepLightTime;
    /**
     * Sitting totals and the completed-target step count are stored as given, with no link to
     * step.
     */
    private int sumSittingTime;// 日久坐总时长
    private int sittingAvgStep;// 日久坐均步数
    private int doneTargetStep;// 日完成目标步数
    /**
     * The only duration here with a stated unit. The sleep and exercise durations carry none, so
     * values should not be compared across them without knowing their units.
     */
    private int meditationTime;//正念时总时长（分钟）
    /**
     * Separate from sumExerciseTime above; no method links the two.
     */
    private int dayExerciseTime;
    private int dayActivityNumber;
    /**
     * Two pace values, each an int, while gpsSpeed alone is a double and so can hold fractions.
     */
    private int pace;//游泳配速
    private int gpsPace;//GPS游泳配速
    private double gpsSpeed;//GPS骑行速度
    /**
     * Like hr and hrLevel, the stress value and its level are stored separately with no mapping
     * between them.
     */
    private int mentalStress;
    private int mentalStressLevel;

    public int getAvgBloodOxygen() {
        return avgBloodOxygen;
    }

    public int getAvgDBP() {
        return avgDBP;
    }

    public int getAvgHR() {
        return avgHR;
    }

    public int getAvgSBP() {
        return avgSBP;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public int getBloodOxygenLevel() {
        return bloodOxygenLevel;
    }

    public int getBloodOxygenNumber() {
        return bloodOxygenNumber;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public int getBpNumber() {
        return bpNumber;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDBP() {
        return DBP;
    }

    public int getDayActivityNumber() {
        return dayActivityNumber;
    }

    public int getDayExerciseTime() {
        return dayExerciseTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDoneTargetStep() {
        return doneTargetStep;
    }

    public int getEndSleepTime() {
        return endSleepTime;
    }

    public int getGpsPace() {
        return gpsPace;
    }

    public double getGpsSpeed() {
        return gpsSpeed;
    }

    public int getHr() {
        return hr;
    }

    public int getHrLevel() {
        return hrLevel;
    }

    public int getHrNumber() {
        return hrNumber;
    }

    public int getMaxBloodOxygen() {
        return maxBloodOxygen;
    }

    public int getMaxHR() {
        return maxHR;
    }

    public int getMeditationTime() {
        return meditationTime;
    }

    public int getMentalStress() {
        return mentalStress;
    }

    public int getMentalStressLevel() {
        return mentalStressLevel;
    }

    public int getMinBloodOxygen() {
        return minBloodOxygen;
    }

    public int getMinHR() {
        return minHR;
    }

    public int getPace() {
        return pace;
    }

    public int getReliability() {
        return reliability;
    }

    public int getSBP() {
        return SBP;
    }

    public int getSittingAvgStep() {
        return sittingAvgStep;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getStartSleepTime() {
        return startSleepTime;
    }

    public int getStep() {
        return step;
    }

    public int getSumBloodOxygen() {
        return sumBloodOxygen;
    }

    public int getSumDBP() {
        return sumDBP;
    }

    public int getSumDistance() {
        return sumDistance;
    }

    public int getSumExerciseTime() {
        return sumExerciseTime;
    }

    public int getSumHR() {
        return sumHR;
    }

    public int getSumSBP() {
        return sumSBP;
    }

    public int getSumSittingTime() {
        return sumSittingTime;
    }

    public int getSumSleepAwakeTime() {
        return sumSleepAwakeTime;
    }

    public int getSumSleepDeepTime() {
        return sumSleepDeepTime;
    }

    public int getSumSleepLatency() {
        return sumSleepLatency;
    }

    public int getSumSleepLightTime() {
        return sumSleepLightTime;
    }

    public int getSumViolentExerciseTime() {
        return sumViolentExerciseTime;
    }

    /**
     * Setters store the value as given, with no clamping. A negative or out-of-range value is kept
     * and later printed by toString.
     */
    public void setAvgBloodOxygen(int avgBloodOxygen) {
        this.avgBloodOxygen = avgBloodOxygen;
    }

    public void setAvgDBP(int avgDBP) {
        this.avgDBP = avgDBP;
    }

    public void setAvgHR(int avgHR) {
        this.avgHR = avgHR;
    }

    public void setAvgSBP(int avgSBP) {
        this.avgSBP = avgSBP;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setBloodOxygenLevel(int bloodOxygenLevel) {
        this.bloodOxygenLevel = bloodOxygenLevel;
    }

    public void setBloodOxygenNumber(int bloodOxygenNumber) {
        this.bloodOxygenNumber = bloodOxygenNumber;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public void setBpNumber(int bpNumber) {
        this.bpNumber = bpNumber;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDBP(int DBP) {
        this.DBP = DBP;
    }

    public void setDayActivityNumber(int dayActivityNumber) {
        this.dayActivityNumber = dayActivityNumber;
    }

    public void setDayExerciseTime(int dayExerciseTime) {
        this.dayExerciseTime = dayExerciseTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDoneTargetStep(int doneTargetStep) {
        this.doneTargetStep = doneTargetStep;
    }

    public void setEndSleepTime(int endSleepTime) {
        this.endSleepTime = endSleepTime;
    }

    public void setGpsPace(int gpsPace) {
        this.gpsPace = gpsPace;
    }

    /**
     * The only setter taking a double, matching gpsSpeed's type.
     */
    public void setGpsSpeed(double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setHrLevel(int hrLevel) {
        this.hrLevel = hrLevel;
    }

    public void setHrNumber(int hrNumber) {
        this.hrNumber = hrNumber;
    }

    public void setMaxBloodOxygen(int maxBloodOxygen) {
        this.maxBloodOxygen = maxBloodOxygen;
    }

    public void setMaxHR(int maxHR) {
        this.maxHR = maxHR;
    }

    public void setMeditationTime(int meditationTime) {
        this.meditationTime = meditationTime;
    }

    public void setMentalStress(int mentalStress) {
        this.mentalStress = mentalStress;
    }

    public void setMentalStressLevel(int mentalStressLevel) {
        this.mentalStressLevel = mentalStressLevel;
    }

    public void setMinBloodOxygen(int minBloodOxygen) {
        this.minBloodOxygen = minBloodOxygen;
    }

    public void setMinHR(int minHR) {
        this.minHR = minHR;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setReliability(int reliability) {
        this.reliability = reliability;
    }

    public void setSBP(int SBP) {
        this.SBP = SBP;
    }

    public void setSittingAvgStep(int sittingAvgStep) {
        this.sittingAvgStep = sittingAvgStep;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setStartSleepTime(int startSleepTime) {
        this.startSleepTime = startSleepTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSumBloodOxygen(int sumBloodOxygen) {
        this.sumBloodOxygen = sumBloodOxygen;
    }

    public void setSumDBP(int sumDBP) {
        this.sumDBP = sumDBP;
    }

    public void setSumDistance(int sumDistance) {
        this.sumDistance = sumDistance;
    }

    public void setSumExerciseTime(int sumExerciseTime) {
        this.sumExerciseTime = sumExerciseTime;
    }

    public void setSumHR(int sumHR) {
        this.sumHR = sumHR;
    }

    public void setSumSBP(int sumSBP) {
        this.sumSBP = sumSBP;
    }

    public void setSumSittingTime(int sumSittingTime) {
        this.sumSittingTime = sumSittingTime;
    }

    public void setSumSleepAwakeTime(int sumSleepAwakeTime) {
        this.sumSleepAwakeTime = sumSleepAwakeTime;
    }

    public void setSumSleepDeepTime(int sumSleepDeepTime) {
        this.sumSleepDeepTime = sumSleepDeepTime;
    }

    public void setSumSleepLatency(int sumSleepLatency) {
        this.sumSleepLatency = sumSleepLatency;
    }

    public void setSumSleepLightTime(int sumSleepLightTime) {
        this.sumSleepLightTime = sumSleepLightTime;
    }

    public void setSumViolentExerciseTime(int sumViolentExerciseTime) {
        this.sumViolentExerciseTime = sumViolentExerciseTime;
    }

    /**
     * Builds one line from every field in declaration order. gpsSpeed prints in Java's double
     * format, for example 12.5 or 12.0, and every other field prints as a whole number.
     */
    @Override
    public String toString() {
        return "MeasureInfo{" +
                "bodyVersion=" + bodyVersion +
                ", step=" + step +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", sumDistance=" + sumDistance +
                ", sumHR=" + sumHR +
                ", hrNumber=" + hrNumber +
                ", avgHR=" + avgHR +
                ", hr=" + hr +
                ", hrLevel=" + hrLevel +
                ", maxHR=" + maxHR +
                ", minHR=" + minHR +
                ", sumBloodOxygen=" + sumBloodOxygen +
                ", bloodOxygenNumber=" + bloodOxygenNumber +
                ", avgBloodOxygen=" + avgBloodOxygen +
                ", bloodOxygen=" + bloodOxygen +
                ", bloodOxygenLevel=" + bloodOxygenLevel +
                ", maxBloodOxygen=" + maxBloodOxygen +
                ", minBloodOxygen=" + minBloodOxygen +
                ", reliability=" + reliability +
                ", batteryLevel=" + batteryLevel +
                ", SBP=" + SBP +
                ", DBP=" + DBP +
                ", sumSBP=" + sumSBP +
                ", sumDBP=" + sumDBP +
                ", bpNumber=" + bpNumber +
                ", avgSBP=" + avgSBP +
                ", avgDBP=" + avgDBP +
                ", sumExerciseTime=" + sumExerciseTime +
                ", sumViolentExerciseTime=" + sumViolentExerciseTime +
                ", startSleepTime=" + startSleepTime +
                ", endSleepTime=" + endSleepTime +
                ", sleepTime=" + sleepTime +
                ", sumSleepLatency=" + sumSleepLatency +
                ", sumSleepAwakeTime=" + sumSleepAwakeTime +
                ", sumSleepDeepTime=" + sumSleepDeepTime +
                ", sumSleepLightTime=" + sumSleepLightTime +
                ", sumSittingTime=" + sumSittingTime +
                ", sittingAvgStep=" + sittingAvgStep +
                ", doneTargetStep=" + doneTargetStep +
                ", meditationTime=" + meditationTime +
                ", dayExerciseTime=" + dayExerciseTime +
                ", dayActivityNumber=" + dayActivityNumber +
                ", pace=" + pace +
                ", gpsPace=" + gpsPace +
                ", gpsSpeed=" + gpsSpeed +
                ", mentalStress=" + mentalStress +
                ", mentalStressLevel=" + mentalStressLevel +
                '}';
    }
}
