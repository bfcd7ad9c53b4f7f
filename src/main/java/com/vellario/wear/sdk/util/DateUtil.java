/*
 * Converts between dates, formatted strings and epoch timestamps, and derives time-zone offsets.
 * Timestamps passed in as long are seconds and are multiplied by 1000 before a Date is built,
 * while getTimeStamp and getTodayZero return milliseconds. Formatting and parsing use the default
 * time zone, so dates are read as seen locally. The two offset methods read the same stored
 * support_zone flag, and each returns a nonzero value only when the flag has the value for which
 * the other returns 0.
 */
package com.vellario.wear.sdk.util;

import com.blankj.utilcode.util.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {


    /**
     * 按指定格式格式化日期，date 为空时返回 null
     */
    public static String format(Date date, String format) {
        if (date == null) return null;
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);

    }


    /**
     * Current Unix time in whole seconds, truncated to int.
     */
    public static int getGMTTime(){
        return (int)(System.currentTimeMillis()/1000);
    }

    public static String getMinuteSecond(float time) {
        String s="";

        // min holds whole minutes and sec the whole seconds left. For example, 125.5 gives min 2
        // and sec 5.
        int min=(int)(time/60);
        int sec=(int)(time-min*60);

        // Values under 10 are zero-padded, so 125.5 yields 02'05''; 100 minutes or more print
        // three digits.
        s+=(min>=10?min+"'":"0"+min+"'");
        s+=(sec>=10?sec+"''":"0"+sec+"''");


        return s;

    }

    /**
     * 获取时区差(秒)，设备支持时区时返回 0
     * @return
     */
    public static int getOffset() {
        // When the stored support_zone flag is true, 0 is returned.
        if(SPUtils.getInstance().getBoolean("support_zone")) {
            return 0 ;
        }
        Calendar calendar = Calendar.getInstance();
        // Standard plus daylight offset in milliseconds, converted to seconds; UTC+8 gives 28800.
        return (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000;
    }

    /**
     * 获取时区差,返回分钟数
     * @return
     */
    public static int getOffsetZone() {
        // The reverse of getOffset: minutes only when the flag is true, for example 480 for UTC+8,
        // and 0 otherwise.
        if(SPUtils.getInstance().getBoolean("support_zone")) {
            Calendar calendar = Calendar.getInstance();
            return (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 1000 / 60;
        }
        return 0 ;
    }



    /**
     * @param formatTime
     * @return 获取时间戳
     */
    public static long getTimeStamp(String formatTime) {
        // Input must match this pattern and is read in the default zone; a failed parse is logged
        // and yields 0, the same value as the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = format.parse(formatTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;

    }


    /**
     * @param type 2-次日零点，其他-当天21:30
     * @return 毫秒时间戳
     */
    public static long getTodayZero(int type) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTime(date);
        // The fields are set to 21:30:01.000 today, whatever the current time is.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.SECOND, 1);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.MILLISECOND, 0);

        if (type == 2) {
            // Adding 2h30m carries past midnight into the next day, giving 00:00:01 tomorrow.
            calendar.add(Calendar.HOUR_OF_DAY, 2);
            calendar.add(Calendar.MINUTE, 30);
        }
        System.out.println("today zero : " + calendar.getTimeInMillis());


        return calendar.getTimeInMillis();
    }


    /**
     * 秒级时间戳转日期字符串
     *
     * @param gmtTime
     */
    public static String gmtToStrDate(long gmtTime) {

        Date date = new Date(gmtTime * 1000);
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }


    /**
     * 是否同一天
     *
     * @param gmt1
     * @param gmt2
     */
    public static boolean isSameDay(long gmt1, long gmt2) {

        // Both second-based timestamps are reduced to yyyy-MM-dd in the default zone, so the
        // result depends on the device's zone.
        return gmtToStrDate(gmt1, "yyyy-MM-dd").equals(gmtToStrDate(gmt2, "yyyy-MM-dd"));

    }


    /**
     * 时间戳转日期
     *
     * @param gmtTime
     * @param s       日期格式，如 yyyy-MM-dd
     */
    public static String gmtToStrDate(long gmtTime, String s) {

        Date date = new Date(gmtTime * 1000);
        String pattern = s;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }


}
