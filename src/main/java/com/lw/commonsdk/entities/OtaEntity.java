package com.lw.commonsdk.entities;

/**
 * 固件升级信息；outerOtaVersion 为对外显示的版本号
 */
public class OtaEntity {
    private String otaName;
    private String otaVersion;
    private String outerOtaVersion;
    private String otaUrl;
    private int isForce;
    private String updateInfo;

    public String getOtaName() {
        return otaName;
    }

    public String getOtaVersion() {
        return otaVersion;
    }

    public String getOuterOtaVersion() {
        return outerOtaVersion;
    }

    public String getOtaUrl() {
        return otaUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }
}
