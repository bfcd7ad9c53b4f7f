package com.lw.module_device.model;

/**
 * 自定义表盘选项：id 1 背景、2 样式、3 位置；url 为图片（Uri 或路径）
 */
public class CustomWatchFaceModel {
    private int id;
    private int status;
    private Object url;
    private int type;
    private int location;
    private boolean circle;

    public CustomWatchFaceModel(int id, int status, Object url, int type, int location, boolean circle) {
        this.id = id;
        this.status = status;
        this.url = url;
        this.type = type;
        this.location = location;
        this.circle = circle;
    }

    public int getId() {
        return id;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public boolean isCircle() {
        return circle;
    }
}
