/*
 * Lists the request IDs for the binary (big data) command channel as four-hex-digit String
 * constants, which are implicitly public static final. The first byte groups them: 01 reads
 * reports, records and device info, 02 queries settings, 03 writes them, and 04 carries messages,
 * call, music, weather and location data. A query and its setting share the low byte, as 0203 and
 * 0303 do for sedentary parameters, and 02A0 is a configuration call inside the 02 range. The
 * matching reply constant in BigDataResultCmdID is the same ID with its leading 0 replaced by 8,
 * for example 0184 and 8184.
 */
package com.vellario.wear.sdk.parse;

public interface BigDataCmdID {
    /***文件/表盘***/
    /**
     * 自定义表盘
     */
    String CMD_ID_ST_CUS_DIAL_DATA = "03F0";
    /**
     * 自定义表盘（V2）
     */
    String CMD_ID_ST_CUS_DIAL_DATA_V2 = "03F3";
    /**
     * 自定义运动类型及属性
     */
    String CMD_ID_ST_CUS_SPORT_DATA = "03F1";
    /**
     * 远程表盘数据
     */
    String CMD_ID_ST_REMOTE_DIAL_DATA = "03F4";
    /**
     * 03F5 and 03F6 sit in the same 03Fx transfer block as the dial and sport data around them,
     * and their replies are 83F5 and 83F6.
     */
    String CMD_ID_ST_QLZ_DATA = "03F5";
    String CMD_ID_ST_QLZ_MORE_SPORT_DATA = "03F6";
    /**
     * 下发AGPS星历数据
     */
    String CMD_ID_ST_AGPS_DATA = "03F7";
    /**
     * 设置文件列表
     */
    String CMD_ID_SET_FILE_LIST = "0382";
    /**
     * 获取文件列表
     */
    String CMD_ID_GET_FILE_LIST = "0282";
    /**
     * 配置GPS数据
     */
    String CMD_ID_ST_GPS_DATA = "02A0";

    /**
     * 设置GPS位置
     */
    String CMD_ID_SET_GPS_LOCATION = "0353";

    /**
     * Call, music and weather data use the 04 block. The 0405 here is also the value of
     * CMD_ID_SET_WEATHER_DETAIL_MESS at the end of the interface.
     */
    String CMD_ID_STRU_CALL_DATA = "0403";//来电显示

    /**
     * 音乐数据
     */
    String CMD_ID_STRU_MUSIC_CONT = "0404";

    /**
     * 实时天气数据
     */
    String CMD_ID_STRU_SINGLE_WEATHER = "0405";

    /***配置命令***/
    /**
     * Df_BD_SET_PERSONAL_INFO
     */
    String CMD_ID_SET_PERSONAL_INFO = "0300";
    /**
     * 天数报告
     */
    String CMD_ID_DAYS_REPORT = "0110";
    /**
     * 小时报告
     */
    String CMD_ID_ST_HOURS_REPORT = "0111";

    /**
     * 睡眠报告
     */
    String CMD_ID_ST_SLEEP_REPORT = "0112";

    /**
     * Df_BD_PERSONAL_INFO
     */
    String CMD_ID_PERSONAL_INFO = "0200";


    /**
     * 睡眠记录
     */
    String CMD_ID_ST_SLEEP_RECORD = "0113";

    /**
     * 当前睡眠报告
     */
    String CMD_ID_GET_SLEEP_CUR_REPORT = "0116";

    /**
     * 当前睡眠记录
     */
    String CMD_ID_GET_SLEEP_CUR_RECORD = "0117";

    /**
     * 计步记录
     */
    String CMD_ID_ST_STEPS_RECORD = "0181";

    /**
     * 心率记录
     */
    String CMD_ID_HEART_RATE_RECORD = "0180";

    /***运动***/

    /**
     * 运动列表
     */
    String CMD_ID_EXERCISE_LIST = "0114";

    /**
     * 运动报告
     */
    String CMD_ID_EXERCISE_REPORT = "0115";

    /**
     * 运动详情
     */
    String CMD_ID_EXERCISE_DETAIL = "0184";

    /**
     * 设置久坐参数
     */
    String CMD_ID_ST_SEDENTARY_PARA = "0303";

    /**
     * 查询久坐参数
     */
    String CMD_ID_SEDENTARY_PARA = "0203";
    /**
     * 血压记录
     */
    String CMD_ID_ST_BLOOD_PRESSURE_RECORD = "0183";

    /**
     * 血氧记录
     */
    String CMD_ID_ST_SPO2_RECORD = "0182";

    /**
     * 运动GPS详情
     */
    String CMD_ID_ST_EXER_GPS_DETAIL = "0185";
    /**
     * 0186 lies between the GPS detail record and the mental stress record in the 018x record
     * block. Its reply constant is CMD_ID_EXER_HRPS_DETAIL, 8186.
     */
    String CMD_ID_ST_EXER_HRPS_DETAIL = "0186";
    /**
     * 精神压力记录
     */
    String CMD_ID_ST_MENTAL_STRESS_RECORD = "0187";

    /**
     * 设置心率报警参数
     */
    String CMD_ID_ST_HR_WARN_PARA = "030B";

    /**
     * 查询心率报警参数
     */
    String CMD_ID_GET_HR_WARN_PARA = "020B";
    /**
     * 设置闹钟提醒
     */
    String CMD_ID_ST_TIMING_INFO = "0301";
    /**
     * 查询闹钟提醒
     */
    String CMD_ID_GET_TIMING_INFO = "0201";

    /**
     * 设置Notes提醒
     */
    String CMD_ID_ST_NOTES_REMINDERS = "0302";
    /**
     * 查询Notes提醒
     */
    String CMD_ID_GET_NOTES_REMINDERS = "0202";

    /***查询命令***/
    /**
     * 读硬件信息
     */
    String CMD_ID_READ_HARDWARE = "0101";
    /**
     * 读测量信息
     */
    String CMD_ID_GET_MEASURE_INFO = "0102";

    /**
     * 读系统信息
     */
    String CMD_ID_GET_SYSTEM_INFO = "0103";
    /**
     * 读运动列表
     */
    String CMD_ID_GET_SPORT_LIST = "0104";

    /**
     * 手动测量数据
     */
    String CMD_ID_GET_HAND_MEASURE_INFO = "0118";//0118
    /**
     * The newer hand-measure query takes the next ID, 0119, and is answered by
     * RESULT_CMD_GET_HAND_MEASURE_INFO_NEW, 8119, so the reply tells the two versions apart.
     */
    String CMD_ID_GET_HAND_MEASURE_INFO_NEW = "0119";//0119


    /**
     * 设备授权码
     */
    String CMD_ID_SET_DEVICE_AUTHORIZATION_CODE = "030D";
    /**
     * 020D reads what 030D writes, and the same 02/03 split pairs 0252 with 0352 below.
     */
    String CMD_ID_GET_DEVICE_AUTHORIZATION_CODE = "020D";


    /**
     * 系统功能开关
     */
    String CMD_ID_SET_SYSTEM_FUNCTION_SWITCH = "0352";
    String CMD_ID_GET_SYSTEM_FUNCTION_SWITCH = "0252";

    /**
     * Flash access reads use 02E0 and writes use 03E0, and their replies are 82E0 and 83E0.
     */
    String CMD_ID_GT_FLASH_ACCESS = "02E0";
    String CMD_ID_ST_FLASH_ACCESS = "03E0";

    String CMD_ID_GET_DISK_SPACE_INFO = "0281";


    String CMD_ID_APPS_MESS = "0401";
    /**
     * 配置：天气预报属性
     */
    String CMD_ID_SET_WEATHER_MESS = "0402";


    /**
     * 往手环设置当前位置信息，包含当前经纬度ID:
     * 0x0406	Df_BD_SET_LOCATION_INFORMATION
     */
    String CMD_ID_SET_LOCATION_INFORMATION = "0406";

    String CMD_ID_ST_FEMALE_PARAM = "030A";
    String CMD_ID_GET_FEMALE_PARAM = "020A";

    /**
     * 设置提醒消息类型
     */
    String CMD_ID_ST_MESSAGE_TYPE_PARA = "0310";
    /**
     * 查询提醒消息类型
     */
    String CMD_ID_GET_MESSAGE_TYPE_PARA = "0210";
    /**
     * 设置目标
     */
    String CMD_ID_ST_TARGET_SET = "0309";
    /**
     * 查询目标
     */
    String CMD_ID_GET_TARGET_SET = "0209";


    String CMD_ID_ST_LIFTWRIST_PARA = "0308";
    String CMD_ID_GET_LIFTWRIST_PARA = "0208";

    /**
     * 心率探测设置参数
     */
    String CMD_ID_ST_HR_CHECK_PARA = "0307";
    /**
     * 心率探测查询参数
     */
    String CMD_ID_GET_HR_CHECK_PARA = "0207";
    String CMD_ST_DONT_DISTURB_PARA = "0306";
    String CMD_GET_DONT_DISTURB_PARA = "0206";
    String CMD_ID_ST_DRINK_WATER_PARA = "0305";
    String CMD_ID_GET_DRINK_WATER_PARA = "0205";
    /**
     * ST_HRLEV and SET_HRLEV both hold 0304, so the two names are interchangeable, and using both
     * as case labels of one switch will not compile.
     */
    String CMD_ID_ST_HRLEV_ALGO_PARA = "0304";
    String CMD_ID_SET_HRLEV_ALGO_PARA = "0304";
    String CMD_ID_GET_HRLEV_ALGO_PARA = "0204";


    String CMD_ID_GET_QUICK_REPLY_DATA = "0250";
    String CMD_ID_SET_QUICK_REPLY_DATA = "0350";
    String CMD_ID_SET_RINGTONE_SETTINGS = "030C";
    String CMD_ID_GET_RINGTONE_SETTINGS = "020C";
    String CMD_ID_SET_SN_CMEI = "0354";
    String CMD_ID_GET_SN_CMEI = "0254";

    String CMD_ID_SET_CALL_CONTACT = "0351";
    String CMD_ID_GET_CALL_CONTACT = "0251";

    String CMD_ID_GET_OFFLINE_VOICE_INFO = "020E";
    String CMD_ID_GET_BURIED_DATA = "02F2";

    /**
     * This has the same value as CMD_ID_STRU_SINGLE_WEATHER, 0405, so a reply of 8405 cannot show
     * which name was used to send the request.
     */
    String CMD_ID_SET_WEATHER_DETAIL_MESS = "0405";
}
