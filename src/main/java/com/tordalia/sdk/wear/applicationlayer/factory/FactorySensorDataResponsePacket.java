/*
 * Decodes a factory sensor-data reply into three acceleration values. Each value is read as a
 * big-endian 16-bit pair from the first six bytes, and the getters return the last values parsed.
 */
package com.tordalia.sdk.wear.applicationlayer.factory;

/**
 * 工厂测试传感器数据回复
 */
public final class FactorySensorDataResponsePacket {

    /**
     * X坐标加速度：data[0]高8位，data[1]低8位
     */
    public int x;
    /**
     * Y坐标加速度：data[2]高8位，data[3]低8位
     */
    public int y;
    /**
     * Z坐标加速度：data[4]高8位，data[5]低8位
     */
    public int z;

    public FactorySensorDataResponsePacket() {
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public boolean parseData(byte[] data) {
        // Fewer than six bytes returns false and leaves x, y and z unchanged. A null array throws
        // on the length read.
        if (data.length < 6) {
            return false;
        }

        // The masks keep each result in 0..65535 with no sign extension, e.g. bytes 0xFF, 0x10
        // give 0xFF10 = 65296, not a negative number.
        x = (data[0] << 8 & 0xff00) | (data[1] & 0xff);
        y = (data[2] << 8 & 0xff00) | (data[3] & 0xff);
        z = (data[4] << 8 & 0xff00) | (data[5] & 0xff);
        return true;
    }
}
