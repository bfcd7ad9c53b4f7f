package com.sysadex.wear.sdk.v2.bean;

/**
 * 设备版本：蓝牙版本、表盘版本
 */
public class DeviceVersion {
    private String bleVersion;
    private String dialVersion;

    public DeviceVersion(String bleVersion, String dialVersion) {
        this.bleVersion = bleVersion;
        this.dialVersion = dialVersion;
    }

    public String getBleVersion() {
        return bleVersion;
    }

    public void setBleVersion(String bleVersion) {
        this.bleVersion = bleVersion;
    }

    public String getDialVersion() {
        return dialVersion;
    }

    public void setDialVersion(String dialVersion) {
        this.dialVersion = dialVersion;
    }

    @Override
    public String toString() {
        return "DeviceVersion{" +
                "bleVersion=" + bleVersion +
                ", dialVersion=" + dialVersion +
                "}";
    }
}
