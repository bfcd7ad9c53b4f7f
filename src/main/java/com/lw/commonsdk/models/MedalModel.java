package com.lw.commonsdk.models;

import com.lw.commonsdk.gen.MedalEntity;

import java.util.List;

/**
 * 勋章分类及其勋章
 */
public class MedalModel {
    private String name;
    private List<MedalEntity> medalList;

    public String getName() {
        return name;
    }

    public List<MedalEntity> getMedalList() {
        return medalList;
    }
}
