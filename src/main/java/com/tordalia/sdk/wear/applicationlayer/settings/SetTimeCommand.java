/*
 * Packs a calendar date and clock time into a four-byte bit field sent under the TIMER key;
 * CURRENT builds one from the system clock.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

import com.realsil.sdk.core.utility.DataConverter;

import java.util.Calendar;
import java.util.Locale;

/**
 * Set Time
 */
public final class SetTimeCommand extends SettingsCommand {

    /**
     * Year: 00 ~ 99 (2000 ~ 2099)
     */
    public final int year;
    /**
     * Month: 1 ~ 12
     */
    public final int month;
    /**
     * Day: 1 ~ 31
     */
    public final int day;
    /**
     * Hour: 0 ~ 23
     */
    public final int hour;
    /**
     * Minute: 0 ~ 59
     */
    public final int minute;
    /**
     * Second: 0 ~ 59
     */
    public final int second;

    /**
     * constructor function
     *
     * @param year   年
     * @param month  月
     * @param day    日
     * @param hour   时
     * @param minute 分
     * @param second 秒
     */
    public SetTimeCommand(int year, int month, int day, int hour, int minute, int second) {
        super(SettingsCommand.Key.TIMER);
        // The year is kept as an offset from 2000, so callers pass the full year; both the payload
        // and toString use the offset.
        this.year = year - 2000;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * get the current calendar
     *
     * @return SetTimeCommand
     */
    public static SetTimeCommand CURRENT() {
        Calendar calendate = Calendar.getInstance();

        // Calendar.MONTH counts from zero, hence the +1 to reach the 1 to 12 range the payload
        // expects; the time is read in the default time zone.
        return new SetTimeCommand(calendate.get(Calendar.YEAR),
                calendate.get(Calendar.MONTH) + 1,
                calendate.get(Calendar.DAY_OF_MONTH),
                calendate.get(Calendar.HOUR_OF_DAY),
                calendate.get(Calendar.MINUTE),
                calendate.get(Calendar.SECOND));
    }

    @Override
    public String toString() {
        byte[] data = encode();
        StringBuilder builder = new StringBuilder();
        builder.append("SetTimeCommand {");
        builder.append(String.format(Locale.US, "\n\t%02d/%02d/%02d %02d:%02d:%02d",
                year, month, day, hour, minute, second));
        builder.append(String.format(Locale.US, "\n\t<< (%d) %s",
                data.length, DataConverter.bytes2Hex(data)));
        builder.append("\n}");
        return builder.toString();
    }

    @Override
    public final byte[] getPayload() {
        // Bit layout, high to low: year 6 bits, month 4, day 5, hour 5, minute 6, second 6; each
        // cast keeps only the low 8 bits. For month 5, day 17, hour 13, minute 45, second 30: byte
        // 1 is (5<<6 | 17<<1 | 13>>4) & 0xFF = 0x62, byte 2 is (13<<4 | 45>>2) = 0xDB, byte 3 is
        // (45<<6 | 30) & 0xFF = 0x5E.
        return new byte[]{
                (byte) ((year << 2) | (month >> 2)),
                (byte) ((month << 6) | (day << 1) | (hour >> 4)),
                (byte) ((hour << 4) | (minute >> 2)),
                (byte) ((minute << 6) | (second))
        };
    }
}
