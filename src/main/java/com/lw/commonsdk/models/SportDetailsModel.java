package com.lw.commonsdk.models;

/**
 * 运动详情的一项数据：content 为数值，label 为名称或单位，contentLabel 为数值后的单位
 */
public class SportDetailsModel {
    private int id;
    private String content;
    private String label;
    private String contentLabel;

    public SportDetailsModel(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public SportDetailsModel(int id, String content, String label) {
        this(id, content);
        this.label = label;
    }

    public SportDetailsModel(int id, String content, String label, String contentLabel) {
        this(id, content, label);
        this.contentLabel = contentLabel;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public String getContentLabel() {
        return contentLabel;
    }
}
