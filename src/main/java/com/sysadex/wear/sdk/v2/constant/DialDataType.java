package com.sysadex.wear.sdk.v2.constant;

public interface DialDataType {


    /**
     * Indices run from 0 to 7 without gaps, one per date or time element.
     */
    int SP_YEAR = 0;// 年
    int SP_MONTH = 1;// 月
    int SP_DAY = 2;// 日
    int SP_HOUR = 3;// 小时
    int SP_MINUTE = 4;// 分钟
    int SP_SECOND = 5;// 秒
    int SP_APM_STATE = 6;// 上午／下午 状态
    int SP_WEEK_GRAPH = 7;// 星期索引


}
