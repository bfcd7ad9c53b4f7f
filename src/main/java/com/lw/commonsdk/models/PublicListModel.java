package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 健康数据记录列表项：type 1 记录，2 空列表占位；dataType 为数据种类（心率、血氧、血压...）
 */
public class PublicListModel implements MultiItemEntity {
    private int type;
    private int dataType;
    private String title;
    private long time;
    private int dataNum;
    private int sb;
    private int db;

    public PublicListModel(int type, int dataType, String title, long time, int dataNum, int sb, int db) {
        this.type = type;
        this.dataType = dataType;
        this.title = title;
        this.time = time;
        this.dataNum = dataNum;
        this.sb = sb;
        this.db = db;
    }

    public int getType() {
        return type;
    }

    public int getDataType() {
        return dataType;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public int getDataNum() {
        return dataNum;
    }

    public int getSb() {
        return sb;
    }

    public int getDb() {
        return db;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
