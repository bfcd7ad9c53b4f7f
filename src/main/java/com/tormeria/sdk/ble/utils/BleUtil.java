package com.tormeria.sdk.ble.utils;

/**
 * Byte helpers of the watch frames. Frames start with a head byte (0xAB or 0xEA), then the count
 * of the bytes after the first three, high byte first. Numbers are big-endian.
 */
public class BleUtil {

    /** a followed by b. */
    public static byte[] addBytes(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** length bytes of data from start. */
    public static byte[] subBytes(byte[] data, int start, int length) {
        byte[] out = new byte[length];
        System.arraycopy(data, start, out, 0, length);
        return out;
    }

    /** Big-endian unsigned value of up to 4 bytes: {0x01, 0x02} gives 258. */
    public static int bytesToInt(byte[] data) {
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** Two packed BCD digits ('A' stands for '+'): "13" gives 0x13. */
    public static int string2Int(String str) {
        return Integer.parseInt(str, 16);
    }

    /**
     * Finishes a frame of variable length: bytes 1-2 get the count of the bytes after the first
     * three, high byte first.
     */
    public static byte[] handleMessageBytes(byte[] frame) {
        int length = frame.length - 3;
        frame[1] = (byte) ((length >> 8) & 0xFF);
        frame[2] = (byte) (length & 0xFF);
        return frame;
    }

    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            CRC_TABLE[i] = crc & 0xFFFF;
        }
    }

    /** CRC-16/CCITT-FALSE of data (table driven; poly 0x1021, initial 0xFFFF). */
    public static int crcTable(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc = ((crc << 8) ^ CRC_TABLE[((crc >> 8) ^ b) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }
}
