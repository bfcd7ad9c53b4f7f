package com.lw.commonsdk.event;

/**
 * 经期设置变更；type 为经期模式（2 备孕/怀孕）
 */
public class MenstrualEvent {
    private int menstrualDays;
    private int menstrualInterval;
    private long menstrualLatest;
    private int type;

    public MenstrualEvent(int menstrualDays, int menstrualInterval, long menstrualLatest, int type) {
        this.menstrualDays = menstrualDays;
        this.menstrualInterval = menstrualInterval;
        this.menstrualLatest = menstrualLatest;
        this.type = type;
    }

    public int getMenstrualDays() {
        return menstrualDays;
    }

    public int getMenstrualInterval() {
        return menstrualInterval;
    }

    public long getMenstrualLatest() {
        return menstrualLatest;
    }

    public int getType() {
        return type;
    }
}
