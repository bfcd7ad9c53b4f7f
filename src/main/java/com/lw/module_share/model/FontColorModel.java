package com.lw.module_share.model;

/**
 * 分享文字颜色选项：color 为颜色资源 id
 */
public class FontColorModel {
    private int color;
    private boolean select;

    public FontColorModel(int color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
