package com.lw.commonsdk.entities;

/**
 * 上传数据的公共字段：设备与手机信息
 */
public class BaseRequestEntity {
    protected int type;
    protected int sdkType;
    protected String btAdapterNum;
    protected String btName;
    protected String btMac;
    protected int appType;
    protected String appVersion;
    protected int channelType;
    protected String phoneModel;
    protected String phoneVersion;
    protected int platformType;

    public int getType() {
        return type;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getBtAdapterNum() {
        return btAdapterNum;
    }

    public String getBtName() {
        return btName;
    }

    public String getBtMac() {
        return btMac;
    }
}
