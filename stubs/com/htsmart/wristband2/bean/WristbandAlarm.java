// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): an alarm; repeat is a bit mask, bit i = weekday i (Monday first).
package com.htsmart.wristband2.bean;

public class WristbandAlarm {
    private int alarmId, repeat, year, month, day, hour, minute;
    private boolean enable;
    private String label;
    public static boolean isRepeatEnableIndex(int repeat, int index) { return (repeat & (1 << index)) != 0; }
    public static int setRepeatEnableIndex(int repeat, int index, boolean enable) { return enable ? repeat | (1 << index) : repeat & ~(1 << index); }
    public int getAlarmId() { return alarmId; }
    public void setAlarmId(int alarmId) { this.alarmId = alarmId; }
    public int getRepeat() { return repeat; }
    public void setRepeat(int repeat) { this.repeat = repeat; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getHour() { return hour; }
    public void setHour(int hour) { this.hour = hour; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
