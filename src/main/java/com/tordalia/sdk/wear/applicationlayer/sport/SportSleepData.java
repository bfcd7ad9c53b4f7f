/*
 * Decodes one four-byte sleep entry into a minute count and a four-bit mode.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

public class SportSleepData {
    public static final int SLEEP_ITEM_LENGTH = 4;
    /**
     * unit: minute
     */
    public int minutes;

    /**
     * Sleep Mode 4 bit
     */
    public int mode;

    public int getMinutes() {
        return minutes;
    }

    public int getMode() {
        return mode;
    }

    public boolean parseData(byte[] data) {
        // Bytes 0 and 1 form an unsigned big-endian minute count; & 65535 drops sign bits from
        // data[0] << 8, so 0x01 0xE0 gives 480.
        if (data.length < SLEEP_ITEM_LENGTH) {
            return false;
        }
        // Minutes 16 bit
        minutes = ((((data[0] << 8) | (data[1] & 255)) >> 0) & 65535);
        // Mode 4 bit
        mode = data[3] & 15;
        return true;
    }
}
