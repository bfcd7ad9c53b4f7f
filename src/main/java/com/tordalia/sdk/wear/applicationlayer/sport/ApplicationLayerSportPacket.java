/*
 * Parses a sports record: a four-byte header with a packed date and item count, followed by one
 * eight-byte SportRunningData entry per item. Each entry is decoded, logged and appended to
 * sportItems, and toString reports the date and every entry.
 */
package com.tordalia.sdk.wear.applicationlayer.sport;

import com.realsil.sdk.core.logger.ZLogger;

import java.util.ArrayList;
import java.util.Locale;

/**
 * <strong>运动数据</strong>
 */
public final class ApplicationLayerSportPacket {

    public int year;
    public int month;
    public int day;
    public int itemCount;
    public final ArrayList<SportRunningData> sportItems = new ArrayList<>();

    public int getDay() {
        return day;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getMonth() {
        return month;
    }

    public ArrayList<SportRunningData> getSportItems() {
        return sportItems;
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
        // Month joins bit 0 of byte 0, as its top bit, with bits 7 to 5 of byte 1; the & 7 drops
        // sign bits the shift copies in. Byte 0 = 0x01 and byte 1 = 0x51 give month (1<<3)|2 = 10
        // and day 17.
        month = ((data[0] & 1) << 3) | ((data[1] >> 5) & 7);
        day = data[1] & 31;
        // Masking with 255 reads the count unsigned, so up to 255 items; byte 2 is not read.
        itemCount = data[3] & 255;

        // check data
        if ((data.length - 4) != itemCount * 8) {
            // Total length must equal 4 plus 8 per item, e.g. 3 items need 28 bytes; on failure
            // the header fields above are already overwritten.
            return false;
        }

        for (int i = 0; i < itemCount; i++) {
            byte[] sportItem = new byte[8];
            System.arraycopy(data, 4 + i * 8, sportItem, 0, 8);

            SportRunningData sportRunningData = new SportRunningData();
            sportRunningData.parseData(sportItem);
            // Each item is logged through ZLogger before being stored; the list is never cleared,
            // so repeated parses accumulate.
            ZLogger.v(sportRunningData.toString());
            sportItems.add(sportRunningData);
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApplicationLayerSportPacket{");
        // The year is held as an offset, so 2000 is added back for display.
        builder.append(String.format(Locale.US, "\n\t%04d/%02d/%02d", getYear() + 2000, getMonth(), getDay()));
        builder.append("\n\t" + "items:" + getItemCount());
        if (sportItems != null && sportItems.size() > 0) {
            for (SportRunningData sportItem : sportItems) {
                builder.append("\n\t\t" + "Find a sport item, Offset: " + sportItem.getOffset() + ", Mode: " + sportItem.getMode()
                        + ", Step count: " + sportItem.getStepCount()
                        + ", Active time: " + sportItem.getActiveTime()
                        + ", Calory: " + sportItem.getCalory()
                        + ", Distance: " + sportItem.getDistance());
            }
        }
        builder.append("\n}");
        return builder.toString();
    }
}
