/*
 * Holds the raw bytes of a log reply. parseData stores its own copy of the input and returns true
 * whenever it completes.
 */
package com.tordalia.sdk.wear.applicationlayer.log;

/**
 * log 回复数据
 */
public final class LogResponsePacket {
    public byte[] data;

    public LogResponsePacket() {
    }

    public byte[] getData() {
        return data;
    }

    public boolean parseData(byte[] data) {
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
        return true;
    }
}
