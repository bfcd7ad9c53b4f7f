package com.lw.commonsdk.entities;

import com.lw.commonsdk.gen.WatchFaceEntity;

import java.util.List;

/**
 * 表盘分类及其表盘；plateClassify 0 为推荐
 */
public class DialClassifyEntity {
    private int plateClassify;
    private String plateClassifyName;
    private List<WatchFaceEntity> plateList;

    public int getPlateClassify() {
        return plateClassify;
    }

    public String getPlateClassifyName() {
        return plateClassifyName;
    }

    public List<WatchFaceEntity> getPlateList() {
        return plateList;
    }
}
