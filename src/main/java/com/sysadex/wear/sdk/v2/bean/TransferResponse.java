/*
 * Holds one transfer reply: an id, an offset, a size and the data carried as a String. It is built
 * empty and filled by setters, or built all at once by the four-argument constructor, and size is
 * stored as given rather than derived from data.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferResponse {

    private int transmitId;
    private int offset;
    private int size;
    private String data;

    public TransferResponse() {
    }

    public String getData() {
        return data;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public int getTransmitId() {
        return transmitId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTransmitId(int transmitId) {
        this.transmitId = transmitId;
    }

    @Override
    public String toString() {
        // The data field is quoted, so a null value prints as 'null'.
        return "TransferResponse{" +
                "transmitId=" + transmitId +
                ", offset=" + offset +
                ", size=" + size +
                ", data='" + data + '\'' +
                '}';
    }

    public TransferResponse(int transmitId, int offset, int size, String data) {
        this.transmitId = transmitId;
        this.offset = offset;
        this.size = size;
        this.data = data;
    }
}
