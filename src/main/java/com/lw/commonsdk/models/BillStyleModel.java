package com.lw.commonsdk.models;

import android.graphics.Typeface;

/**
 * 运动分享的样式选项：type 2 背景图，3 字体，其它为模板；image 为缩略图，originalDrawing 为原图（资源 id 或地址）
 */
public class BillStyleModel {
    private Object image;
    private Object originalDrawing;
    private boolean checked;
    private String content;
    private Typeface typeface;
    private int type;

    public BillStyleModel(Object image, Object originalDrawing, boolean checked, String content, Typeface typeface, int type) {
        this.image = image;
        this.originalDrawing = originalDrawing;
        this.checked = checked;
        this.content = content;
        this.typeface = typeface;
        this.type = type;
    }

    public Object getImage() {
        return image;
    }

    public Object getOriginalDrawing() {
        return originalDrawing;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getType() {
        return type;
    }
}
