package com.tordalia.sdk.wear.applicationlayer.alarm;

import java.util.Locale;

/**
 * One alarm, 5 bytes of bit fields, high bit first: year - 2000 (6 bits), month (4), day (5),
 * hour (5), minute (6), id (3), repetition day flags (7, ApplicationLayer.REPETITION_*), and 4
 * spare bits set to 0.
 */
public class AlarmData {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int id;
    public byte repetition;

    public AlarmData() {
    }

    public byte[] getPacket() {
        long bits = ((long) (year & 0x3F) << 34)
                | ((long) (month & 0xF) << 30)
                | ((long) (day & 0x1F) << 25)
                | ((long) (hour & 0x1F) << 20)
                | ((long) (minute & 0x3F) << 14)
                | ((long) (id & 0x7) << 11)
                | ((long) (repetition & 0x7F) << 4);
        byte[] packet = new byte[5];
        for (int i = 0; i < 5; i++) {
            packet[i] = (byte) (bits >>> (8 * (4 - i)));
        }
        return packet;
    }

    public boolean parseData(byte[] data) {
        if (data.length < 5) {
            return false;
        }
        long bits = 0;
        for (int i = 0; i < 5; i++) {
            bits = (bits << 8) | (data[i] & 0xFF);
        }
        year = (int) ((bits >>> 34) & 0x3F);
        month = (int) ((bits >>> 30) & 0xF);
        day = (int) ((bits >>> 25) & 0x1F);
        hour = (int) ((bits >>> 20) & 0x1F);
        minute = (int) ((bits >>> 14) & 0x3F);
        id = (int) ((bits >>> 11) & 0x7);
        repetition = (byte) ((bits >>> 4) & 0x7F);
        return true;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "AlarmData{%04d/%02d/%02d %02d:%02d, id=%d, repetition=0x%02X}",
                year + 2000, month, day, hour, minute, id, repetition);
    }
}
