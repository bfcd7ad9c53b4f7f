package com.lw.commonsdk.models;

/**
 * 手表当前表盘信息
 */
public class DialInfoModel {
    private long dialId;

    public DialInfoModel(long dialId) {
        this.dialId = dialId;
    }

    public long getDialId() {
        return dialId;
    }
}
