package com.sysadex.wear.sdk.v2.bean;

/**
 * SN码与CMEI码
 */
public class SnAndCmeiInfo {
    private String mac;
    private String snCode;
    private String cmeiCode;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getCmeiCode() {
        return cmeiCode;
    }

    public void setCmeiCode(String cmeiCode) {
        this.cmeiCode = cmeiCode;
    }

    @Override
    public String toString() {
        return "SnAndCmeiInfo{" +
                "mac=" + mac +
                ", snCode=" + snCode +
                ", cmeiCode=" + cmeiCode +
                "}";
    }
}
