package com.sysadex.wear.sdk.v2.bean;

/**
 * FSS状态：类型与状态值
 */
public class FssStatus {
    private int fssType;
    private int fssStatus;

    public FssStatus(int fssType, int fssStatus) {
        this.fssType = fssType;
        this.fssStatus = fssStatus;
    }

    public int getFssType() {
        return fssType;
    }

    public void setFssType(int fssType) {
        this.fssType = fssType;
    }

    public int getFssStatus() {
        return fssStatus;
    }

    public void setFssStatus(int fssStatus) {
        this.fssStatus = fssStatus;
    }

    @Override
    public String toString() {
        return "FssStatus{" +
                "fssType=" + fssType +
                ", fssStatus=" + fssStatus +
                "}";
    }
}
