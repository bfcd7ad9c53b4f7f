package com.lw.commonsdk.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 可推送到手表的运动；addButton 为列表末尾的添加按钮（条目类型 2）
 */
public class Sport extends BaseNode implements MultiItemEntity {
    private String sportName;
    private String appIconUrl;
    private int sportType;
    private String binUrl;
    private int sportId;
    private boolean select;
    private boolean addButton;

    public Sport(String sportName, String appIconUrl, int sportType, String binUrl, int sportId) {
        this.sportName = sportName;
        this.appIconUrl = appIconUrl;
        this.sportType = sportType;
        this.binUrl = binUrl;
        this.sportId = sportId;
    }

    public String getSportName() {
        return sportName;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public int getSportType() {
        return sportType;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAddButton() {
        return addButton;
    }

    public void setAddButton(boolean addButton) {
        this.addButton = addButton;
    }

    @Override
    public int getItemType() {
        return addButton ? 2 : 1;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
