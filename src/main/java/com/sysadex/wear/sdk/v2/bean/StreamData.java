package com.sysadex.wear.sdk.v2.bean;

/**
 * 流数据应答
 */
public class StreamData {
    private int recDid;
    private int retCode;
    private int fieldID;
    private int delayTime;
    private int totalPacketLength;
    private int offset;

    public StreamData(int recDid, int retCode, int fieldID, int delayTime, int totalPacketLength, int offset) {
        this.recDid = recDid;
        this.retCode = retCode;
        this.fieldID = fieldID;
        this.delayTime = delayTime;
        this.totalPacketLength = totalPacketLength;
        this.offset = offset;
    }

    public int getRecDid() {
        return recDid;
    }

    public void setRecDid(int recDid) {
        this.recDid = recDid;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getFieldID() {
        return fieldID;
    }

    public void setFieldID(int fieldID) {
        this.fieldID = fieldID;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getTotalPacketLength() {
        return totalPacketLength;
    }

    public void setTotalPacketLength(int totalPacketLength) {
        this.totalPacketLength = totalPacketLength;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "StreamData{" +
                "recDid=" + recDid +
                ", retCode=" + retCode +
                ", fieldID=" + fieldID +
                ", delayTime=" + delayTime +
                ", totalPacketLength=" + totalPacketLength +
                ", offset=" + offset +
                "}";
    }
}
