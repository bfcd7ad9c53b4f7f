package com.lw.commonsdk.entities;

/**
 * 上传文件结果
 */
public class FileEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
