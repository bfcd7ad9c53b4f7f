/*
 * Holds two scan settings, continuous scanning (off by default) and a scan duration of 6000, as
 * plain mutable fields read and written through their accessors.
 */
package com.sysadex.wear.sdk.v2.config;

/**
 * 结构化存储扫描配置类
 */
public class BleScanConfig {
    private boolean isContinuousScan = false;
    private int scanDuration = 6000;

    public boolean isContinuousScan() {
        return isContinuousScan;
    }

    public void setContinuousScan(boolean continuousScan) {
        isContinuousScan = continuousScan;
    }

    public int getScanDuration() {
        return scanDuration;
    }

    public void setScanDuration(int scanDuration) {
        this.scanDuration = scanDuration;
    }
}
