/*
 * Serializable data record for one reminder entry, covering both memo alarms and schedule items.
 * Memo alarms use a date or weekday trigger, repeat counts, a vibration style and remark text;
 * schedule items use a title, address, content and start and end times. Fields are plain storage
 * set through setters or one of four constructors, each of which fills a different subset and
 * leaves the rest at Java defaults (0, false, null). No field is checked or derived from another,
 * so callers must keep related values consistent themselves, for example remarkLength against
 * remark, or year within the 0 to 99 range given on that field.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.io.Serializable;

/**
 * 备忘录
 */
public class NotesReminders implements Serializable {

    /**
     * 版本号, bit 0~1: 0为不支持 1为支持v1版本，2为支持v2版本(时间戳扩展版本)
     */
    private int bodyVersion;

    /**
     * 序号（由开始到提醒结束由0开始一直自加）
     */
    private int index;
    /**
     * true 开启，false 关闭
     */
    private boolean alarmActive;

    /**
     * 类型,0-普通备忘录,1-单词备忘录
     */
    private int type;

    /**
     * true 开启，false 关闭
     */
    private boolean open;

    /**
     * 开始什么状态（0-默认响铃提醒;1-不提醒;2-震动提醒）
     */
    private int alarmState;

    /**
     * 是否设置倒计时提醒
     */
    private boolean alarmDelayAlert;

    /**
     * 一周的第几天（周一-周日）
     */
    private int weekCode;

    /**
     * 模式,0:表示某年某月某日某时某分, 1:表示周n
     */
    private int model;

    /**
     * 年,R取值范围, 0-99表示 2000-2099年
     */
    private int year;
    /**
     * 月
     */
    private int month;

    /**
     * 日
     */
    private int day;

    /**
     * Hour and minute are stored as given with no range check.
     */
    private int hour;

    private int minute;

    /**
     * 提醒次数
     */
    private int alertCount;

    /**
     * 默认0次
     */
    private int alertedCount;

    /**
     * 提醒间隔时间
     */
    private int alertIntervalTime;

    /**
     * 备注长度 >= 0
     */
    private int remarkLength;

    /**
     * 振动类型 0x00:响铃 0x01:长震动 0x02:一短一长震动 0x03:两次短震动
     */
    private int shakeType;
    /**
     * 备忘录备注
     */
    private String remark;

    /**
     * bit 8:是否过期，1为失效 0为正在使用
     */
    private int isvalied;

    /**
     * 倒计时提醒 时间戳
     */
    private long times;

    /**
     * 日程标题
     */
    private String title;

    /**
     * 日程地址
     */
    private String address;

    /**
     * 日程内容
     */
    private String content;

    /**
     * 日程开始时间
     */
    private int startTimes;

    /**
     * 日程结束时间
     */
    private int endTimes;

    public String getAddress() {
        return address;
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

    public String getContent() {
        return content;
    }

    public int getDay() {
        return day;
    }

    /**
     * startTimes and endTimes are int fields read back through long getters, so the value is only
     * widened; their setters accept int, so nothing above Integer.MAX_VALUE can be stored.
     */
    public long getEndTimes() {
        return endTimes;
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

    public long getStartTimes() {
        return startTimes;
    }

    /**
     * times is the only long-valued field whose setter and constructors take a long.
     */
    public long getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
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

    public void setAddress(String address) {
        this.address = address;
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

    /**
     * bodyVersion is stored raw; per its field note only bits 0 to 1 carry the version, which is
     * the value masked with 0x03, so a stored 0x06 yields version 2.
     */
    public void setBodyVersion(int bodyVersion) {
        this.bodyVersion = bodyVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEndTimes(int endTimes) {
        this.endTimes = endTimes;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * isvalied is kept as a whole int; per its field note only bit 8 carries the expired flag, and
     * this setter does no masking, so callers set or test that bit themselves: 0x100 marks the
     * entry expired, 0 marks it in use.
     */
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

    /**
     * remarkLength is independent of remark, and setRemark does not update it, so set both
     * together whenever the remark changes.
     */
    public void setRemarkLength(int remarkLength) {
        this.remarkLength = remarkLength;
    }

    public void setShakeType(int shakeType) {
        this.shakeType = shakeType;
    }

    public void setStartTimes(int startTimes) {
        this.startTimes = startTimes;
    }

    public void setTimes(long times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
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

    @Override
    public String toString() {
        // Lists all 27 fields, including the remark, title, address and content text.
        return "NotesReminders{" +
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
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                ", content='" + content + '\'' +
                ", startTimes=" + startTimes +
                ", endTimes=" + endTimes +
                '}';
    }



    /**
     * Minimal constructor that sets the index, validity value, on/off flag, countdown timestamp
     * and weekday; all text fields stay null and all counts stay 0.
     */
    public NotesReminders(int index, int isvalied, boolean open, long times, int weekCode) {
        this.index = index;
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
    }

    /**
     * Same as the five-argument form plus the remark; remarkLength is not computed from it and
     * stays 0.
     */
    public NotesReminders(int index, int isvalied, boolean open, long times, int weekCode, String remark) {
        this.index = index;
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
        this.remark = remark;
    }

    /**
     * Omits index, so index stays 0 unless setIndex is called afterwards.
     */
    public NotesReminders(int isvalied, boolean open, long times, int weekCode, String remark) {
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
        this.remark = remark;
    }

    /**
     * Schedule-style constructor that sets the shared fields plus title, address, content and the
     * int start and end times, leaving remark and the alarm fields at their defaults.
     */
    public NotesReminders(int index, int isvalied, boolean open, long times, int weekCode, String title, String address, String content, int startTimes, int endTimes) {
        this.index = index;
        this.isvalied = isvalied;
        this.open = open;
        this.weekCode = weekCode;
        this.times = times;
        this.title = title;
        this.address = address;
        this.content = content;
        this.startTimes = startTimes;
        this.endTimes = endTimes;
    }
}
