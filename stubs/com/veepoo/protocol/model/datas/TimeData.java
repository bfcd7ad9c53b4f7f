// Stand-in for the Veepoo SDK (com.veepoo.protocol): a date and/or time of day.
package com.veepoo.protocol.model.datas;

public class TimeData {
    public int year, month, day, hour, minute, second;
    public TimeData(int hour, int minute) { this.hour = hour; this.minute = minute; }
    public TimeData(int year, int month, int day) { this.year = year; this.month = month; this.day = day; }
    public TimeData(int year, int month, int day, int hour, int minute) { this(year, month, day); this.hour = hour; this.minute = minute; }
    public TimeData(int year, int month, int day, int hour, int minute, int second) { this(year, month, day, hour, minute); this.second = second; }
    @Override public String toString() { return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second); }
}
