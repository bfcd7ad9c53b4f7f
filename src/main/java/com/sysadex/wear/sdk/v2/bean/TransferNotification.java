/*
 * Progress event for a data transfer, carrying an event code, a length and the progress text. Only
 * the implicit no-argument constructor exists, so fields start at 0 or null until set.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferNotification {
    private int stateNotify;//ResourceUtil.TRANSMISSION_EVENTTYPE_PROCESS
    private int length;
    /**
     * Progress is kept as a String, so callers must parse it to get a number.
     */
    private String data;//数据进度 0-100

    public String getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public int getStateNotify() {
        return stateNotify;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setStateNotify(int stateNotify) {
        this.stateNotify = stateNotify;
    }

    @Override
    public String toString() {
        return "TransferNotification{" +
                "stateNotify=" + stateNotify +
                ", length=" + length +
                ", data='" + data + '\'' +
                '}';
    }
}
