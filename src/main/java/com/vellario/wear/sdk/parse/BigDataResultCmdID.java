/*
 * Lists the IDs the device uses to answer big data requests, as four-hex-digit String constants
 * that are implicitly public static final. Values follow the request ID in BigDataCmdID with its
 * first digit 0 raised to 8: 0113 (sleep record) is answered by 8113, and 0303 (set sedentary) by
 * 8303. The CMD_ID_ and RESULT_ prefixes follow no rule, since both appear on get and set replies.
 * Several names also exist in BigDataCmdID with the request value, so a class that implements both
 * interfaces must qualify them.
 */
package com.vellario.wear.sdk.parse;

public interface BigDataResultCmdID {
    /**
     * This has the same name as BigDataCmdID.CMD_ID_EXERCISE_DETAIL, which holds 0184. In a class
     * implementing both interfaces the bare name is an ambiguous reference and fails to compile,
     * so prefix it with the interface name.
     */
    String CMD_ID_EXERCISE_DETAIL = "8184";
    /**
     * 计步记录返回
     */
     String CMD_ID_STEPS_RECORD = "8181";
    /**
     *  睡眠报告返回
     */
     String CMD_ID_SLEEP_REPORT = "8112";
    /**
     * 睡眠记录返回
     */
     String RESULT_CMD_GET_SLEEP_RECORD = "8113";
    /**
     *  小时报告返回
     */
     String CMD_ID_HOURS_REPORT = "8111";
    /**
     * 血氧记录
     */
     String CMD_ID_SPO2_RECORD = "8182";
    /**
     * 血压
     */
     String CMD_ID_BLOOD_PRESSURE_RECORD = "8183";
    /**
     * 提醒返回
     */
     String CMD_ID_NOTES_REMINDERS = "8202";
    /**
     * 精神压力
     */
     String CMD_ID_MENTAL_STRESS_RECORD = "8187";
    /**
     * 运动GPS详情
     */
     String CMD_ID_EXER_GPS_DETAIL = "8185";
    /**
     * 运动
     */
     String CMD_ID_EXER_HRPS_DETAIL = "8186";
    /**
     * 设置目标
     */
     String RESULT_CMD_SET_TARGET_SET = "8309";
    /**
     * 设置抬腕亮屏
     */
     String RESULT_CMD_SET_LIFTWRIST_PARA = "8308";
     /**
      * Get replies use 82 and set replies use 83, following the 02/03 split of the requests: 8208
      * answers 0208 and 8308 answers 0308.
      */
     String RESULT_CMD_GET_LIFTWRIST_PARA = "8208";
    /**
     * 喝水返回
     */
     String CMD_ID_SET_DRINK_WATER_PARA = "8305";
     String CMD_ID_DRINK_WATER_PARA = "8205";
    /**
     * 久坐返回
     */
     String CMD_ID_SET_SEDENTARY_PARA = "8303";
     /**
      * CMD_ID_SEDENTARY_PARA also exists in BigDataCmdID as 0203, so qualify it with the interface
      * name wherever both are in scope.
      */
     String CMD_ID_SEDENTARY_PARA = "8203";
    /**
     * 心率等级算法参数返回
     */
     String CMD_ID_SET_HRLEV_ALGO_PARA = "8304";
     /**
      * CMD_ID_SET_HRLEV_ALGO_PARA above shares its name with the request constant holding 0304, so
      * qualify it the same way. 8304 answers both of the 0304 request names.
      */
     String CMD_ID_HRLEV_ALGO_PARA = "8204";
    /**
     * APPS
     */
     String CMD_ID_MESSAGE_RECORD = "8401";
    /**
     * 设置个人信息
     */
     String RESULT_SET_PERSONAL_INFO = "8300";
    /**
     * 闹钟
     */
     String RESULT_SET_TIMING_INFO = "8301";

    /**
     * 个人信息
     */
     String RESULT_GET_PERSONAL_INFO = "8200";
    /**
     * 天数报告
     */
     String RESULT_GET_DAYS_REPORT = "8110";

    /**
     * 设置提醒
     */
     String RESULT_SET_NOTES_REMINDERS = "8302";
    /**
     * 来电信息
     */
     String CMD_ID_CALL_DATA = "8403";
    /**
     * 心率记录
     */
     String RESULT_GET_HEART_RATE_RECORD = "8180";
    /**
     * 配置高低心率报警
     */
     String RESULT_CMD_SET_HR_WARN_PARA = "830B";
    /**
     * 天气字段
     */
     String CMD_ID_WEATHER_MESS = "8402";
    /**
     * 提醒APP种类
     */
     String RESULT_CMD_GET_MESSAGE_TYPE_PARA = "8210";
     /**
      * This has the same value, 8210, as RESULT_CMD_GET_MESSAGE_TYPE_PARA, so either name matches
      * the reply to 0210, and only one of them can label a switch case.
      */
     String CMD_ID_MESSAGE_TYPE_PARA = "8210";
    /**
     * 设置APP种类
     */
     String RESULT_CMD_SET_MESSAGE_TYPE_PARA = "8310";
    /**
     * 音乐字段
     */
     String CMD_ID_MUSIC = "8404";
    /**
     * 获取高低心率报警
     */
     String RESULT_CMD_GET_HR_WARN_PARA = "820B";
    /**
     * 硬件信息
     */
     String RESULT_GET_READ_HARDWARE = "8101";
    /**
     * 测量信息
     */
     String RESULT_GET_READ_MEASURE_INFO = "8102";
    /**
     * 运动列表
     */
     String RESULT_GET_EXERCISE_LIST = "8114";
    /**
     * 运动报告
     */
     String RESULT_GET_EXERCISE_REPORT = "8115";
    /**
     * 睡眠中报告
     */
     String RESULT_CMD_GET_CUR_SLEEP_REPORT = "8116";
    /**
     * 睡眠中记录
     */
     String RESULT_CMD_GET_CUR_SLEEP_RECORD = "8117";
    /**
     * 系统功能开关
     */
     String RESULT_CMD_ID_GET_SYSTEM_FUNCTION_SWITCH = "8252";
    /**
     * 获取运动列表
     */
     String RESULT_CMD_ID_GET_SPORT_LIST = "8104";
    /**
     * 获取系统信息
     */
     String RESULT_CMD_ID_GET_SYSTEM_INFO = "8103";
    /**
     * 获取手动测量中数据
     */
     String RESULT_CMD_GET_HAND_MEASURE_INFO = "8118";
    /**
     * 获取手动测量中数据最新版本
     */
     String RESULT_CMD_GET_HAND_MEASURE_INFO_NEW = "8119";

     /**
      * Authorization code replies follow the usual split: 830D answers the set sent as 030D, and
      * 820D answers the read sent as 020D.
      */
     String RESULT_CMD_ID_SET_DEVICE_AUTHORIZATION_CODE = "830D";
     String RESULT_GET_DEVICE_AUTHORIZATION_CODE = "820D";
    /**
     * 离线语音信息
     */
     String RESULT_GET_OFFLINE_VOICE_INFO = "820E";
     String RESULT_GET_RINGTONE_SETTINGS = "820C";
     String RESULT_CMD_ID_SET_RINGTONE_SETTINGS = "830C";
     String RESULT_CMD_ID_GET_FEMALE_PARAM = "820A";

     String RESULT_CMD_GET_TARGET_SET = "8209";

     String RESULT_CMD_GET_HR_CHECK_PARA = "8207";
     String RESULT_CMD_SET_HR_CHECK_PARA = "8307";
     String RESULT_CMD_GET_DONT_DISTURB_PARA = "8206";
     String RESULT_CMD_SET_DONT_DISTURB_PARA = "8306";
     String RESULT_CMD_ID_SET_SN_CMEI = "8354";
     String RESULT_CMD_ID_GET_SN_CMEI = "8254";
     String RESULT_CMD_ID_SET_QUICK_REPLY_DATA = "8350";
     String RESULT_CMD_ID_GET_QUICK_REPLY_DATA = "8250";
     String RESULT_GET_CALL_CONTACT = "8251";
     String RESULT_SET_CALL_CONTACT = "8351";

     String RESULT_CMD_ID_GT_FLASH_ACCESS = "82E0";
     String RESULT_CMD_ID_ST_FLASH_ACCESS = "83E0";

     String RESULT_CMD_ID_GET_DISK_SPACE_INFO = "8281";
     String RESULT_CMD_ID_GET_FILE_LIST = "8282";
     String RESULT_CMD_ID_SET_FILE_LIST = "8382";
     String RESULT_CMD_ID_ST_AGPS_DATA = "83F7";
     String RESULT_CMD_ID_ST_QLZ_DATA = "83F5";
     String RESULT_CMD_ID_ST_QLZ_MORE_SPORT_DATA = "83F6";
     String RESULT_CMD_ID_ST_REMOTE_DIAL_DATA = "83F4";


    /**
     * 获取天气信息指令回调
     */
     String RESULT_ID_WEATHER_DETAIL_MESS = "8405";

     /**
      * 830A answers the female parameter set, 030A, while RESULT_CMD_ID_GET_FEMALE_PARAM, 820A,
      * answers the read.
      */
     String RESULT_ID_FEMALE_INFO = "830A";
    /**
     * 位置信息
     */
     String RESULT_ID_LOCATION_INFORMATION = "8406";
     String RESULT_GET_BURIED_DATA = "82F2";

     String RESULT_SET_GPS_DATA = "82A0";
     String RESULT_SET_CUS_DIAL = "83F0";
     String RESULT_SET_CUS_DIAL_V2 = "83F3";
     String RESULT_SET_CUS_SPORT = "83F1";
     String RESULT_SET_GPS_LOCATION = "8353";
     /**
      * 82F0 does not belong to the flash access pair, whose replies are 82E0 and 83E0 above, so
      * code waiting on those replies would not match this constant.
      */
     String CMD_ID_FLASH_ACCESS = "82F0";
     String RESULT_CMD_GET_TIMING_INFO = "8201";
}
