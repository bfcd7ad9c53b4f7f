/*
 * Status event for one transmission, identified by transmitId, with a status code, a byte count
 * and the payload as text. Instances come either from the four-argument constructor, which copies
 * each value as given, or from the no-argument one followed by setters.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferNotify {
    /**
     *  传输id
     */
    private int transmitId;
    /**
     * 传输状态
     */
    private int notifyCode;
    /**
     * 传输的数据长度
     */
    private int dataSize;
    /**
     * 传输的数据
     */
    private String data;

    public String getData() {
        return data;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getNotifyCode() {
        return notifyCode;
    }

    public int getTransmitId() {
        return transmitId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }

    public void setNotifyCode(int notifyCode) {
        this.notifyCode = notifyCode;
    }

    public void setTransmitId(int transmitId) {
        this.transmitId = transmitId;
    }

    @Override
    public String toString() {
        return "TransferNotify{" +
                "transmitId=" + transmitId +
                ", notifyCode=" + notifyCode +
                ", dataSize=" + dataSize +
                ", data='" + data + '\'' +
                '}';
    }

    /**
     * Nothing ties dataSize to the length of data; both are stored exactly as passed.
     */
    public TransferNotify(int transmitId, int notifyCode, int dataSize, String data) {
        this.transmitId = transmitId;
        this.notifyCode = notifyCode;
        this.dataSize = dataSize;
        this.data = data;
    }

    /**
     * Leaves the id, code and size at 0 and data null until they are set.
     */
    public TransferNotify() {
    }
}
