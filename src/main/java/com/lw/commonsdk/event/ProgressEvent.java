package com.lw.commonsdk.event;

/**
 * 进度事件：code 200 完成，201 失败（content 为提示文字资源 id），202 进行中（content 为百分比）
 */
public class ProgressEvent {
    private int type;
    private int code;
    private int content;
    /**
     * 1 上传，2 下载，0 与网络无关
     */
    private int httpType;
    private long fileSize;
    private int currentPackage;
    private int totalPackage;

    public ProgressEvent(int type, int code, int content, int httpType) {
        this.type = type;
        this.code = code;
        this.content = content;
        this.httpType = httpType;
    }

    /**
     * Failure for want of watch storage: carries the size of the file that did not fit.
     */
    public ProgressEvent(int type, int code, int content, long fileSize) {
        this.type = type;
        this.code = code;
        this.content = content;
        this.fileSize = fileSize;
    }

    public ProgressEvent(int type, int code, int content, int httpType, int currentPackage, int totalPackage) {
        this(type, code, content, httpType);
        this.currentPackage = currentPackage;
        this.totalPackage = totalPackage;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public int getContent() {
        return content;
    }

    public int getHttpType() {
        return httpType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getCurrentPackage() {
        return currentPackage;
    }

    public int getTotalPackage() {
        return totalPackage;
    }
}
