package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页经期卡片：cycleMode 0 经期，1 备孕，2 怀孕（即条目类型）；cycleType 为当前所处阶段，cycleData 为进度天数
 */
public class MenstrualModel implements MultiItemEntity {
    private int cycleMode;
    private int cycleType;
    private int cycleData;
    private String menstrualState;

    public MenstrualModel(int cycleMode, int cycleType, int cycleData, String menstrualState) {
        this.cycleMode = cycleMode;
        this.cycleType = cycleType;
        this.cycleData = cycleData;
        this.menstrualState = menstrualState;
    }

    public int getCycleMode() {
        return cycleMode;
    }

    public int getCycleType() {
        return cycleType;
    }

    public int getCycleData() {
        return cycleData;
    }

    public String getMenstrualState() {
        return menstrualState;
    }

    @Override
    public int getItemType() {
        return cycleMode;
    }
}
