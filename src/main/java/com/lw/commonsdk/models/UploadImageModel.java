package com.lw.commonsdk.models;

/**
 * 反馈图片：url 为已上传图片地址或添加按钮的图片资源；close 为可删除
 */
public class UploadImageModel {
    private int id;
    private Object url;
    private boolean close;

    public UploadImageModel(int id, Object url, boolean close) {
        this.id = id;
        this.url = url;
        this.close = close;
    }

    public int getId() {
        return id;
    }

    public Object getUrl() {
        return url;
    }

    public boolean isClose() {
        return close;
    }
}
