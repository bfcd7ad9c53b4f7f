/*
 * Holds the SDK's shared numeric and string codes as the fields of one interface, grouped by
 * topic: time mode, language, switches, command priority, connection timing, bind results, sport
 * types, OTA transfer types, GPS sport actions and results, dial shapes and others. Each field is
 * implicitly public, static and final, and each is a compile-time constant, so code that reads one
 * gets the value copied in when it is compiled; changing a value here means rebuilding those
 * callers too. Several groups reuse the same numbers, so a bare value does not show which group it
 * came from.
 */
package com.sysadex.wear.sdk.v2.constant;

/**
 * A class that implements this interface can use these names unqualified; other code writes
 * FissionConstant.NAME.
 */
public interface FissionConstant {
    /**
     * The two modes carry the literal hour counts 12 and 24 rather than 0 and 1, so a check has to
     * compare against these fields and cannot treat the mode as a flag.
     */
    int TIME_MODE_12 = 12;
    int TIME_MODE_24 = 24;

    /**
     * Language codes run from 0 to 20 with no gap and no repeat, 21 in all, so a code c lies in
     * range exactly when 0 <= c <= LG_GREEK.
     */
    int LG_CHN = 0;
    int LG_EN = 1;
    int LG_JP = 2;
    int LG_FRENCH = 3;
    int LG_GERMAN = 4;
    int LG_SPANISH = 5;
    int LG_ITALIAN = 6;
    int LG_PORTUGUESE = 7;
    int LG_RUSSIAN = 8;
    int LG_CZECH = 9;
    int LG_POLISH = 10;
    int LG_TR_CHN = 11;
    int LG_ARABIC = 12;
    int LG_TURKISH = 13;
    int LG_VIETNAMESE = 14;
    int LG_KOREAN = 15;
    int LG_HEBREW = 16;
    int LG_THAI = 17;
    int LG_INDONESIAN = 18;
    int LG_DUTCH = 19;
    int LG_GREEK = 20;

    int ENABLE = 1;
    int DISABLED = 0;

    /**
     * The unit codes are Strings, not ints, so compare them with equals: "0".equals(unit) picks
     * CELSIUS, while == on a String built at run time can be false even when the text matches.
     */
    String CELSIUS = "0";
    String FAHRENHEIT = "1";

    String SYSTEM_ANDROID = "AND";

    int REMOVE_DUPLICATES_MAX_TIME = 20;
    int REMOVE_NOTIFY_DUPLICATES_MAX_TIME = 50;

    /**
     * Priorities rise in step with their names, from LOW 0 up to RESEND_CMD 4, so comparing the
     * ints keeps the named order, e.g. HIGH_PLUS 3 > HIGH 2.
     */
    int CMD_PRIORITY_LOW = 0;
    int CMD_PRIORITY_MEDIUM = 1;
    int CMD_PRIORITY_HIGH = 2;
    int CMD_PRIORITY_HIGH_PLUS = 3;
    int CMD_PRIORITY_RESEND_CMD = 4;

    int CONNECTION_INTERVAL = 3000;
    int RECONNECT_INTERVAL = 3500;
    int RECONNECT_MAX_COUNT = 6;
    int RECONNECT_MODE_NORMAL = 0;
    int RECONNECT_MODE_LOW = 1;
    int NO_SEARCH_MAX_COUNT = 5;
    int SEARCH_MAX_COUNT = 10;
    /**
     * The product 8 * 1000 is a constant expression and is folded to 8000 at compile time.
     */
    int DISCOVER_SERVICES_OUT_TIME = 8 * 1000;

    /**
     * Success codes 1, 5 and 6 interleave with failure codes 0, 2, 3 and 4, and together they
     * cover 0 to 6 once each. A range test such as code > 0 therefore also takes in
     * BIND_FAIL_REPEAT 2, so each value has to be matched on its own.
     */
    int BIND_SUCCESS_1 = 1;
    int BIND_SUCCESS_5 = 5;
    int BIND_SUCCESS_6 = 6;
    int BIND_FAIL_USER_REJECT = 0;
    int BIND_FAIL_REPEAT = 2;
    int BIND_FAIL_OUT_TIME = 3;
    int BIND_FAIL_KEY_ERROR = 4;

    /**
     * Sport codes start at 0 and no two are the same. Similar names hold different values, e.g.
     * SPORT_DANCING 27 and SPORT_DANCE 48, or SPORT_INDOOR_WALKING 12 and SPORT_INDOOR_WALK 31.
     */
    int SPORT_WALK = 0;
    int SPORT_RUNNING = 1;
    int SPORT_MOUNTAINEERING = 2;
    int SPORT_CYCLING = 3;
    int SPORT_FOOTBALL = 4;
    int SPORT_SWIMMING = 5;
    int SPORT_BASKETBALL = 6;
    int SPORT_NO_DESIGNATION = 7;
    int SPORT_OUTDOOR_RUNNING = 8;
    int SPORT_INDOOR_RUNNING = 9;
    int SPORT_REDUCE_FAT_RUNNING = 10;
    int SPORT_OUTDOOR_WALKING = 11;
    int SPORT_INDOOR_WALKING = 12;
    int SPORT_OUTDOOR_CYCLE = 13;
    int SPORT_INDOOR_CYCLING = 14;
    int SPORT_FREE_TRAINING = 15;
    int SPORT_FITNESS_TRAINING = 16;
    int SPORT_BADMINTON = 17;
    int SPORT_VOLLEYBALL = 18;
    int SPORT_PING_PONG = 19;
    int SPORT_ELLIPTICAL = 20;
    int SPORT_ROWING_MACHINE = 21;
    int SPORT_YOGA = 22;
    int SPORT_STRENGTH_TRAINING = 23;
    int SPORT_CRICKET = 24;
    int SPORT_JUMP_ROPE = 25;
    int SPORT_AEROBIC_EXERCISE = 26;
    int SPORT_DANCING = 27;
    int SPORT_TAICHI = 28;
    int SPORT_AUTO_RUNNING = 29;
    int SPORT_AUTO_WALKING = 30;
    int SPORT_INDOOR_WALK = 31;
    int SPORT_STEP_TRAINING = 32;
    int SPORT_HORSE_RIDING = 33;
    int SPORT_HOCKEY = 34;
    int SPORT_INDOOR_CYCLE = 35;
    int SPORT_SHUTTLECOCK = 36;
    int SPORT_BOXING = 37;
    int SPORT_OUTDOOR_WALK = 38;
    int SPORT_TRAIL_RUNNING = 39;
    int SPORT_SKIING = 40;
    int SPORT_GYMNASTICS = 41;
    int SPORT_ICE_HOCKEY = 42;
    int SPORT_TAEKWONDO = 43;
    int SPORT_VO2MAX_TEST = 44;
    int SPORT_AIR_WALKER = 45;
    int SPORT_HIKING = 46;
    int SPORT_TENNIS = 47;
    int SPORT_DANCE = 48;
    int SPORT_ATHLETICS = 49;
    int SPORT_WAIST_TRAINING = 50;
    int SPORT_KARATE = 51;
    int SPORT_COOL_DOWN = 52;
    int SPORT_CROSS_TRAINING = 53;
    int SPORT_PILATES = 54;
    int SPORT_CROSS_FIT = 55;
    int SPORT_FUNCTIONAL_TRAINING = 56;
    int SPORT_PHYSICAL_TRAINING = 57;
    int SPORT_ARCHERY = 58;
    int SPORT_FLEXIBILITY = 59;
    int SPORT_MIXED_CARDIO = 60;
    int SPORT_LATIN_DANCE = 61;
    int SPORT_STREET_DANCE = 62;
    int SPORT_KICKBOXING = 63;
    int SPORT_BARRE = 64;
    int SPORT_AUSTRALIAN_FOOTBALL = 65;//澳式橄榄球
    int SPORT_MARTIAL_ARTS = 66;//武术
    int SPORT_STAIRS = 67;//爬楼梯
    int SPORT_HANDBALL = 68;//手球
    int SPORT_BASEBALL = 69;//棒球
    int SPORT_BOWLING = 70;//保龄球
    int SPORT_RACQUETBALL = 71;//壁球
    int SPORT_CURLING = 72;//冰壶
    int SPORT_HUNTING = 73;//狩猎
    int SPORT_SNOWBOARDING = 74;//滑雪板
    int SPORT_PLAY = 75;//游戏
    int SPORT_AMERICAN_FOOTBALL = 76;//美式橄榄球
    int SPORT_HAND_CYCLING = 77;//手轮车
    int SPORT_FISHING = 78;//钓鱼
    int SPORT_DISC = 79;//飞盘
    int SPORT_RUGBY = 80;//橄榄球
    int SPORT_GOLF = 81;//高尔夫
    int SPORT_FOLK_DANCE = 82;//民间舞
    int SPORT_DOWNHILL_SKIING = 83;//高山滑雪
    int SPORT_SNOW = 84;//雪野运动
    int SPORT_MIND_BODY = 85;//身心锻炼
    int SPORT_CORE_TRAINING = 86;//核心训练
    int SPORT_SKATING = 87;//滑冰
    int SPORT_FITNESS_GAMING = 88;//健身游戏
    int SPORT_AEROBICS = 89;
    int SPORT_GROUP_TRAINING = 90;//团队锻炼
    int SPORT_KENDO = 91;
    int SPORT_LACROSSE = 92;//长曲棍球
    int SPORT_ROLLING = 93;//辊滚运动
    int SPORT_WRESTLING = 94;//摔跤
    int SPORT_FENCING = 95;//击剑
    int SPORT_SOFTBALL = 96;//垒球
    int SPORT_SINGLE_BAR = 97;//单杠
    int SPORT_PARALLEL_BARS = 98;//双杠
    int SPORT_ROLLER_SKATING = 99;//轮滑
    int SPORT_HULA_HOOP = 100;//呼啦圈
    int SPORT_DARTS = 101;//飞镖
    int SPORT_PICKLE_BALL = 102;//匹克球
    int SPORT_SIT_UP = 103;//仰卧起坐
    int SPORT_HIIT = 104;//高强度间歇训练
    /**
     * Value 105 is skipped between HIIT 104 and TREADMILL 106, so the run up to SPORT_MARATHON 125
     * has one hole, and an array indexed by sport code would have an empty slot there.
     */
    int SPORT_TREADMILL = 106;//跑步机
    int SPORT_BOATING = 107;//划船
    int SPORT_JUDO = 108;//柔道
    int SPORT_TRAMPOLINE = 109;//蹦床
    int SPORT_SKATEBOARDING = 110;//滑板
    int SPORT_HOVERBOARD = 111;//平行车
    int SPORT_BLADING = 112;//轮滑
    int SPORT_PARKOUR = 113;//跑酷
    int SPORT_DIVING = 114;//水肺潜水
    int SPORT_SURFING = 115;//冲浪
    int SPORT_SNORKELING = 116;//浮潜
    int SPORT_PULL_UP = 117;//引体向上
    int SPORT_PUSH_UP = 118;//俯卧臂撑
    int SPORT_PLANKING = 119;//平板支撑
    int SPORT_ROCK_CLIMBING = 120;//攀岩
    int SPORT_HIGH_JUMP = 121;//跳高
    int SPORT_BUNGEE_JUMPING = 122;//蹦极
    int SPORT_LONG_JUMP = 123;//跳远
    int SPORT_SHOOTING = 124;//射击
    int SPORT_MARATHON = 125;//马拉松

    /**
     * OTA type values are not declared in ascending order: JS_APP 0x20 sits between UI 0x04 and
     * FONT_AND_UI 0x05, while AGPS_DATA 0x1e and AGPS_DATA_COMPLETE 0x1f follow each other
     * directly.
     */
    int OTA_TYPE_FIRMWARE = 0x00;
    int OTA_TYPE_SMALL_FONT = 0x02;
    int OTA_TYPE_LARGE_FONT = 0x03;
    int OTA_TYPE_UI = 0x04;
    int OTA_TYPE_JS_APP = 0x20;
    int OTA_TYPE_FONT_AND_UI = 0x05;
    int OTA_TYPE_SPORT = 0x06;
    int OTA_TYPE_INCREMENTAL_UI = 0x07;
    int OTA_TYPE_AGPS_DATA = 0x1e;
    int OTA_TYPE_AGPS_DATA_COMPLETE = 0x1f;
    int OTA_TYPE_MORE_DIAL = 0x08;
    int OTA_TYPE_MORE_SPORTS = 0x09;
    int OTA_TYPE_EBOOK = 0x26;
    int OTA_TYPE_VIDEO = 0x27;
    int OTA_TYPE_MUSIC = 0x28;
    int OTA_TYPE_RINGTONE_SETTING_MSG = 0x29;
    int OTA_TYPE_RINGTONE_SETTING_CALL = 0x2a;
    int OTA_TYPE_RINGTONE_SETTING_CLOCK = 0x2b;

    /**
     * These values fill 0xC8 to 0xCD except 0xCA, which no field here declares;
     * CUSTOM_DIAL_INSTALL further down takes 0xCE.
     */
    int OTA_TYPE_MORE_DIAL_INTERNAL = 0xC8; // 本地更多表盘
    int OTA_TYPE_MORE_SPORTS_INTERNAL = 0xC9; // 本地更多运动
    int OTA_TYPE_FIRMWARE_INSTALL = 0xCB; // 本地固件
    int OTA_TYPE_JS_APP_INSTALL = 0xCC; // 本地JS APP
    int OTA_TYPE_ONLINE_DIAL_INSTALL = 0xCD; // 本地在线表盘

    /**
     * The 0xD1 to 0xD7 run holds one failure code and then six finish codes. Each finish code is
     * one above the one before it, from EBOOK_FINISH 0xD2 to RINGTONE_SETTING_CLOCK_FINISH 0xD7.
     */
    int OTA_TYPE_FILE_TRANSFER_FAILED = 0xD1; // FILE TRANSFER FAILED
    int OTA_TYPE_EBOOK_FINISH = 0xD2;
    int OTA_TYPE_VIDEO_FINISH = 0xD3;
    int OTA_TYPE_MUSIC_FINISH = 0xD4;
    int OTA_TYPE_RINGTONE_SETTING_MSG_FINISH = 0xD5;
    int OTA_TYPE_RINGTONE_SETTING_CALL_FINISH = 0xD6;
    int OTA_TYPE_RINGTONE_SETTING_CLOCK_FINISH = 0xD7;

    int OTA_TYPE_DYNAMIC_DIAL = 0x0A;

    int OTA_TYPE_CUSTOMIZE_DIAL = 0x14;
    int OTA_TYPE_DOWNLOAD_FINISH = 0x23;
    int OTA_TYPE_GPS = 0x21;
    int OTA_TYPE_DOWNLOAD_HS_LOG = 0x22;

    /**
     * OTA_TYPE_PROHIBIT and OTA_QUANTITY_EXCEEDS_LIMIT both equal 0xFE, so a received 0xFE cannot
     * tell them apart, and one switch cannot list both as case labels.
     */
    int OTA_TYPE_PROHIBIT = 0xFE;
    int OTA_TYPE_SPORTING = 0xFD;
    int OTA_QUANTITY_EXCEEDS_LIMIT = 0xFE;
    int OTA_TYPE_CANCEL = 0xFF;

    int FSS_TYPE_CWS = 0x13;
    int FSS_TYPE_DND = 0x03;

    String ABSOLUTE_VOLUME_CONTROL = "1"; // 音量控制类型: 绝对值
    String KEY_PROGRESS = "progress";
    String KEY_STATE = "state";

    int BIG_DATA_CMD = 1;
    int JSI_CMD = 2;
    int AT_CMD = 0;

    /**
     * File list codes run from 1 to 5, and the ringtone setting codes below continue at 6 to 8, so
     * these eight values never clash with each other.
     */
    int DIAL_FILE_LIST = 1;
    int JS_FILE_LIST = 2;
    int MUSIC_FILE_LIST = 3;
    int VIDEO_FILE_LIST = 4;
    int EBOOK_FILE_LIST = 5;

    int RINGTONE_SETTING_MSG = 6;
    int RINGTONE_SETTING_CALL = 7;
    int RINGTONE_SETTING_CLOCK = 8;

    String EXCEPTION_CMD_CANCEL = "指令取消";

    int SEND_CMD_ERROR = 404;

    int CMD_EXECUTION_MODE_NORMAL = 0;
    int CMD_EXECUTION_MODE_TOP = 1;
    int CMD_EXECUTION_MODE_STOP_AND_TOP = 2;

    /**
     * Action codes span 0 to 4, with STOP at 0 ahead of START at 1. Result codes start at 10, so
     * an action and a result never share a value.
     */
    int GPS_SPORT_START = 1;
    int GPS_SPORT_STOP = 0;
    int GPS_SPORT_PAUSE = 2;
    int GPS_SPORT_CONTINUE = 3;
    int GPS_SPORT_RECOVER = 4;
    int GPS_SPORT_RESULT_NORMAL_EXECUTION = 10;
    int GPS_SPORT_RESULT_EXECUTION_SUCCEED = 11;
    int GPS_SPORT_RESULT_LOW_PRESSURE = 12;
    int GPS_SPORT_RESULT_ERROR = 13;
    int GPS_SPORT_RESULT_SPORTING = 14;
    int GPS_SPORT_RESULT_CALLING = 15;
    int GPS_SPORT_RESULT_ALLOW = 16;
    int GPS_SPORT_RESULT_REJECT = 17;

    int GPS_DATA_MODE_FLOAT = 0;
    int GPS_DATA_MODE_DOUBLE = 1;

    int CHATGPT_TYPE_ARTILLERY = 0; // 炮打灯
    int CHATGPT_TYPE_JALVOZO = 1; // 小度
    int CHATGPT_TYPE_AFLASH = 2; // AI Flash


    int COMPRESS_DIAL_MORE = 3;
    int COMPRESS_EXERCISE_MORE = 4;

    int RECTANGLE = 0;
    int ROUND = 1;
    int SQUARE = 2;

    /**
     * 65535 is 0xFFFF, with all 16 low bits set; 0 has none set.
     */
    int DEFAULT_DIAL_ALL_CLOSE = 0;
    int DEFAULT_DIAL_ALL_OPEN = 65535;

    int OTA_TYPE_DEFAULT_DYNAMIC_DIAL = 0x01; // 默认动态表盘


    int OTA_TYPE_CUSTOM_DIAL_INSTALL = 0xCE;
    /**
     * Numbered variants follow their base value one step at a time. CUSTOMIZE_DIAL is 0x14 and its
     * variants take 0x15 to 0x18, so CUSTOMIZE_DIAL3 is 0x14 + 2 = 0x16. DYNAMIC_DIAL 0x0A is
     * followed in the same way by 0x0B to 0x0E.
     */
    int OTA_TYPE_CUSTOMIZE_DIAL2 = 0x15;
    int OTA_TYPE_CUSTOMIZE_DIAL3 = 0x16;
    int OTA_TYPE_CUSTOMIZE_DIAL4 = 0x17;
    int OTA_TYPE_CUSTOMIZE_DIAL5 = 0x18;
    int OTA_TYPE_DYNAMIC_DIAL2 = 0x0B;
    int OTA_TYPE_DYNAMIC_DIAL3 = 0x0C;
    int OTA_TYPE_DYNAMIC_DIAL4 = 0x0D;
    int OTA_TYPE_DYNAMIC_DIAL5 = 0x0E;

    /**
     * As a constant boolean in an interface, this cannot change at run time; flipping it means
     * editing it here and rebuilding the code that reads it.
     */
    boolean isNeedStringDataLog = true;
}
