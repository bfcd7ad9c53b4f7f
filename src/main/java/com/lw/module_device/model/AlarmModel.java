package com.lw.module_device.model;

/**
 * 闹钟重复方式 / 星期选项
 */
public class AlarmModel {
    private int id;
    private String week;
    private boolean select;
    private String remark;

    public AlarmModel(int id, String week, boolean select, String remark) {
        this.id = id;
        this.week = week;
        this.select = select;
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
