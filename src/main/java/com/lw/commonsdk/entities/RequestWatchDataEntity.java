package com.lw.commonsdk.entities;

/**
 * 账号下是否有可同步的手表数据
 */
public class RequestWatchDataEntity {
    private int hasData;

    public int getHasData() {
        return hasData;
    }
}
