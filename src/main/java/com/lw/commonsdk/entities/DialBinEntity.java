package com.lw.commonsdk.entities;

/**
 * 自定义表盘素材：styleName 为颜色风格（White、Black...）
 */
public class DialBinEntity {
    private String styleName;
    private String binUrl;
    private String zipUrl;

    public String getStyleName() {
        return styleName;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
