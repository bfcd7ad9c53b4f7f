package com.vellario.wear.sdk.bean.param;

import java.util.Calendar;

/**
 * 女性生理期参数
 */
public class FemalePhysiology {
    private int psyMode;
    private int periodAdvanceDay;
    private int durationDay;
    private int periodWeek;
    private Calendar lastPeriodTime;
    private int pregnancyReminderMode;
    private int hourOfTime;
    private boolean deviceRemind;

    public int getPsyMode() {
        return psyMode;
    }

    public void setPsyMode(int psyMode) {
        this.psyMode = psyMode;
    }

    public int getPeriodAdvanceDay() {
        return periodAdvanceDay;
    }

    public void setPeriodAdvanceDay(int periodAdvanceDay) {
        this.periodAdvanceDay = periodAdvanceDay;
    }

    public int getDurationDay() {
        return durationDay;
    }

    public void setDurationDay(int durationDay) {
        this.durationDay = durationDay;
    }

    public int getPeriodWeek() {
        return periodWeek;
    }

    public void setPeriodWeek(int periodWeek) {
        this.periodWeek = periodWeek;
    }

    public Calendar getLastPeriodTime() {
        return lastPeriodTime;
    }

    public void setLastPeriodTime(Calendar lastPeriodTime) {
        this.lastPeriodTime = lastPeriodTime;
    }

    public int getPregnancyReminderMode() {
        return pregnancyReminderMode;
    }

    public void setPregnancyReminderMode(int pregnancyReminderMode) {
        this.pregnancyReminderMode = pregnancyReminderMode;
    }

    public int getHourOfTime() {
        return hourOfTime;
    }

    public void setHourOfTime(int hourOfTime) {
        this.hourOfTime = hourOfTime;
    }

    public boolean isDeviceRemind() {
        return deviceRemind;
    }

    public void setDeviceRemind(boolean deviceRemind) {
        this.deviceRemind = deviceRemind;
    }

    @Override
    public String toString() {
        return "FemalePhysiology{" +
                "psyMode=" + psyMode +
                ", periodAdvanceDay=" + periodAdvanceDay +
                ", durationDay=" + durationDay +
                ", periodWeek=" + periodWeek +
                ", lastPeriodTime=" + lastPeriodTime +
                ", pregnancyReminderMode=" + pregnancyReminderMode +
                ", hourOfTime=" + hourOfTime +
                ", deviceRemind=" + deviceRemind +
                "}";
    }
}
