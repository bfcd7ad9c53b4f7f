package com.lw.commonsdk.contracts.request;

/**
 * 查询固件升级的请求体
 */
public class OtaInfo {
    private String btAdapterNum;
    private String otaName;
    private String otaVersion;

    public OtaInfo(String btAdapterNum, String otaName, String otaVersion) {
        this.btAdapterNum = btAdapterNum;
        this.otaName = otaName;
        this.otaVersion = otaVersion;
    }
}
