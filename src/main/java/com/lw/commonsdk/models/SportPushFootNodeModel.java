package com.lw.commonsdk.models;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 分组之间的底部间隔节点
 */
public class SportPushFootNodeModel extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
