package com.lw.commonsdk.entities;

/**
 * 支持的蓝牙设备名
 */
public class BleDeviceEntity {
    private String btName;

    public String getBtName() {
        return btName;
    }
}
