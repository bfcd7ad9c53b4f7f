/*
 * Parses a sleep record: a four-byte header holding the date and an item count, followed by one
 * four-byte SportSleepData entry per item, collected into sleepItems.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

import java.util.ArrayList;

public class ApplicationLayerSleepPacket {
    // YYYYYYYM MMMDDDDD 8 bit

    /**
     * <pre>offset from 2000</pre>
     */
    public int year;

    /**
     * <pre>1 - 12</pre>
     */
    public int month;

    /**
     * <pre>1 - 31</pre>
     */
    public int day;
    public int itemCount;
    public final ArrayList<SportSleepData> sleepItems = new ArrayList<>();

    public ApplicationLayerSleepPacket() {

    }

    public int getDay() {
        return day;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getMonth() {
        return month;
    }

    public ArrayList<SportSleepData> getSleepItems() {
        return sleepItems;
    }

    public int getYear() {
        return year;
    }

    public boolean parseData(byte[] data) {
        if (data.length < 4) {
            return false;
        }

        // YYYYYYYM MMMDDDDD 8 bit
        year = (data[0] & 126) >> 1;
        // Month joins bit 0 of byte 0, as its top bit, with bits 7 to 5 of byte 1; day is the low
        // five bits of byte 1, and byte 2 is not read.
        month = ((data[0] & 1) << 3) | ((data[1] >> 5) & 7);
        day = data[1] & 31;
        itemCount = data[3] & 255;

        // check data
        if ((data.length - 4) != itemCount * 4) {
            // The body must be exactly 4 bytes per item, e.g. 3 items need 16; the header fields
            // above stay overwritten even when this fails.
            return false;
        }

        for (int i = 0; i < itemCount; i++) {
            SportSleepData sportSleepData = new SportSleepData();
            byte[] sportItem = new byte[4];
            System.arraycopy(data, 4 + i * 4, sportItem, 0, 4);
            sportSleepData.parseData(sportItem);

            // Items are appended without clearing, so parsing twice into one object accumulates
            // entries.
            sleepItems.add(sportSleepData);
        }
        return true;
    }
}
