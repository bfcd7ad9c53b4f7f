package com.lw.commonsdk.entities;

/**
 * 可连接的设备
 */
public class ConnectDeviceEntity {
    private String btName;
    private String imageUrl;

    public String getBtName() {
        return btName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
