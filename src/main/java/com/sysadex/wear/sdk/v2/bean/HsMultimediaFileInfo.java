/*
 * Plain holder for a multimedia file's size, timestamp ID, resource ID, file name and ringtone
 * name; it carries data only and does no encoding.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 多媒体文件信息
 */

public class HsMultimediaFileInfo {
     	/** 大小 ****/
   	private int fileSize;
   	/** 时间戳 **/
    private long timestampId;
    /** multimediaID*/
    private String resId;
    /**  文件名*/
    private String fileName;
    /** 语音命令*/
    private String ringtoneName;

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * The timestamp here is a long, while the dial and JS file holders use an int, so values
     * beyond the int range fit.
     */
    public long getTimestampId() {
        return timestampId;
    }

    public void setTimestampId(long timestampId) {
        this.timestampId = timestampId;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    /**
     * All five fields appear with strings in single quotes, so unset ones print as 'null'.
     */
    @Override
    public String toString() {
        return "HsMultimediaFileInfo{" +
                "fileSize=" + fileSize +
                ", timestampId=" + timestampId +
                ", resId='" + resId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", ringtoneName='" + ringtoneName + '\'' +
                '}';
    }
}
