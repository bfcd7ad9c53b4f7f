package com.lw.commonsdk.contracts.request;

/**
 * 查询固件升级的请求体：固件版本与 UI 版本分别升级
 */
public class FissionOtaVersion {
    private String btAdapterNum;
    private String firmwareVersion;
    private String uiVersion;
    private String otaVersion;

    public FissionOtaVersion(String btAdapterNum, String firmwareVersion, String uiVersion, String otaVersion) {
        this.btAdapterNum = btAdapterNum;
        this.firmwareVersion = firmwareVersion;
        this.uiVersion = uiVersion;
        this.otaVersion = otaVersion;
    }
}
