package com.sysadex.wear.sdk.v2.bean;

/**
 * 血液成分私人模式参数
 */
public class BloodComponentPara {
    private boolean isEnable;
    private int uricAcid;
    private float totalCholesterol;
    private float triglyceride;
    private float highDensityLipoprotein;
    private float lowDensityLipoprotein;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public float getTotalCholesterol() {
        return totalCholesterol;
    }

    public void setTotalCholesterol(float totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public float getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(float triglyceride) {
        this.triglyceride = triglyceride;
    }

    public float getHighDensityLipoprotein() {
        return highDensityLipoprotein;
    }

    public void setHighDensityLipoprotein(float highDensityLipoprotein) {
        this.highDensityLipoprotein = highDensityLipoprotein;
    }

    public float getLowDensityLipoprotein() {
        return lowDensityLipoprotein;
    }

    public void setLowDensityLipoprotein(float lowDensityLipoprotein) {
        this.lowDensityLipoprotein = lowDensityLipoprotein;
    }
}
