package com.tormeria.sdk.ble.utils;

import java.util.Calendar;

/**
 * Fields of a time in milliseconds, in the default time zone.
 */
public class DateUtil {

    private static Calendar calendar(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /** 0 for January, as Calendar counts. */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH);
    }

    /** Day of the month, from 1. */
    public static int getDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }
}
