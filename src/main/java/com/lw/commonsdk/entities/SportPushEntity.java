package com.lw.commonsdk.entities;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 运动推送分类及其运动；子节点即 sportList
 */
public class SportPushEntity extends BaseExpandNode {
    private int sportClassifyType;
    private String sportClassifyName;
    private List<Sport> sportList;

    public int getSportClassifyType() {
        return sportClassifyType;
    }

    public String getSportClassifyName() {
        return sportClassifyName;
    }

    public List<Sport> getSportList() {
        return sportList;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<BaseNode> getChildNode() {
        return (List<BaseNode>) (List<?>) sportList;
    }
}
