package com.lw.commonsdk.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.veepoo.protocol.model.datas.TimeData;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and duration helpers shared by the screens. Week day indexes run from 0 (Sunday) to 6
 * (Saturday); weeks start on Sunday.
 */
public class DateUtil {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Formats a millisecond time with one of the app's numbered patterns.
     */
    public static String format(long time, int type) {
        return new SimpleDateFormat(getPattern(type), Locale.getDefault()).format(new Date(time));
    }

    /** Formats a time given in seconds (such as a record's int createTime). */
    public static String format(int seconds, int type) {
        return format(seconds * 1000L, type);
    }

    private static String getPattern(int type) {
        switch (type) {
            case 1:
                return "yyyy-MM-dd HH:mm:ss";
            case 2:
                return "yyyy/MM/dd";
            case 3:
                return "yyyy-MM-dd HH:mm";
            case 4:
                return "MM/dd";
            case 6:
                return "HH:mm";
            case 9:
                return "yyyy/MM/dd";
            case 12:
                return "yyyy-MM";
            case 14:
                return "yyyy";
            case 15:
                return "HH";
            case 16:
                return "MM/dd";
            case 18:
                return "yyyy-MM-dd HH:mm";
            case 19:
                return "yyyy/MM/dd EEE";
            case 20:
                return "yyyyMMddHHmmss";
            case 5:
            default:
                return "yyyy-MM-dd";
        }
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean get24HourMode(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /** Day key yyyyMMdd of the calendar, e.g. 20240305. */
    public static long getTimeId(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** The calendar's date as "yyyy-MM-dd". */
    public static String getTimeId2(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** Start of the day of time plus the given number of hours. */
    public static long getHourTime(long time, int hour) {
        return getDayStart(time) + hour * 60L * 60 * 1000;
    }

    /** Like {@link #getHourTime(long, int)}, moved on by the given number of days. */
    public static long getHourTime(long time, int hour, int days) {
        return getHourTime(time, hour) + days * DAY;
    }

    private static long getDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Start (00:00) of the Sunday-based week that contains time. */
    public static long getWeekStartTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDayStart(time));
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTimeInMillis();
    }

    /** Start of the month that contains time. */
    public static long getMonthStartTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDayStart(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** Start of month (0-based) of the year of time. */
    public static long getMonthStartTime(long time, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDayStart(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return calendar.getTimeInMillis();
    }

    /** One second before the start of month (0-based) of the year of time. Given the 1-based month
     * of time this is the last second of that month. */
    public static long getMonthEndTime(long time, int month) {
        return getMonthStartTime(time, month) - 1000;
    }

    /** Last second of month (0-based) of the year of time. */
    public static long getMonthEndTime2(long time, int month) {
        return getMonthStartTime(time, month + 1) - 1000;
    }

    public static int getMonthDays(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 1-based month of time. */
    public static int getCurMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCurYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /** Hour of day of a time given in seconds. */
    public static int getCurHour(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Minute of the hour of a millisecond time. */
    public static int getMinute2(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.MINUTE);
    }

    /** Whole calendar days from start to end (negative when end is earlier). */
    public static int getDaysInterval(long start, long end) {
        return (int) getDaysIntervalCycle(start, end);
    }

    /** Calendar days from start to end, never negative. */
    public static int getDaysInterval2(long start, long end) {
        return Math.abs(getDaysInterval(start, end));
    }

    /** Calendar days from start to end, counted between the two days' starts. */
    public static long getDaysIntervalCycle(long start, long end) {
        long s = getDayStart(start);
        long e = getDayStart(end);
        // Rounded so that a daylight-saving day of 23 or 25 hours still counts as one.
        return Math.round((e - s) / (double) DAY);
    }

    public static boolean equalDay(long time1, long time2) {
        return getDayStart(time1) == getDayStart(time2);
    }

    public static boolean equalMonth(long time1, long time2) {
        return getCurYear(time1) == getCurYear(time2) && getCurMonth(time1) == getCurMonth(time2);
    }

    public static boolean isToday(long time) {
        return equalDay(time, System.currentTimeMillis());
    }

    /** Full name of week day index 0 (Sunday) to 6. */
    public static String getWeek(int index) {
        return new DateFormatSymbols(Locale.getDefault()).getWeekdays()[index % 7 + 1];
    }

    /** Short name of week day index 0 (Sunday) to 6. */
    public static String getWeek2(int index) {
        return new DateFormatSymbols(Locale.getDefault()).getShortWeekdays()[index % 7 + 1];
    }

    /**
     * Names of the days in a repeat string of comma separated day indexes such as "1,3,",
     * joined by spaces.
     */
    public static String getRepeatWeek(Context context, String week) {
        StringBuilder builder = new StringBuilder();
        if (week == null) {
            return "";
        }
        for (String s : week.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(getWeek2(Integer.parseInt(s.trim())));
        }
        return builder.toString();
    }

    /** A day or month number as a label. */
    public static String getDate(int value) {
        return String.valueOf(value);
    }

    public static Calendar getDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * X axis labels: 0 the five hour ticks of a day, 1 the seven week days from Sunday, 2 the
     * four marked days of a month, 3 the twelve months.
     */
    public static List<String> getChartX(int type) {
        List<String> list = new ArrayList<>();
        switch (type) {
            case 0:
                list.add("00:00");
                list.add("06:00");
                list.add("12:00");
                list.add("18:00");
                list.add("24:00");
                break;
            case 1:
                for (int i = 0; i < 7; i++) {
                    list.add(getWeek2(i));
                }
                break;
            case 2:
                list.add("6");
                list.add("13");
                list.add("20");
                list.add("27");
                break;
            default:
                String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
                for (int i = 0; i < 12; i++) {
                    list.add(months[i]);
                }
                break;
        }
        return list;
    }

    /** Pace in seconds as m'ss'', e.g. 330 gives 5'30''. */
    public static String getMinuteSecond(long seconds) {
        return String.format(Locale.US, "%d'%02d''", seconds / 60, seconds % 60);
    }

    public static String getMinuteSecond(int seconds) {
        return getMinuteSecond((long) seconds);
    }

    public static String getMinuteSecond(float seconds) {
        return getMinuteSecond((long) seconds);
    }

    /** Seconds as mm:ss, e.g. 65 gives 01:05. */
    public static String getMinuteSecond2(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getMinuteSecond2(int seconds) {
        return getMinuteSecond2((long) seconds);
    }

    public static String getHourMinute2(int millis) {
        return getHourMinute2((long) millis);
    }

    /** Milliseconds since midnight as HH:mm, e.g. 28,800,000 gives 08:00. */
    public static String getHourMinute2(long millis) {
        long minutes = millis / 60000;
        return String.format(Locale.US, "%02d:%02d", (minutes / 60) % 24, minutes % 60);
    }

    /** A millisecond length as "1h 5min". */
    public static String getHourMinute(long millis) {
        long minutes = millis / 60000;
        return (minutes / 60) + "h " + (minutes % 60) + "min";
    }

    /** Sport duration in seconds as HH:mm:ss. */
    public static String getHourMinuteSecond(long seconds) {
        return getHourMinuteSecond2(seconds);
    }

    /** Seconds as HH:mm:ss. */
    public static String getHourMinuteSecond2(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String getHourMinuteSecond3(int seconds) {
        return getHourMinuteSecond3((long) seconds);
    }

    public static String getCusTime(int seconds) {
        return getCusTime((long) seconds);
    }

    public static String secToTime2(int seconds) {
        return secToTime2((long) seconds);
    }

    /** Seconds as HH:mm:ss, e.g. 3723 gives 01:02:03. */
    public static String getHourMinuteSecond3(long seconds) {
        return getHourMinuteSecond2(seconds);
    }

    /** Sport duration in seconds as HH:mm:ss. */
    public static String getCusTime(long seconds) {
        return getHourMinuteSecond2(seconds);
    }

    /** Duration in seconds as HH:mm:ss. */
    public static String getOnSecond(long seconds) {
        return getHourMinuteSecond2(seconds);
    }

    /** Seconds as "1h5m". */
    public static String secToTime2(long seconds) {
        return (seconds / 3600) + "h" + (seconds / 60 % 60) + "m";
    }

    /** UTC ISO-8601 time, e.g. 2024-03-05T08:00:00Z. */
    public static String getISODate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** "HH:mm:ss" with optional ".SSS" or ",SSS" as milliseconds, e.g. 00:01:02.500 gives 62500. */
    public static long timeStringToMillis(String time) {
        String[] parts = time.trim().replace(',', '.').split(":");
        double seconds = 0;
        for (String part : parts) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return Math.round(seconds * 1000);
    }

    /** Millisecond time of a "yyyy-MM-dd" date. */
    public static long getTimeStamp(String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /** Millisecond time of a date. */
    public static long getTimeStamp(Date date) {
        return date.getTime();
    }

    /** Millisecond time of "yyyy-MM-dd-HH-mm" or of a plain "yyyy-MM-dd". */
    public static long getTimeStamp2(String date) {
        return date.length() > 10 ? parse(date, "yyyy-MM-dd-HH-mm") : parse(date, "yyyy-MM-dd");
    }

    public static long getTimeStamp3(TimeData timeData) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(timeData.year, timeData.month - 1, timeData.day, timeData.hour, timeData.minute, timeData.second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Seconds of a "yyyy-MM-dd HH:mm:ss" time, or of a number string that already holds seconds. */
    public static long getTimeStamp4(String time) {
        if (time.matches("\\d+")) {
            long value = Long.parseLong(time);
            return value > 100000000000L ? value / 1000 : value;
        }
        return parse(time, "yyyy-MM-dd HH:mm:ss") / 1000;
    }

    private static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Next time at the picked hour and minute: today if still ahead, otherwise tomorrow. */
    public static long getAlarmTimeStamp(Date date) {
        return getAlarmTimeStamp2(date.getTime());
    }

    /** Next time at the hour and minute of time, with seconds cleared. */
    public static long getAlarmTimeStamp2(long time) {
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, picked.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /** A one-off alarm is over once its time has passed. */
    public static boolean isCloseAlarm(long time, long now) {
        return time < now;
    }

    public static int getAgeByBirthday(long birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }
}
