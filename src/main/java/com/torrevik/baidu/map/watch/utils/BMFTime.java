/*
 * Splits a count of seconds into days, hours, minutes and seconds held in public fields.
 */
package com.torrevik.baidu.map.watch.utils;

import java.text.SimpleDateFormat;

public class BMFTime {
    public int dates; /*  获得天数 */
    public int hours; /* 获得小时 */
    public int minutes; /* 获得分钟数 */
    public int seconds; /* 获得秒 */
    private final static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public BMFTime(int second) {
        int leftV = second;
        // For example, 90061 gives 1 day, 1 hour, 1 minute and 1 second; the steps use integer
        // division, so negative input yields parts that are all zero or negative.
        dates = leftV / (24 * 3600);
        leftV = leftV - dates * (24 * 3600);
        hours = leftV / 3600;
        leftV = leftV - hours * 3600;
        minutes = leftV / 60;
        leftV = leftV - minutes * 60;
        seconds = leftV;
    }
}
