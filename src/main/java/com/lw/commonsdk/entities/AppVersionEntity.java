package com.lw.commonsdk.entities;

/**
 * App 新版本信息；isForce 1 为强制更新
 */
public class AppVersionEntity {
    private String appVersion;
    private String updateInfo;
    private int isForce;
    private String downloadUrl;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
