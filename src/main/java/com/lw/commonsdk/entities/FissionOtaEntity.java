package com.lw.commonsdk.entities;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 固件升级信息：upgradeList 为待升级的文件，按 priority 顺序升级
 */
public class FissionOtaEntity {
    private int isForce;
    private String updateInfo;
    private List<OtaInfo> upgradeList;

    public int getIsForce() {
        return isForce;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public List<OtaInfo> getUpgradeList() {
        return upgradeList;
    }

    public static class OtaInfo {
        public int priority;
        public String version;
        public int otaType;
        public long fileSize;
        public String otaName;
        private String url;

        public String getUrl() {
            return url;
        }

        @NonNull
        @Override
        public String toString() {
            return "OtaInfo{priority=" + priority + ", version='" + version + "', otaType=" + otaType
                    + ", fileSize=" + fileSize + ", otaName='" + otaName + "', url='" + url + "'}";
        }
    }
}
