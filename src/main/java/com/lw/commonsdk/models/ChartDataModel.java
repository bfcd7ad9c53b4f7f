package com.lw.commonsdk.models;

import java.util.List;

/**
 * 图表中一个时间段的数据：list 为该时间段内的数值；睡眠图表用 deepSleep、lightSleep、eyeMovement（毫秒）
 */
public class ChartDataModel {
    private int type;
    private List<Float> list;
    private long deepSleep;
    private long lightSleep;
    private long eyeMovement;
    private int sdkType;

    public ChartDataModel(int type, List<Float> list) {
        this.type = type;
        this.list = list;
    }

    public ChartDataModel(long deepSleep, long lightSleep, long eyeMovement, int sdkType) {
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.eyeMovement = eyeMovement;
        this.sdkType = sdkType;
    }

    public int getType() {
        return type;
    }

    public List<Float> getList() {
        return list;
    }

    public long getDeepSleep() {
        return deepSleep;
    }

    public long getLightSleep() {
        return lightSleep;
    }

    public long getEyeMovement() {
        return eyeMovement;
    }

    public int getSdkType() {
        return sdkType;
    }
}
