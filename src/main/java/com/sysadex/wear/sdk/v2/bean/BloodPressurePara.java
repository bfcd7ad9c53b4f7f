package com.sysadex.wear.sdk.v2.bean;

/**
 * 血压私人模式参数：收缩压、舒张压
 */
public class BloodPressurePara {
    private boolean isEnable;
    private int systolicPressure;
    private int diastolicPressure;

    public BloodPressurePara() {
    }

    public BloodPressurePara(boolean isEnable, int systolicPressure, int diastolicPressure) {
        this.isEnable = isEnable;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }
}
