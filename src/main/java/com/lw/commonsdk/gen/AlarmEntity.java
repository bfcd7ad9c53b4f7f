package com.lw.commonsdk.gen;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A watch alarm. weekIndex holds the repeat days as indexes, week their display text.
 */
@Entity
public class AlarmEntity {

    @Id
    private Long id;

    private long time;

    private int remindType;

    private String weekIndex;

    private String week;

    private boolean open;

    private String remark;

    @Generated(hash = 916185373)
    public AlarmEntity(Long id, long time, int remindType, String weekIndex, String week, boolean open, String remark) {
        this.id = id;
        this.time = time;
        this.remindType = remindType;
        this.weekIndex = weekIndex;
        this.week = week;
        this.open = open;
        this.remark = remark;
    }

    @Generated(hash = 659350969)
    public AlarmEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRemindType() {
        return this.remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public String getWeekIndex() {
        return this.weekIndex;
    }

    public void setWeekIndex(String weekIndex) {
        this.weekIndex = weekIndex;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean getOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
