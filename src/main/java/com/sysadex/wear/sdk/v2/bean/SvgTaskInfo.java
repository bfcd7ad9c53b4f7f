/*
 * Mutable state for one SVG transfer task. It holds the source file path and name, the command id
 * currently expected in the data callback, the last JSON callback step, and whether the task
 * belongs to a batch.
 */
package com.sysadex.wear.sdk.v2.bean;

public class SvgTaskInfo {

    private String svgPath;        //svg绝对地址
    private String fileName;    //文件名
    private String curCmdId;    //当前数据回调指令
    private String svgJsonDataRec;  //json数据回调用来判断是到了哪一步
    /**
     * Defaults to false; toString prints only the four string fields and leaves this flag out.
     */
    private boolean isBatch;

    public String getCurCmdId() {
        return curCmdId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSvgJsonDataRec() {
        return svgJsonDataRec;
    }

    public String getSvgPath() {
        return svgPath;
    }

    public boolean isBatch() {
        return isBatch;
    }

    public void setBatch(boolean batch) {
        isBatch = batch;
    }

    public void setCurCmdId(String curCmdId) {
        this.curCmdId = curCmdId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSvgJsonDataRec(String svgJsonDataRec) {
        this.svgJsonDataRec = svgJsonDataRec;
    }

    public void setSvgPath(String svgPath) {
        this.svgPath = svgPath;
    }

    @Override
    public String toString() {
        return "SvgTaskInfo{" +
                "svgPath='" + svgPath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", curCmdId='" + curCmdId + '\'' +
                ", svgJsonDataRec='" + svgJsonDataRec + '\'' +
                '}';
    }
}
