package com.tordalia.sdk.wear.applicationlayer.sport;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Heart-rate samples of one day. Same 4-byte header as the sleep packet (YYYYYYYM MMMDDDDD,
 * a reserved byte, the item count), then 4-byte items: minutes of the day (16 bits, high byte
 * first), a reserved byte, the heart rate.
 */
public final class ApplicationLayerHrpPacket {
    public static final int HRP_ITEM_LENGTH = 4;

    public static final class HrpItem {
        public final int minutes;
        public final int value;

        public HrpItem(int minutes, int value) {
            this.minutes = minutes;
            this.value = value;
        }
    }

    public int year;
    public int month;
    public int day;
    public int itemCount;
    public final ArrayList<HrpItem> hrpItems = new ArrayList<>();

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getItemCount() {
        return itemCount;
    }

    public ArrayList<HrpItem> getHrpItems() {
        return hrpItems;
    }

    public boolean parseData(byte[] data) {
        if (data.length < 4) {
            return false;
        }
        year = (data[0] & 126) >> 1;
        month = ((data[0] & 1) << 3) | ((data[1] >> 5) & 7);
        day = data[1] & 31;
        itemCount = data[3] & 255;
        if ((data.length - 4) != itemCount * HRP_ITEM_LENGTH) {
            return false;
        }
        for (int i = 0; i < itemCount; i++) {
            int p = 4 + i * HRP_ITEM_LENGTH;
            int minutes = ((data[p] & 0xFF) << 8) | (data[p + 1] & 0xFF);
            hrpItems.add(new HrpItem(minutes, data[p + 3] & 0xFF));
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApplicationLayerHrpPacket{");
        builder.append(String.format(Locale.US, "\n\t%04d/%02d/%02d", year + 2000, month, day));
        builder.append("\n\titems:").append(itemCount);
        for (HrpItem item : hrpItems) {
            builder.append(String.format(Locale.US, "\n\t\tminutes: %d, value: %d", item.minutes, item.value));
        }
        builder.append("\n}");
        return builder.toString();
    }
}
