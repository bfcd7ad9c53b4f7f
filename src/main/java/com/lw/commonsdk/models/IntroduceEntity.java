package com.lw.commonsdk.models;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明页的一段：标题、正文、可选的图片、要点列表与提示
 */
public class IntroduceEntity {
    private String title;
    private String content;
    private int contentIcon;
    private List<String> adviceList;
    private String tip;
    private int bgLineColor;
    /**
     * 要点列表的上边距（dp）
     */
    private int listMarginTop = 16;
    private boolean needContentInterval = true;
    private boolean needRclInterval = true;
    private boolean needTipInterval = true;

    public IntroduceEntity(String title, String content, int bgLineColor) {
        this(title, content, 0, new ArrayList<>(), "", bgLineColor);
    }

    public IntroduceEntity(String title, String content, int contentIcon, List<String> adviceList, String tip, int bgLineColor) {
        this.title = title;
        this.content = content;
        this.contentIcon = contentIcon;
        this.adviceList = adviceList;
        this.tip = tip;
        this.bgLineColor = bgLineColor;
    }

    public IntroduceEntity(String title, String content, int contentIcon, List<String> adviceList, String tip, int bgLineColor,
                           int listMarginTop, boolean needContentInterval, boolean needRclInterval, boolean needTipInterval) {
        this(title, content, contentIcon, adviceList, tip, bgLineColor);
        this.listMarginTop = listMarginTop;
        this.needContentInterval = needContentInterval;
        this.needRclInterval = needRclInterval;
        this.needTipInterval = needTipInterval;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getContentIcon() {
        return contentIcon;
    }

    public List<String> getAdviceList() {
        return adviceList;
    }

    public String getTip() {
        return tip;
    }

    public int getBgLineColor() {
        return bgLineColor;
    }

    public int getListMarginTop() {
        return listMarginTop;
    }

    public boolean isNeedContentInterval() {
        return needContentInterval;
    }

    public boolean isNeedRclInterval() {
        return needRclInterval;
    }

    public boolean isNeedTipInterval() {
        return needTipInterval;
    }
}
