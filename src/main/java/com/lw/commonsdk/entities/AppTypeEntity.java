package com.lw.commonsdk.entities;

/**
 * 设备类型
 */
public class AppTypeEntity {
    private int appType;
    private String name;

    public int getAppType() {
        return appType;
    }

    public String getName() {
        return name;
    }
}
