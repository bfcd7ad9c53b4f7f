package com.lw.commonsdk.entities;

/**
 * 分享海报资源（背景图、字体）
 */
public class ResourceFileEntity {
    private String fileName;
    private String fileUrl;
    private String smallUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }
}
