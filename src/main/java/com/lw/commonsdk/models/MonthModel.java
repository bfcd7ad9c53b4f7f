package com.lw.commonsdk.models;

/**
 * 月份选择项；month 为 1-12，after 表示晚于当前月
 */
public class MonthModel {
    private int year;
    private int month;
    private boolean select;
    private boolean after;

    public MonthModel(int year, int month, boolean select, boolean after) {
        this.year = year;
        this.month = month;
        this.select = select;
        this.after = after;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isAfter() {
        return after;
    }
}
