/*
 * Carries the values of a transfer-parameter reply: an id, a block count, a block size and an info
 * string with a separately stored size. It is a plain mutable holder filled through setters after
 * the default constructor, and nothing ties infoSize to the actual length of info.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferParameterResponse {

    private int transmitId;
    private int dataBlockNum;
    private int dataBlockSize;
    private int infoSize;
    private String info;

    public int getDataBlockNum() {
        return dataBlockNum;
    }

    public int getDataBlockSize() {
        return dataBlockSize;
    }

    public String getInfo() {
        return info;
    }

    public int getInfoSize() {
        return infoSize;
    }

    public int getTransmitId() {
        return transmitId;
    }

    public void setDataBlockNum(int dataBlockNum) {
        this.dataBlockNum = dataBlockNum;
    }

    public void setDataBlockSize(int dataBlockSize) {
        this.dataBlockSize = dataBlockSize;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfoSize(int infoSize) {
        this.infoSize = infoSize;
    }

    public void setTransmitId(int transmitId) {
        this.transmitId = transmitId;
    }

    @Override
    public String toString() {
        // Only info is quoted, so a null info prints as 'null'.
        return "TransferParameterResponse{" +
                "transmitId=" + transmitId +
                ", dataBlockNum=" + dataBlockNum +
                ", dataBlockSize=" + dataBlockSize +
                ", infoSize=" + infoSize +
                ", info='" + info + '\'' +
                '}';
    }
}
