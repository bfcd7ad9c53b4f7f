/*
 * Holds the four int fields of a transfer request: an id, a count named tCnt, an offset and a
 * size. It can be built empty and filled by setters, or built in one step by the four-argument
 * constructor, with no check on any value.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferRequest {

    private int transmitId;
    private int tCnt;
    private int offset;
    private int size;

    public TransferRequest() {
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

    /**
     * The accessor names keep the lower-case t of tCnt, so they read gettCnt and settCnt rather
     * than getTCnt and setTCnt.
     */
    public int gettCnt() {
        return tCnt;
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

    public void settCnt(int tCnt) {
        this.tCnt = tCnt;
    }

    @Override
    public String toString() {
        return "TransferRequest{" +
                "transmitId=" + transmitId +
                ", tCnt=" + tCnt +
                ", offset=" + offset +
                ", size=" + size +
                '}';
    }

    public TransferRequest(int transmitId, int tCnt, int offset, int size) {
        this.transmitId = transmitId;
        this.tCnt = tCnt;
        this.offset = offset;
        this.size = size;
    }

}
