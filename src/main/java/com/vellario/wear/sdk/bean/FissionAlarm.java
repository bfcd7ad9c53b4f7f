/*
 * Holds one alarm's settings as a mutable, Serializable value object that does no parsing,
 * checking or arithmetic of its own. Three constructors fill the core fields: the enabled flag,
 * validity, timestamp, weekday mask and, in some forms, the index and remark. Every other field
 * keeps its Java default of 0, false or null until its setter runs. Getters and setters read and
 * write each field directly, and toString prints all fields in declaration order.
 */
package com.vellario.wear.sdk.bean;

import java.io.Serializable;

public class FissionAlarm implements Serializable {

    private int bodyVersion;//版本
    private int index; //键值
    private boolean alarmActive;//激活状态
    private int type;//闹钟类型 0：普通闹钟，1：服药闹钟，2：等车闹钟
    private boolean open; //闹钟使能
    /**
     * Only a plain int is stored. If the nibble layout described beside it holds, a value of 0x12
     * reads as repeat mode 2 from the low four bits (alarmState & 0x0F) and 1 from the high four
     * bits ((alarmState >> 4) & 0x0F).
     */
    private int alarmState;//闹钟状态 高四位保留，低四位：0：ONSTAT，1：ONCE，2：DAILY，3：MONTH，4：YEAR，5：MON_FRI，6：SAT_SUN,如果是服药的时候高四位：0：前后，1：饭前，2：饭后
    private boolean alarmDelayAlert;//是否需要延迟响铃
    /**
     * Worked example of the mask described beside it: Monday to Friday sets bits 0 to 4, so the
     * value is 0b0011111 = 31. Saturday and Sunday alone set bits 5 and 6, giving 0b1100000 = 96.
     * Nothing here checks the value against that range.
     */
    private int weekCode; //星期，bit0-bit6 表示周一到周日，1：提醒，0：不需要提醒，bit7补零
    private int model; //使能模式
    private int year;
    private int month;
    private int day;
    private int hour;//闹钟小时
    private int minute;//闹钟分钟
    private int alertCount;//闹钟总提醒次数
    private int alertedCount;//闹钟已经提醒次数
    private int alertIntervalTime;//单次提醒间隔，单位分钟
    /**
     * Set separately from remark and never recomputed when setRemark runs, so a caller changing
     * one must keep the other in step.
     */
    private int remarkLength;//闹钟备注内容长度
    private int shakeType;//手表振动类型
    private String remark;//备注名称（闹钟名称）
    /**
     * Stored as an int flag beside the booleans open and alarmActive. The three are independent,
     * and no method ties them together.
     */
    private int isvalied;//该闹钟是否有效1：激活，0：不激活
    /**
     * The constructors fill this single long but never the separate year, month, day, hour and
     * minute fields. Both forms can be set, and nothing keeps them consistent.
     */
    private long times;//闹钟时间转化的时间戳

    /**
     * Leaves remark null and every field outside the five parameters at its default.
     */
    public FissionAlarm(int index, int isvalied, boolean open, long times, int weekCode) {
        this.index = index;
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
    }

    /**
     * Same as the five-argument form plus the remark. remarkLength still stays 0 whatever the
     * remark's length.
     */
    public FissionAlarm(int index, int isvalied, boolean open, long times, int weekCode, String remark) {
        this.index = index;
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
        this.remark = remark;
    }

    /**
     * Takes no index, so index stays 0 until setIndex is called. Callers that identify alarms by
     * index must set it afterwards.
     */
    public FissionAlarm(int isvalied, boolean open, long times, int weekCode, String remark) {
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
        this.remark = remark;
    }

    public int getAlarmState() {
        return alarmState;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public int getAlertIntervalTime() {
        return alertIntervalTime;
    }

    public int getAlertedCount() {
        return alertedCount;
    }

    public int getBodyVersion() {
        return bodyVersion;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getIndex() {
        return index;
    }

    public int getIsvalied() {
        return isvalied;
    }

    public int getMinute() {
        return minute;
    }

    public int getModel() {
        return model;
    }

    public int getMonth() {
        return month;
    }

    public String getRemark() {
        return remark;
    }

    public int getRemarkLength() {
        return remarkLength;
    }

    public int getShakeType() {
        return shakeType;
    }

    public long getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    public int getWeekCode() {
        return weekCode;
    }

    public int getYear() {
        return year;
    }

    public boolean isAlarmActive() {
        return alarmActive;
    }

    public boolean isAlarmDelayAlert() {
        return alarmDelayAlert;
    }

    public boolean isOpen() {
        return open;
    }

    public void setAlarmActive(boolean alarmActive) {
        this.alarmActive = alarmActive;
    }

    public void setAlarmDelayAlert(boolean alarmDelayAlert) {
        this.alarmDelayAlert = alarmDelayAlert;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setAlertIntervalTime(int alertIntervalTime) {
        this.alertIntervalTime = alertIntervalTime;
    }

    public void setAlertedCount(int alertedCount) {
        this.alertedCount = alertedCount;
    }

    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsvalied(int isvalied) {
        this.isvalied = isvalied;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarkLength(int remarkLength) {
        this.remarkLength = remarkLength;
    }

    public void setShakeType(int shakeType) {
        this.shakeType = shakeType;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeekCode(int weekCode) {
        this.weekCode = weekCode;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * remark is wrapped in single quotes, so a null remark prints as 'null'. Every other field
     * prints as its raw number or boolean.
     */
    @Override
    public String toString() {
        return "FissionAlarm{" +
                "bodyVersion=" + bodyVersion +
                ", index=" + index +
                ", alarmActive=" + alarmActive +
                ", type=" + type +
                ", open=" + open +
                ", alarmState=" + alarmState +
                ", alarmDelayAlert=" + alarmDelayAlert +
                ", weekCode=" + weekCode +
                ", model=" + model +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", alertCount=" + alertCount +
                ", alertedCount=" + alertedCount +
                ", alertIntervalTime=" + alertIntervalTime +
                ", remarkLength=" + remarkLength +
                ", shakeType=" + shakeType +
                ", remark='" + remark + '\'' +
                ", isvalied=" + isvalied +
                ", times=" + times +
                '}';
    }
}
