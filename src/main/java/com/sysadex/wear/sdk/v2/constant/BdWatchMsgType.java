package com.sysadex.wear.sdk.v2.constant;

/**
 * Message types run from 0 to 14 without gaps. The number alone identifies the event, so
 * renumbering changes the meaning of every value already in use.
 */
public interface BdWatchMsgType {
    // 路线规划开始
    int ON_ROUTE_PLAN_START = 0;

    // 路线规划成功
    int ON_ROUTE_PLAN_SUCCESS = 1;

    // 路线规划失败
    int ON_ROUTE_PLAN_FAIL = 2;


    // 导航开始
    int ON_NAVI_START = 3;


    // 导航结束
    int ON_NAVI_DESTROY = 4;


    // 道路指引文字更新
    int ON_ROAD_GUIDE_TEXT_UPDATE = 5;


    // 顺行道路指引图标更新
    int ON_ROUTE_GUIDE_ICON_UPDATE = 6;


    // 剩余时间长度更新
    int ON_REMAIN_TIME_UPDATE = 7;


    // 剩余距离长度更新
    int ON_REMAIN_DISTANCE_UPDATE = 8;

    // 剩余道路长度更新
    int ON_REMAIN_ROUTE_UPDATE = 9;

    // GPS 状态更新
    int ON_GPS_STATUS_CHANGE = 10;

    // 偏航距离更新
    int ON_ROUTE_FAR_AWAY = 11;

    // 正在偏航
    int ON_ROUTE_PLAN_YAWING = 12;

    // 偏航完成
    int ON_REROUTE_COMPLETE = 13;

    // 到达目的地
    int ON_ARRIVE_DEST = 14;

}
