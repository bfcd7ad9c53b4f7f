package com.lw.commonsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Before
    public void setUp() {
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @Test
    public void datesKeysAndDurationsAsTheScreensShowThem() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 8, 30, 15);
        long time = calendar.getTimeInMillis();

        assertEquals("2024-03-05", DateUtil.format(time, 5));
        assertEquals("08:30", DateUtil.format(time, 6));
        assertEquals("2024-03", DateUtil.format(time, 12));
        assertEquals(20240305L, DateUtil.getTimeId(calendar));

        // Weeks start on Sunday: 2024-03-05 is a Tuesday, so its week starts on 3 March.
        assertEquals("2024-03-03 00:00", DateUtil.format(DateUtil.getWeekStartTime(time), 18));
        assertEquals(3, DateUtil.getDaysInterval(DateUtil.getWeekStartTime(time), time + 24 * 3600_000L));
        assertTrue(DateUtil.equalMonth(time, DateUtil.getMonthStartTime(time)));

        assertEquals("5'30''", DateUtil.getMinuteSecond(330L));
        assertEquals("01:02:03", DateUtil.getHourMinuteSecond3(3723L));
        assertEquals("08:00", DateUtil.getHourMinute2(480 * 60 * 1000L));
        assertEquals("1h5m", DateUtil.secToTime2(3900L));
        assertEquals(62500L, DateUtil.timeStringToMillis("00:01:02,500"));
    }
}
