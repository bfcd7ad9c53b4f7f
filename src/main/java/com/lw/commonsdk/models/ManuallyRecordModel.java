package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 手动测量记录列表项：type 1 记录，2 空列表占位；title 为日期分组标题行
 */
public class ManuallyRecordModel implements MultiItemEntity {
    private long id;
    private int type;
    private boolean title;
    private long time;
    private String content;
    private float tempWrist;
    /**
     * 血脂：总胆固醇、甘油三酯、高密度与低密度脂蛋白（mmol/L）
     */
    private String tCHO;
    private String tAG;
    private String hDL;
    private String lDL;

    public ManuallyRecordModel(long id, int type, boolean title, long time, String content) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.time = time;
        this.content = content;
    }

    public ManuallyRecordModel(long id, int type, boolean title, long time, String content, float tempWrist) {
        this(id, type, title, time, content);
        this.tempWrist = tempWrist;
    }

    public ManuallyRecordModel(long id, int type, boolean title, long time, String tCHO, String tAG, String hDL, String lDL) {
        this(id, type, title, time, "");
        this.tCHO = tCHO;
        this.tAG = tAG;
        this.hDL = hDL;
        this.lDL = lDL;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public boolean isTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public float getTempWrist() {
        return tempWrist;
    }

    public String gettCHO() {
        return tCHO;
    }

    public String gettAG() {
        return tAG;
    }

    public String gethDL() {
        return hDL;
    }

    public String getlDL() {
        return lDL;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
