package com.tordalia.sdk.wear.applicationlayer.sport;

import java.util.Locale;

/**
 * One 8-byte sport item of a day, bit fields high bit first:
 * offset 11 bits (quarter hours from the start of the day), mode 2 bits,
 * step count 12 bits, active time 4 bits (minutes), calory 19 bits, distance 16 bits.
 */
public class SportRunningData {
    public static final int SPORT_ITEM_LENGTH = 8;

    public int offset;
    public int mode;
    public int stepCount;
    public int activeTime;
    public long calory;
    public int distance;

    public int getOffset() {
        return offset;
    }

    public int getMode() {
        return mode;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public long getCalory() {
        return calory;
    }

    public int getDistance() {
        return distance;
    }

    public boolean parseData(byte[] data) {
        if (data.length < SPORT_ITEM_LENGTH) {
            return false;
        }
        long bits = 0;
        for (int i = 0; i < SPORT_ITEM_LENGTH; i++) {
            bits = (bits << 8) | (data[i] & 0xFF);
        }
        offset = (int) ((bits >>> 53) & 0x7FF);
        mode = (int) ((bits >>> 51) & 0x3);
        stepCount = (int) ((bits >>> 39) & 0xFFF);
        activeTime = (int) ((bits >>> 35) & 0xF);
        calory = (bits >>> 16) & 0x7FFFF;
        distance = (int) (bits & 0xFFFF);
        return true;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "SportRunningData{offset=%d, mode=%d, step=%d, active=%d, calory=%d, distance=%d}",
                offset, mode, stepCount, activeTime, calory, distance);
    }
}
