/*
 * Plain holder for a JS page's name, version string, timestamp ID and size, with no encoding of
 * its own; toString prints all four fields.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * JS文件信息：页面名称、版本、时间戳、大小
 */

public class HsJsFileInfo {

   /** 版本信息 **/
    private String version;
    /**
     * 时间戳
     */
    private int timestampId;
    /**
     * 大小
     */
    private int size;

    /** 文件名称 **/
    private String pageName;

    public String getPageName() {
        return pageName;
    }

    public int getSize() {
        return size;
    }

    public int getTimestampId() {
        return timestampId;
    }

    public String getVersion() {
        return version;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimestampId(int timestampId) {
        this.timestampId = timestampId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Strings are wrapped in single quotes and a null prints as null, so an unset name shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "HsJsFileInfo{" +
                "pageName='" + pageName + '\'' +
                ", version='" + version + '\'' +
                ", timestampId=" + timestampId +
                ", size=" + size +
                '}';
    }
}
