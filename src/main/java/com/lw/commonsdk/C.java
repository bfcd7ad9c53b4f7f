/*
 * Holds the SDK's shared constants as fields of one interface. The integer codes cover commands,
 * tasks, refresh events, device config features, data kinds, sport types and reminders, and the
 * string fields are keys and default text. Every field is implicitly public, static and final, and
 * each is a compile-time constant, so javac copies the value into every class that reads it; after
 * a value changes, every user must be recompiled or it keeps the old one. Nothing here checks
 * uniqueness: a code means something only inside its own group, and several groups reuse the same
 * numbers.
 */
package com.lw.commonsdk;

public interface C {
    /**
     * These three result labels are Chinese text, not numeric codes, so callers compare results by
     * string content, and any edit to the text changes what matches.
     */
    String CMD_RESULT_SUCCESS = "成功";
    String CMD_RESULT_FAIL = "失败";
    String CMD_RESULT_OUT_TIME = "超时";

    /**
     * 此app应用id
     */
    int APP_SERVICE_ID = 100000013;
    /**
     * APP_TYPE is 13, which is also the last two digits of APP_SERVICE_ID, 100000013; nothing
     * links the two, so changing one leaves the other as it is.
     */
    int APP_TYPE = 13;
    /**
     * Despite the field name, the value is a dotted identifier ending in provider, not a
     * slash-separated file path.
     */
    String APP_FILE_PATH = "com.torrevik.top.provider";

    /**
     * app商品类型，0云商城，1我的应用
     */
    int APP_STORE_CENTER = 0;
    /**
     * 0 and 1 are the only store types; WATCH_FACE_CENTER and WATCH_FACE_ME further down reuse the
     * same 0 and 1 for dial lists.
     */
    int APP_STORE_ME = 1;

    /**
     * At 8, this code sits apart from the DISCONNECT 2 and CONNECTED 1 pair below, so a state
     * holding 1 or 2 never equals it.
     */
    int DEVICE_NOT_CONNECT = 8;

    /**
     * 设备是否连接
     */
    int DISCONNECT = 2;
    int CONNECTED = 1;
    /**
     * Each LOG_ value is a distinct English label, so an entry can be told apart by an exact text
     * match.
     */
    String LOG_CRASH_INFO = "Crash info";
    String LOG_FIND_DEVICE_ERROR = "Find device error";
    String LOG_FIND_DEVICE = "Find device";
    String LOG_SERVER_DEVICE = "Server device";
    String LOG_LOCAL_DEVICE = "Local device";
    String LOG_CONNECT_STATE = "Connect state";
    String LOG_FILTER_DEVICE = "Filter device";

    /**
     * 地图类型
     */
    int MAP_GAODE = 0;
    /**
     * Map types form the contiguous range 0 to 2, so a check such as type >= MAP_GAODE && type <=
     * MAP_GOOGLE covers exactly these three.
     */
    int MAP_HUABAN = 1;
    int MAP_GOOGLE = 2;
    /**
     * key
     */
    String MAP_KEY_HUABAN = "DAEDAMojUgTha0b0WryKq9NEu4nOTNv327oYjZmO0t4h5xXlydAfUivPQ3UYW+g0pHBkHqTyuA2f+Ef93aCRwJUe9kOTweynFdBl6Q==";
    /**
     * Because MAP_MOCK_MODE is a compile-time boolean constant, javac drops the untaken branch of
     * any if that tests it, so switching it means recompiling the callers, not just this file.
     */
    boolean MAP_MOCK_MODE = true;

    /**
     * 上一次点击位置
     */
    String EXT_CLICK_POSITION = "click_position";
    /**
     * The EXT_ key values are all distinct strings, but some start with ext_ and some do not, so
     * the prefix can't identify a key, and a new key has to be checked against every existing
     * value.
     */
    String EXT_GUIDE_INDEX = "ext_guide_index";
    /**
     * 上一次连接的设备
     */
    String EXT_BIND_DEVICE = "bind_device";
    /**
     * bind_jsi_device and bind_device differ by an inner word, so both keys can sit in one
     * key-value store without clashing.
     */
    String EXT_JSI_DEVICE = "bind_jsi_device";
    String EXT_BIND_DEVICE_SHOW_BACK = "bind_device_show_back";

    String EXT_BLUETOOTH_DEVICE = "bluetooth_device";
    /**
     * 表盘实体
     */
    String EXT_DIAL_ENTITY = "dial_entity";
    String EXT_QR_CODE_TYPE = "ext_qr_code_type";
    String EXT_QR_CODE_ID = "ext_qr_code_id";
    String EXT_BLOOD_LIPID = "ext_blood_lipid";
    /**
     * 运动实体
     */
    String EXT_SPORT_ENTITY = "sport_entity";
    String EXT_SYNC_CONNECT_DEVICE = "ext_sync_connect_device";
    String EXT_SPORT_GPS = "ext_sport_gps";
    String EXT_SPORT_TRACK = "ext_sport_track";
    String EXT_SPORT_MODE = "ext_sport_mode";
    String EXT_SAVE_SPORT = "ext_save_sport";

    String EXT_MEDAL_OBTAIN = "ext_medal_obtain";
    String EXT_MEDAL_BEAN = "ext_medal_bean";

    String EXT_MANUALLY_TIME = "manually_time";

    String EXT_MANUALLY_START_TIME = "manually_start_time";

    String EXT_REMIND_ID = "remind_id";
    String EXT_MENSTRUAL_ID = "menstrual_id";
    String EXT_SCHEDULE = "ext_schedule";
    String EXT_SCHEDULE_ID = "ext_schedule_id";

    String EXT_BACKGROUND_PROCESS_TYPE = "process_type";
    /**
     * 表盘
     */
    String EXT_DIAL_CLASSIFY_TYPE = "dial_classify_type";
    String EXT_DIAL_CLASSIFY_NAME = "dial_classify_name";
    String EXT_DIAL_CLASSIFY_SHAPE = "dial_classify_shape";
    String EXT_DIAL_TYPE = "dial_type";
    String EXT_DIAL_FILE = "dial_file";
    String EXT_DIAL_IMAGE = "dial_image";
    String EXT_DIAL_DOWNLOADS = "dial_downloads";

    String EXT_COUNTRY_ID = "ext_country_id";
    String EXT_COUNTRY = "ext_country";

    /**
     * 闹钟发生变化
     */
    String EXT_ADD_ALARM = "add_alarm";
    /**
     * alarm_list and alarm_week_list are separate keys, so a whole list and its weekday list can
     * be stored side by side.
     */
    String EXT_ALARM_TIME = "alarm_time";
    String EXT_ALARM_REMARK = "alarm_remark";
    String EXT_ALARM_LIST = "alarm_list";
    String EXT_ALARM_WEEK_LIST = "alarm_week_list";
    String EXT_ALARM_POSITION = "alarm_position";
    String EXT_ALARM_ID = "alarm_id";
    /**
     * 消息
     */
    String EXT_UNREAD_MSG = "unread_msg";
    String EXT_RED_DOT = "red_dot";
    /**
     * 用户信息
     */
    String EXT_LOGIN_MSG_TYPE = "login_msg_type";
    String EXT_LOGIN_CODE = "login_code";
    String EXT_LOGIN_ACCOUNT = "login_account";

    /**
     * web页面
     */
    String EXT_WEB_URL = "web_url";
    String EXT_WEB_TITLE = "web_title";
    String EXT_AC_TITLE = "ac_title";
    String EXT_DATA_TYPE = "data_type";
    String EXT_DATE_TYPE = "date_type";
    String EXT_SELECT_DATE = "select_date";
    String EXT_WATCH_NAME = "watch_name";
    String EXT_WATCH_MAC = "watch_mac";
    String EXT_WATCH_NUM = "watch_num";
    String EXT_WATCH_SDK = "watch_sdk";

    String EXT_FAQ_CONTENT = "ext_faq_content";
    String EXT_INTRODUCE_TYPE = "ext_introduce_type";
    String EXT_PROBLEM_TYPE = "ext_problem_type";
    String EXT_TEMP_WRIST = "ext_temp_wrist";

    /**
     * HOT_SDK is one of the SDK ids; the others are declared next to WK_SDK further down.
     */
    int HOT_SDK = 4;
    /**
     * The CONFIG_ codes here and in the later block together use each value from 1 to 52 exactly
     * once, so they can key one map or switch without clashing, and the next free code is 53.
     */
    int CONFIG_PAYMENT_CODE = 18;
    int CONFIG_BUSINESS_CARD = 17;
    int CONFIG_TEMPERATURE = 16;
    int CONFIG_SPORT_TARGET = 15;
    int CONFIG_WRIST_LIGHTING = 14;
    int CONFIG_ALARM_REMARK = 13;
    int CONFIG_ONLINE_DIAL_03F4 = 12;
    int CONFIG_BT_CONNECT = 11;
    int CONFIG_CONTACTS = 10;
    int CONFIG_SPORT_PUSH = 9;

    /**
     * CONFIG_ALARM_CLOCK is 6 and CONFIG_ALARM_COUNT is 20; despite the similar names they are
     * separate feature codes in the same 1 to 52 space.
     */
    int CONFIG_ALARM_CLOCK = 6;
    int CONFIG_ALARM_COUNT = 20;
    int CONFIG_WATCH_SHAPE = 5;

    /**
     * Permission ids 0 to 4 here continue with PERMISSION_READ_CONTACT 5 through
     * PERMISSION_RECORDING 9 near the end, which gives a contiguous 0 to 9 range that can index an
     * array of ten entries.
     */
    int PERMISSION_CAMERA = 0;
    int PERMISSION_STORAGE = 1;
    int PERMISSION_LOCATION = 2;
    int PERMISSION_BT_CONNECT = 3;
    int PERMISSION_CONNECT_NEAR_DEVICE = 4;

    /**
     * CONNECT_LOADING and CONNECT_KILL both hold 3, so a single switch can name only one of them
     * as a case label, and a stored 3 does not say which of the two it is.
     */
    int CONNECT_NOT = 0;
    int CONNECT_QUESTION = 1;
    int CONNECT_TIME = 2;
    int CONNECT_LOADING = 3;
    int CONNECT_KILL = 3;
    int CONNECT_RE = 4;
    int CONNECT_POWER_SAVING = 5;
    int CONNECT_SELF_STARTING = 6;
    int CONNECT_SCENE_DESCRIPTION = 7;

    int RE_COUNT = 2;
    int RE_INTERVAL = 1;

    String SPORT_TYPE = "sport_type";


    /**
     * Once RC_COUNTRY, declared far below as 15, is counted, the RC_ codes run 1 to 17 with no
     * repeats; the next free value is 18.
     */
    int RC_CAMERA_AND_WRITE = 1;
    int RC_CHOOSE = 2;
    int RC_GAME_ZONE = 3;
    int RC_VIDEO = 4;
    int RC_RECORD_AUDIO = 5;
    int RC_LOCATION = 6;
    int RC_CAMERA = 7;
    int RC_SCAN = 8;
    int RC_CROP = 9;
    int RC_EXIT_CAMERA = 10;
    int RC_SIGN_IN = 11;
    int RC_GPS = 12;
    int RC_CHECKED = 13;
    int RC_DEL_MANUALLY_DATA = 14;
    int RC_ORDER = 16;
    int RC_STRAVA = 17;

    /**
     * These two top-level QR types have the same values, 1 and 2, as the first business-code
     * platforms further down, so a value means something only together with the group it came
     * from.
     */
    int QR_CODE_TYPE_BUSINESS_CODE = 1;
    int QR_CODE_TYPE_PAYEE_QR_CODE = 2;

    /**
     * Result codes form the range 199 to 207, with READY_CODE 199 just below SUCCESS_CODE 200;
     * they are separate from the CMD_RESULT_ text labels at the top.
     */
    int SUCCESS_CODE = 200;
    int LOADING_CODE = 202;
    int READY_CODE = 199;
    int FAIL_CODE = 201;
    int SET_BG_CODE = 203;
    int OUT_TIME = 204;
    int OTA_FAIL_CODE = 205;
    int OTA_FAIL_CODE_DISK_FULL = 206;
    int OTA_FAIL_CODE_CURRENTLY_UNABLE_TO_SYNC = 207;

    /**
     * BIND_FAILED is 4 and does not fall in the 199 to 207 result-code range above.
     */
    int BIND_FAILED = 4;

    int NOT_QQ = 0;
    int NOT_SMS = 1;
    int NOT_PHONE = 2;

    /**
     * CUSTOM_DIAL_BG and CUSTOM_DIAL_TYPE are both 0. The component ids run without gaps from
     * CUSTOM_DIAL_NUMBER 1 to CUSTOM_DIAL_LOCATION 13, CUSTOM_DIAL_COMPONENT_STYLE 2 has the same
     * value as CUSTOM_DIAL_POINTER, and CUSTOM_DIAL_STYLE 14 lies just past that range.
     */
    int CUSTOM_DIAL_BG = 0;
    int CUSTOM_DIAL_TYPE = 0;
    int CUSTOM_DIAL_WATCH_STATUS = 1;
    int CUSTOM_DIAL_STYLE = 14;
    int CUSTOM_DIAL_COMPONENT_STYLE = 2;
    int CUSTOM_DIAL_NUMBER = 1;
    int CUSTOM_DIAL_POINTER = 2;
    int CUSTOM_DIAL_SCALE = 3;
    int CUSTOM_DIAL_BATTERY = 4;
    int CUSTOM_DIAL_BLE = 5;
    int CUSTOM_DIAL_BT = 6;
    int CUSTOM_DIAL_STEPS = 7;
    int CUSTOM_DIAL_CALORIES = 8;
    int CUSTOM_DIAL_DISTANCE = 9;
    int CUSTOM_DIAL_HEART_RATE = 10;
    int CUSTOM_DIAL_BLOOD_OXYGEN = 11;
    int CUSTOM_DIAL_STRESS = 12;
    int CUSTOM_DIAL_LOCATION = 13;

    /**
     * 统计类型
     */
    int CUSTOM_STATISTICAL_OPEN_APP = 0;
    /**
     * Statistic types run 0 to 11 without gaps, so the number of types is
     * CUSTOM_STATISTICAL_SPORTS + 1, which is 12.
     */
    int CUSTOM_STATISTICAL_OTA = 1;
    int CUSTOM_STATISTICAL_ONLINE_DIAL = 2;
    int CUSTOM_STATISTICAL_CUSTOM_DIAL = 3;
    int CUSTOM_STATISTICAL_AI_DIAL = 4;
    int CUSTOM_STATISTICAL_JS = 5;
    int CUSTOM_STATISTICAL_VIDEO = 6;
    int CUSTOM_STATISTICAL_MUSIC = 7;
    int CUSTOM_STATISTICAL_EBOOK = 8;
    int CUSTOM_STATISTICAL_RINGTONE = 9;
    int CUSTOM_STATISTICAL_FEEDBACK = 10;
    int CUSTOM_STATISTICAL_SPORTS = 11;

    /**
     * The DEVICE_ codes reuse values in pairs: 5 for WATER and SPORT_NORMAL, 6 for
     * SPORT_LOW_BATTERY and DND, 7 for SPORT_ING and HEART_RATE, 8 for REMIND and WRIST_LIGHTING,
     * 9 for NOT_SUPPORT_GPS and RECOVER, and 10 for NOT_PERMISSION and VERSION. A single switch
     * can list only one member of each pair.
     */
    int DEVICE_CALL = 1;
    int DEVICE_CAMERA = 2;
    int DEVICE_NOTIFICATION = 3;
    int DEVICE_SITTING = 4;
    int DEVICE_WATER = 5;
    int DEVICE_SPORT_LOW_BATTERY = 6;
    int DEVICE_DND = 6;
    int DEVICE_SPORT_NORMAL = 5;
    int DEVICE_SPORT_ING = 7;
    int DEVICE_HEART_RATE = 7;
    int DEVICE_REMIND = 8;
    int DEVICE_WRIST_LIGHTING = 8;
    int DEVICE_NOT_SUPPORT_GPS = 9;
    int DEVICE_RECOVER = 9;
    int DEVICE_NOT_PERMISSION = 10;
    int DEVICE_VERSION = 10;
    int DEVICE_WASH_HANDS = 11;
    int DEVICE_BRIGHT_SCREEN_TIME = 12;
    int DEVICE_TAKE_MEDICINE = 13;
    int DEVICE_MEETING = 14;


    /**
     * Refresh event ids use each value from 1 to 57 exactly once, so the next free id is 58.
     */
    int REFRESH_HOME = 1;
    int REFRESH_UNIT = 2;

    int REFRESH_FLAG_STEP = 3;
    int REFRESH_MENSTRUAL = 4;

    int REFRESH_CARD = 5;
    int REFRESH_DEVICE_ITEM = 6;
    int REFRESH_BATTERY = 7;
    int REFRESH_CARD_DATA = 8;
    int REFRESH_OTA = 9;
    int REFRESH_LOGIN = 10;
    int REFRESH_UNREAD_MSG = 11;
    int REFRESH_IS_WHITELIST = 12;
    int REFRESH_ADD_DEVICE = 13;
    int REFRESH_WEATHER = 14;
    int REFRESH_REMOVE = 15;
    int REFRESH_NOTIFICATION_PERMISSIONS = 16;
    int REFRESH_LOCATION_SERVICE = 17;
    int REFRESH_GPS_SPORT_TYPE = 18;
    int REFRESH_DEVICE_IMAGE = 19;
    int REFRESH_MANUALLY_DATA_HEART = 20;
    int REFRESH_MANUALLY_DATA_SPO = 21;
    int REFRESH_FREQUENT_CONTACTS = 22;
    int REFRESH_SPORT_NAME = 23;
    int REFRESH_MANUALLY_DATA_TEMP = 24;
    int REFRESH_RESTART_BLUETOOTH = 25;
    /**
     * REFRESH_MANUALLY_DATA_PRESSURE is 26 but is declared after REFRESH_MANUALLY_DATA_BP at 27,
     * so declaration order is not value order here.
     */
    int REFRESH_MANUALLY_DATA_BP = 27;
    int REFRESH_MANUALLY_DATA_PRESSURE = 26;
    int REFRESH_SPORT_LIST = 28;
    int REFRESH_DIAL = 29;
    int REFRESH_COLLECT_DIAL = 30;
    int REFRESH_COLLECT_REMOVE = 31;
    int REFRESH_ORDER_CANCEL = 32;
    int REFRESH_ORDER_DELETE = 33;
    int REFRESH_PAY_WAY = 34;
    int REFRESH_ADVERTISEMENT = 35;
    int REFRESH_SUCCESSFUL_CONSUMPTION = 36;
    int REFRESH_APP_VERSION_UPDATE = 37;
    int REFRESH_EPHEMERIS_DATA = 38;
    int REFRESH_MANUALLY_DATA_BLOOD_SUGAR = 39;
    int REFRESH_MANUALLY_DATA_BLOOD = 40;
    int REFRESH_AUTO_DETECT_STATUS = 41;
    int REFRESH_HS_EPHEMERIS_DATA = 42;
    int REFRESH_AI_DIAL_TEXT = 43;
    int REFRESH_NAVIGATION_DESTINATION = 44;
    int REFRESH_SCHEDULE_ID = 45;
    int REFRESH_SCHEDULE = 46;
    int REFRESH_DELETE_FILE = 47;
    int REFRESH_STORAGE_FULL = 48;
    int REFRESH_REMOVE_BOND_FAIL = 49;
    int REFRESH_RINGTONE = 50;
    int REFRESH_SPP_CONNECT_STATE = 51;
    int REFRESH_CHECK_OTA = 52;
    int REFRESH_OFFLINE_VOICE_SWITCH = 53;
    int REFRESH_OFFLINE_VOICE_AUTH = 54;
    int REFRESH_CHATGPT_ANSWER = 55;
    int REFRESH_VOICE_RESULTS = 56;
    int REFRESH_THINK_PROCESS = 57;

    /**
     * Task ids count up from 0, but TASK_RESTORE_FACTORY and TARGET_REMINDER both hold 16, and
     * TARGET_ALARM and TASK_WEATHER both hold 17, so a bare 16 or 17 is ambiguous.
     */
    int TASK_REQUEST_BATTERY = 0;
    int TASK_SYNC_DEVICE_VERSION = 1;
    int TASK_SYNC_USER_INFO = 2;
    int TASK_SYNC_STEP_DATA = 3;
    int TASK_SYNC_SPORT_DATA = 4;
    //心率数据
    int TASK_SYNC_HEART_RATE_DATA = 5;
    //睡眠数据
    int TASK_SYNC_SLEEP_DATA = 6;
    //血氧数据
    int TASK_SYNC_OXYGEN_DATA = 7;
    int TASK_SYNC_BO_DATA = 8;
    int TASK_OPEN_TAKE_PICTURE = 9;
    int TASK_CLOSE_TAKE_PICTURE = 10;
    int TASK_SIT_REMIND = 11;
    int TASK_DND = 12;
    int TASK_HEART_RATE_MONITOR = 13;
    int TASK_ADD_ALARM = 14;
    int TASK_FIND_DEVICE = 15;
    int TASK_RESTORE_FACTORY = 16;
    int TARGET_REMINDER = 16;
    int TARGET_ALARM = 17;
    int TASK_WEATHER = 17;
    int TASK_NOTIFICATION = 18;
    int TASK_SYNC_DIAL = 19;
    int TASK_SYNC_LANGUAGE = 20;
    int TASK_VIBRATION = 21;
    int TASK_CUSTOM_DIAL = 22;
    int TASK_DFU = 23;
    int TASK_SYNC_UNIT = 24;
    int TASK_END_CALL = 25;
    int TASK_SCREEN_TIME = 26;
    int TASK_STOP_VIBRATION = 27;
    int TASK_ALL_DATA = 28;
    int TASK_HISTORY_DATA = 29;
    int TASK_TODAY_DATA = 30;
    int TASK_READY_DIAL = 31;
    int TASK_QUICK_SWITCH = 32;
    int TASK_DRINK_WATER = 33;
    int TASK_QUERY_SPORT = 34;
    int TASK_SYNC_SPORT = 35;
    int TASK_SYNC_VOLUME = 36;
    int TASK_SYNC_MUSIC = 37;
    int TASK_SYNC_MENSTRUAL = 38;
    int TASK_STEP_TARGET = 39;
    int TASK_CAL_TARGET = 40;
    int TASK_DISTANCE_TARGET = 41;
    int TASK_SYNC_DEVICE_UNVERSION = 42;
    /**
     * TASK_SYNC_TIME is 43, and the lines after it declare 45, 46 and then TASK_GPS_SPORT at 44,
     * so every id from 0 to 46 is taken even though the last lines are out of order.
     */
    int TASK_SYNC_TIME = 43;
    int TASK_CHECK_BT_STATE = 45;
    int TASK_OPEN_BT = 46;
    int TASK_GPS_SPORT = 44;

    /**
     * These codes 1 to 3 share values with DIAL_STYLE, DIAL_BG and DIAL_LOCATION below, but
     * background and style are swapped: CUSTOM_WATCH_FACE_BG is 1 while DIAL_BG is 2.
     */
    int CUSTOM_WATCH_FACE_BG = 1;
    int CUSTOM_WATCH_FACE_STYLE = 2;
    int CUSTOM_WATCH_FACE_LOCATION = 3;

    /**
     * 表盘风格
     */
    int WATCH_FACE_CENTER = 0;
    int WATCH_FACE_ME = 1;
    /**
     * 表盘轮廓
     */
    int WATCH_FACE_STYLE_0 = 0;
    int WATCH_FACE_STYLE_1 = 1;
    int WATCH_FACE_STYLE_2 = 2;
    int WATCH_FACE_STYLE_3 = 3;
    int WATCH_FACE_STYLE_4 = 4;
    int WATCH_FACE_STYLE_5 = 5;
    /**
     * 表盘子控件位置
     */
    int WATCH_FACE_LOCATION_1 = 1;
    /**
     * The four child-control positions start at 1, not 0, so using one as an array index needs a
     * shift of one.
     */
    int WATCH_FACE_LOCATION_2 = 2;
    int WATCH_FACE_LOCATION_3 = 3;
    int WATCH_FACE_LOCATION_4 = 4;
    /**
     * DIAL_ codes 1 to 6 overlap the WATCH_FACE_STYLE_ values 1 to 5 above and mean something only
     * within their own group.
     */
    int DIAL_STYLE = 1;
    int DIAL_BG = 2;
    int DIAL_LOCATION = 3;
    int DIAL_TIME_TOP = 4;
    int DIAL_TIME_BOTTOM = 5;
    int DIAL_DEFAULT = 6;
    /**
     * As a Java int this literal is -1, and as an Android packed ARGB color it has all four
     * channels at 255; code that treats -1 as unset would read this color as unset.
     */
    int DIAL_COLOR = 0xFFFFFFFF;


    String EXT_DIAL_ID = "dial_id";
    String EXT_CUSTOM_DIAL_TYPE = "ext_custom_dial_type";
    String EXT_WATCH_CLASSIFY_TYPE = "watch_classify_type";
    String EXT_WATCH_FACE_TYPE = "watch_face_type";
    String EXT_CUSTOM_WATCH_FACE_TYPE = "custom_watch_face_type";
    /**
     * SDK ids are not contiguous. Together with HOT_SDK 4, they take 1 to 6, 11, 12 and 14, so 7
     * to 10 and 13 are not used by any of them.
     */
    int WK_SDK = 12;
    int VP_SDK = 11;
    int TB_SDK = 1;
    int FISSION_SDK = 2;
    int ZH_SDK = 3;
    int YCY_SDK = 5;
    int MOY_SDK = 6;
    int DW_SDK = 14;

    /**
     * 当前登录类型
     */
    int LOGIN_DEFAULT = 1;
    /**
     * Login types start at 1 with LOGIN_DEFAULT, so 0 is not among the login types.
     */
    int LOGIN_QQ = 2;
    int LOGIN_WE_CHAT = 3;
    int LOGIN_WB = 4;
    int LOGIN_GOOGLE = 5;
    int LOGIN_FACEBOOK = 6;
    int LOGIN_TWITTER = 7;

    /**
     * STEPS is the text "500", not a number; Integer.parseInt(STEPS) gives 500, and the two forms
     * must be kept apart when comparing.
     */
    String STEPS = "500";

    /**
     * 闹钟设置类型
     */
    int ALARM_NEW = 0;
    /**
     * Alarm operation types run 0 to 4 in the order new, update, delete, notify, notify data.
     */
    int ALARM_UPDATE = 1;
    int ALARM_DELETE = 2;
    int ALARM_NOTIFY = 3;
    int ALARM_NOTIFY_DATA = 4;

    /**
     * 压力等级
     */
    int RELAX = 0;
    /**
     * The stress levels RELAX 0 to HIGH 3 rise with the value and then jump to WORKING 6.
     * PRESSURE_HIGH to PRESSURE_LOW further down run the other way, from 1 for high to 4 for low,
     * so the two scales can't be compared by number.
     */
    int NORMAL = 1;
    int MEDIUM = 2;
    int HIGH = 3;
    int WORKING = 6;

    /**
     * SYNC_DATA_FAIL and SYNC_DATA are both 0, and SYNC_DATA_SUCCESS and SYNC_DIAL are both 1,
     * since result values and sync kinds are separate groups; SYNC_DATA_UNKNOWN at -1 stays
     * outside both.
     */
    int SYNC_DATA_UNKNOWN = -1;
    int SYNC_DATA_FAIL = 0;
    int SYNC_DATA_SUCCESS = 1;
    int SYNC_DATA = 0;
    int SYNC_DIAL = 1;
    int SYNC_FIRMWARE = 2;
    int SYNC_SPORT = 3;
    int SYNC_CUSTOM_DIAL = 4;
    /**
     * SYNC_LOG 8 is declared before 7, 5 and 6. Counting SYNC_MULTIMEDIA_MUSIC 9, VIDEO 10, EBOOK
     * 11, SYNC_WATCH_RINGTONES 12 and SYNC_NETWORK_MODULE 13 elsewhere, the sync kinds cover 0 to
     * 13, and the SYNC_FILE_ kinds continue from 14 to 28.
     */
    int SYNC_LOG = 8;
    int SYNC_JS_APP = 7;
    int SYNC_UI = 5;
    int SYNC_A_GPS = 6;
    int SYNC_FILE_IMAGE = 14;
    int SYNC_FILE_VIDEO = 15;
    int SYNC_FILE_LOG = 16;
    int SYNC_FILE_AVATAR = 17;
    int SYNC_FILE_FONT = 18;
    int SYNC_FILE_CONFIG = 19;
    int SYNC_FILE_SPORTS = 20;
    int SYNC_FILE_CUSTOM_DIAL = 21;
    int SYNC_FILE_SHARE_IMAGE = 22;
    int SYNC_FILE_A_GPS = 23;
    int SYNC_FILE_AI_DIAL_IMAGE = 24;
    int SYNC_FILE_JS_APP = 25;
    int SYNC_FILE_RINGTONE = 26;
    int SYNC_FILE_BETA_APK = 27;
    int SYNC_FILE_ACCOUNT_DATA = 28;

    int SYNC_WATCH_RINGTONES = 12;

    /**
     * App notification types run without gaps from NOTIFICATION_ALL at 0 to NOTIFICATION_OTHER at
     * 21.
     */
    int NOTIFICATION_ALL = 0;
    int NOTIFICATION_SMS = 1;
    int NOTIFICATION_WE_CHAT = 2;
    int NOTIFICATION_QQ = 3;
    int NOTIFICATION_TWITTER = 4;
    int NOTIFICATION_FACE_BOOK = 5;
    int NOTIFICATION_WHATSAPP = 6;
    int NOTIFICATION_INSTAGRAM = 7;
    int NOTIFICATION_LINKEDIN = 8;
    int NOTIFICATION_LINE = 9;
    int NOTIFICATION_GMAIL = 10;
    int NOTIFICATION_SKYPE = 11;
    int NOTIFICATION_OUTLOOK = 12;
    int NOTIFICATION_MESSENGER = 13;
    int NOTIFICATION_SNAPCHAT = 14;
    int NOTIFICATION_VIBER = 15;
    int NOTIFICATION_YOUTUBE = 16;
    int NOTIFICATION_HIKE = 17;
    int NOTIFICATION_KA_KAO = 18;
    int NOTIFICATION_TELEGRAM = 19;
    int NOTIFICATION_EMAIL = 20;
    int NOTIFICATION_OTHER = 21;

    /**
     * Call states start at 101, well above the 0 to 21 app types, so both kinds can travel in one
     * int without clashing.
     */
    int NOTIFICATION_CALL_PHONE_RINGING = 101;
    int NOTIFICATION_CALL_PHONE_IDLE = 102;
    int NOTIFICATION_MISS_CALL = 103;

    /**
     * SWITCH_GONE and SWITCH_TIME are both 0, and SWITCH_VISIBLE and SWITCH_UNIT are both 1. The
     * first five values describe visibility and the last five name switch items, so the two sets
     * can't share one switch statement.
     */
    int SWITCH_VISIBLE = 1;
    int SWITCH_GONE = 0;
    int SWITCH_GONE_REPLACE_IMAGE = 2;
    int SWITCH_GONE_REPLACE_IMAGE_DEL = 4;
    int SWITCH_GONE_ALL = 3;
    int SWITCH_TIME = 0;
    int SWITCH_UNIT = 1;
    int SWITCH_WRIST = 2;
    int SWITCH_SPORT_HEART_RATE = 3;
    int SWITCH_DND = 4;

    int PRESSURE_HIGH = 1;
    int PRESSURE_MEDIUM = 2;
    int PRESSURE_NORMAL = 3;
    int PRESSURE_LOW = 4;

    /**
     * 单位
     */
    int METRIC = 0;
    /**
     * METRIC and UNIT_METRIC are both 0, and IMPERIAL has the same value 1 as UNIT_TEMPERATURE, so
     * a stored unit value means something only together with the setting it belongs to.
     */
    int IMPERIAL = 1;
    int UNIT_METRIC = 0;
    int UNIT_TEMPERATURE = 1;
    /**
     * START_TIME "08:00" and END_TIME "22:00" match START_HOUR 8 with START_MINUTE 0 and END_HOUR
     * 22 with END_MINUTE 0 further down; the text and the numbers are stored separately, so
     * editing one form leaves the other unchanged.
     */
    String START_TIME = "08:00";
    String END_TIME = "22:00";
    /**
     * 间隔时间
     */
    String INTERVAL_TIME = "60";

    /**
     * Pregnancy states use 1, 2, the stages 4 to 6, the period reminder 7 and PREGNANCY_NO_DATA
     * 10, so 3, 8 and 9 are not states.
     */
    int PREGNANCY_PREPARE = 1;
    int PREGNANCY = 2;
    int PREGNANCY_EARLY = 4;
    int PREGNANCY_MID = 5;
    int PREGNANCY_LATE = 6;
    int PREGNANCY_PERIOD_REMIND = 7;
    int PREGNANCY_NO_DATA = 10;


    int REQUEST_DELAY = 500;
    int CAL_FLAG = 21;
    int DISTANCE_FLAG = 20;

    int NOW_WEIGHT = 14;
    /**
     * CHANGE_ kinds run 0 to 3 in the order step, heart rate, blood, oxygen, so they can index a
     * four-element array.
     */
    int CHANGE_STEP = 0;
    int CHANGE_HEART_RATE = 1;
    int CHANGE_BLOOD = 2;
    int CHANGE_OXYGEN = 3;

    /**
     * Medal ids run 1 to 25 with no repeats, and within each family the id grows with the
     * threshold: MEDAL_AMASS_CYCLE_KM_10 is 8 and MEDAL_AMASS_CYCLE_KM_50 is 9, even though the 50
     * line is declared first.
     */
    int MEDAL_AMASS_STEP_THOUSAND_1 = 1;
    int MEDAL_AMASS_STEP_THOUSAND_10 = 2;
    int MEDAL_AMASS_STEP_THOUSAND_30 = 3;
    int MEDAL_AMASS_STEP_THOUSAND_100 = 4;
    int MEDAL_AMASS_STEP_THOUSAND_500 = 5;
    int MEDAL_AMASS_STEP_THOUSAND_1000 = 6;
    int MEDAL_AMASS_STEP_THOUSAND_1500 = 7;
    int MEDAL_AMASS_CYCLE_KM_50 = 9;
    int MEDAL_AMASS_CYCLE_KM_10 = 8;
    int MEDAL_AMASS_CYCLE_KM_100 = 10;
    int MEDAL_AMASS_RUN_KM_10 = 11;
    int MEDAL_AMASS_RUN_KM_30 = 12;
    int MEDAL_AMASS_RUN_KM_50 = 13;
    int MEDAL_AMASS_RUN_KM_100 = 14;
    int MEDAL_AMASS_RUN_KM_500 = 15;
    int MEDAL_AMASS_RUN_KM_1000 = 16;
    int MEDAL_CHALLENGES_RUN_KM_5 = 17;
    int MEDAL_CHALLENGES_RUN_KM_10 = 18;
    int MEDAL_CHALLENGES_RUN_KM_21 = 19;
    int MEDAL_CHALLENGES_RUN_KM_42 = 20;
    int MEDAL_AMASS_SPORT_DAYS_7 = 21;
    int MEDAL_AMASS_SPORT_DAYS_21 = 22;
    int MEDAL_AMASS_SPORT_DAYS_100 = 23;
    int MEDAL_AMASS_SPORT_DAYS_500 = 24;
    int MEDAL_AMASS_SPORT_DAYS_1000 = 25;

    int AGPS_DATA_MAX_DAY = 3;
    /**
     * 网络信号
     */
    int SIGNAL_NOT = -1;
    /**
     * Signal levels rise with strength from SIGNAL_NOT -1 to SIGNAL_STRONG 2, so a test such as
     * level >= SIGNAL_MID picks only mid and strong.
     */
    int SIGNAL_WEAK = 0;
    int SIGNAL_MID = 1;
    int SIGNAL_STRONG = 2;

    /**
     * 睡眠
     */
    int SLEEP_DEEP = 1;
    /**
     * Sleep stages take 1 to 5 but are not declared in that order: deep 1, light 2, wake 3, eye
     * movement 4, nap 5. The DATE_ spans after them restart at 0 and grow from day to year.
     */
    int SLEEP_LIGHT = 2;
    int EYE_MOVEMENT = 4;
    int WAKE_UP = 3;
    int SLEEP_NAP = 5;
    int DATE_DAY = 0;
    int DATE_WEEK = 1;
    int DATE_MONTH = 2;
    int DATE_YEAR = 3;

    /**
     * 配置
     */
    int CONFIG_BP = 1;
    int CONFIG_SPO = 2;
    int CONFIG_MENSTRUAL = 3;
    int CONFIG_HEART_RATE_WARNING = 4;
    int CONFIG_DND = 7;
    int CONFIG_DND_TIME = 8;
    int CONFIG_RINGTONE = 42;
    int CONFIG_DEVICE_JSI = 48;
    int CONFIG_DEVICE_MEMORY = 49;
    /**
     * At 51 and 52, the two AI aggregation codes are the highest CONFIG_ values, so
     * CONFIG_AI_AGGREGATION_OVERSEAS marks the current top of the range.
     */
    int CONFIG_AI_AGGREGATION_CHINA = 51;
    int CONFIG_AI_AGGREGATION_OVERSEAS = 52;
    /**
     * 测量数据
     */
    int DATA_SYNC_HEART_RATE = 1;
    /**
     * DATA_SYNC_ codes cover 1 to 10, with STEP 8, SPORT 7 and PERIOD_CYCLE 6 declared out of
     * order. They overlap the DATA_ kinds below in value: DATA_SYNC_SLEEP and DATA_SLEEP are both
     * 4, while DATA_SYNC_STEP 8 equals DATA_PACE.
     */
    int DATA_SYNC_BO = 2;
    int DATA_SYNC_BP = 3;
    int DATA_SYNC_SLEEP = 4;
    int DATA_SYNC_STRESS = 5;
    int DATA_SYNC_STEP = 8;
    int DATA_SYNC_SPORT = 7;
    int DATA_SYNC_PERIOD_CYCLE = 6;
    int DATA_SYNC_WEIGHT = 9;
    int DATA_SYNC_SPORT_FLAG = 10;
    /**
     * DATA_ kinds run without gaps from 1 to 28, ending with DATA_SWIM.
     */
    int DATA_HEART_RATE = 1;
    int DATA_BO = 2;
    int DATA_BP = 3;
    int DATA_SLEEP = 4;
    int DATA_STEP = 5;
    int DATA_CALORIE = 6;
    int DATA_CADENCE = 7;
    int DATA_PACE = 8;
    int DATA_SOURCE_DEVICE = 9;
    int DATA_SOURCE_PHONE = 10;
    int DATA_DISTANCE = 11;
    int DATA_WEIGHT = 12;
    int DATA_NAP = 13;
    int DATA_STRESS = 14;
    int DATA_PERIOD_CYCLE = 15;
    int DATA_SPORT = 16;
    int DATA_SPORT_FLAG = 17;
    int DATA_TEMPERATURE = 18;
    int DATA_RESTING_HEART_RATE = 19;
    int DATA_BLOOD_SUGAR = 20;
    int DATA_BLOOD = 21;
    int DATA_BLOOD_URIC_ACID = 22;
    int DATA_BLOOD_LIPID = 23;
    int DATA_BODY = 24;
    int DATA_ECG = 25;
    int DATA_TEMPERATURE_WRIST = 26;
    int DATA_AI_DIAL = 27;
    int DATA_SWIM = 28;
    /**
     * 运动模式
     */
    int GPS_SPORT_TIME = 0;
    /**
     * The GPS sport display items run 0 to 5, so they can index a six-element array.
     */
    int GPS_SPORT_CALORIES = 1;
    int GPS_SPORT_AVG_PACE = 2;
    int GPS_SPORT_HEART_RATE = 3;
    int GPS_SPORT_SPEED = 4;
    int GPS_SPORT_STEPS = 5;
    /**
     * SPP连接状态
     */
    int CONFIG_SPP_CONNECT_STATE = 47;
    /**
     * 下载日志
     */
    int CONFIG_DOWNLOAD_LOG = 46;
    /**
     * CONFIG_ lines in this block are in mixed order, for example 45, 44 and then 43, so finding a
     * free code means checking the values, not the position.
     */
    int CONFIG_AGPS = 45;
    int CONFIG_RINGTONE_COUNT = 44;
    /**
     * 手表同步音量
     */
    int CONFIG_ABSOLUTE_VOLUME = 43;
    int CONFIG_OFFLINE_VOICE = 50;
    int CONFIG_QUICK_RELY = 37;
    int CONFIG_EMERGENCY_CONTACT = 36;
    int CONFIG_PAY_DIAL = 35;
    int CONFIG_SCHEDULE = 34;
    /**
     * 设备饮水
     */
    int CONFIG_DRINK_WATER = 33;
    int CONFIG_BODY_COMPOSITION = 32;
    int CONFIG_BLOOD_COMPOSITION = 31;
    int CONFIG_BLOOD_GLUCOSE = 30;
    int CONFIG_ECG = 29;
    int CONFIG_BLOOD_COMPONENTS_MONITORING = 27;
    int CONFIG_NEW_CUSTOM_DIAL = 28;
    int CONFIG_BODY_TEMPERATURE_MONITORING = 25;
    int CONFIG_BLOOD_PRESSURE_MONITORING = 24;
    int CONFIG_BLOOD_SUGAR_MONITORING = 26;
    int CONFIG_BLOOD_OXYGEN_MONITORING = 22;
    int CONFIG_STRESS_MONITORING = 23;
    int CONFIG_STRESS = 19;
    int CONFIG_PUSH_SPORT_COUNT = 21;
    /***********************************************************************************************配置*******************************************************************/
    int CONFIG_APPSTORE = 38;
    int CONFIG_MAX_CONTACTS = 39;
    int CONFIG_MULTIMEDIA = 40;
    int CONFIG_GPT = 41;
    /**
     * Payment ways run 1 to 5. PAY_STATUS_ values below reuse 1 to 5 with other meanings, and
     * PAY_WAY_APPLE_PAY is 1 while PAY_STATUS_APPLE_PAY is 4.
     */
    int PAY_WAY_APPLE_PAY = 1;
    int PAY_WAY_WECHAT = 2;
    int PAY_WAY_ALIPAY = 3;
    int PAY_WAY_GOOGLE = 4;
    int PAY_WAY_PAYPAL = 5;
    /**
     * Order statuses start at 1, so 0 is not one of them.
     */
    int ORDER_STATUS_UNPAID = 1;
    int ORDER_STATUS_CANCLED = 2;
    int ORDER_STATUS_COMPLETED = 3;
    int ORDER_STATUS_ABNORMAL = 4;
    int PAY_STATUS_SUCCESS = 1;
    int PAY_STATUS_ERROR = 2;
    int PAY_STATUS_CANCEL = 3;
    int PAY_STATUS_APPLE_PAY = 4;
    int PAY_STATUS_GOOGLE = 5;
    String WX_PACKAGE_NAME = "com.tencent.mm";
    /**
     * AppStore
     */
    String EXT_APP_STORE_TYPE = "ext_app_store_type";
    String EXT_APP_ENTITY = "ext_app_entity";
    String EXT_ORDER_NO = "ext_order_no";
    String EXT_ORDER_TYPE = "ext_order_type";
    String EXT_ORDER_PRICE = "ext_order_price";
    String EXT_PAY_AUTO = "ext_pay_auto";
    String EXT_DATA_NUMBER = "data_number";
    /**
     * Blood pressure grades get milder as the value rises, from BLOOD_PRESSURE_HEAVY 1 to
     * BLOOD_PRESSURE_NORMAL 5.
     */
    int BLOOD_PRESSURE_HEAVY = 1;
    int BLOOD_PRESSURE_MODERATE = 2;
    int BLOOD_PRESSURE_MILD = 3;
    int BLOOD_PRESSURE_NORMAL_HIGH = 4;
    int BLOOD_PRESSURE_NORMAL = 5;

    /**
     * Question types take 1 to 8, plus QUESTION_TYPE_ABNORMAL_DIAL_ORDER_AUTO at 91, far outside
     * that run.
     */
    int QUESTION_TYPE_ABNORMAL_FUNCTION = 1;
    int QUESTION_TYPE_ABNORMAL_FEEDBACK = 2;
    int QUESTION_TYPE_ABNORMAL_OTHER = 3;
    int QUESTION_TYPE_ABNORMAL_NOTIFICATION_REMIND = 4;
    int QUESTION_TYPE_ABNORMAL_BLUETOOT_CONNECTION = 5;
    int QUESTION_TYPE_ABNORMAL_DIAL_ORDER = 6;
    int QUESTION_TYPE_ABNORMAL_UNABLE_TO_BOOT = 7;
    int QUESTION_TYPE_ABNORMAL_WATCH_RESTART = 8;

    int QUESTION_TYPE_ABNORMAL_DIAL_ORDER_AUTO = 91;

    /**
     * Business-code platforms run 1 to 14, and the payee platforms below continue from 15 to 22,
     * so the two families can share one int field without clashing.
     */
    int QR_CODE_TYPE_BUSINESS_CODE_QQ = 1;

    int QR_CODE_TYPE_BUSINESS_CODE_WE_CHAT = 2;

    int QR_CODE_TYPE_BUSINESS_CODE_SKYPE = 3;
    int QR_CODE_TYPE_BUSINESS_CODE_FACEBOOK = 4;
    int QR_CODE_TYPE_BUSINESS_CODE_TWITTER = 5;
    int QR_CODE_TYPE_BUSINESS_CODE_WHATSAPP = 6;
    int QR_CODE_TYPE_BUSINESS_CODE_LINE = 7;
    int QR_CODE_TYPE_BUSINESS_CODE_INSTAGRAM = 8;

    int QR_CODE_TYPE_BUSINESS_CODE_ALIPAY = 9;
    int QR_CODE_TYPE_BUSINESS_CODE_FACEBOOK_MESSENGER = 10;
    int QR_CODE_TYPE_BUSINESS_CODE_SNAPCHAT = 11;

    int QR_CODE_TYPE_BUSINESS_CODE_EMAIL = 12;

    int QR_CODE_TYPE_BUSINESS_CODE_PHONE = 13;

    int QR_CODE_TYPE_BUSINESS_CODE_LINKEDIN = 14;

    int SCAN_QR_CODE_CONNECT_DEVICE = 1;
    int SCAN_QR_CODE_GET_CONTENT = 2;

    /**
     * 扫码内容
     */
    String EXT_SCAN_CONTENT = "ext_scan_content";
    String EXT_SCAN_USE = "ext_scan_use";

    int QR_CODE_TYPE_PAYEE_QQ = 17;

    int QR_CODE_TYPE_PAYEE_WE_CHAT = 16;
    int QR_CODE_TYPE_PAYEE_ALIPAY = 15;
    int QR_CODE_TYPE_PAYEE_PAYPAL = 18;

    int QR_CODE_TYPE_PAYEE_PAYTM = 19;
    /**
     * 分享sport的图片
     */
    String EXT_SPORT_SHARE_LONG_BITMAP = "ext_sport_share_long_bitmap";

    int QR_CODE_TYPE_PAYEE_PHONE_PE = 20;

    int QR_CODE_TYPE_PAYEE_GPAY = 21;
    /**
     * Share targets run 1 to 6 and are interleaved with the payee lines; they form a separate
     * group, and SHARE_APP_FACEBOOK 1 has the same value as QR_CODE_TYPE_BUSINESS_CODE_QQ.
     */
    int SHARE_APP_FACEBOOK = 1;
    int QR_CODE_TYPE_PAYEE_BHIM = 22;
    int SHARE_APP_TWITTER = 2;
    int SHARE_APP_INSTAGRAM = 3;
    int SHARE_APP_WECHAT = 4;
    int SHARE_APP_QQ = 5;
    int SHARE_APP_SINA = 6;

    int SYNC_NETWORK_MODULE = 13;
    int SYNC_MULTIMEDIA_VIDEO = 10;
    int SYNC_MULTIMEDIA_EBOOK = 11;
    int SYNC_MULTIMEDIA_MUSIC = 9;
    /**
     * RECEIVE_ codes use each value from 1 to 13 once, though out of order; for example,
     * RECEIVE_END_CALL 2 and RECEIVE_PLAY_PAUSE_MUSIC 3 are declared after
     * RECEIVE_OUT_TAKE_PICTURE 12.
     */
    int RECEIVE_FIND_PHONE = 1;
    int RECEIVE_ADD_VOLUME = 6;
    int RECEIVE_CUT_VOLUME = 7;
    int RECEIVE_TAKE_PICTURE = 8;
    int RECEIVE_OUT_TAKE_PICTURE = 12;
    int RECEIVE_END_CALL = 2;
    int RECEIVE_LAST_MUSIC = 4;
    int RECEIVE_MUSIC_INFO = 9;
    int RECEIVE_PAUSE_MUSIC = 10;
    int RECEIVE_PLAY_MUSIC = 11;
    int RECEIVE_NEXT_MUSIC = 5;
    int RECEIVE_PLAY_PAUSE_MUSIC = 3;

    int RECEIVE_ABSOLUTE_VOLUME = 13;

    /**
     * 升级状态
     */
    int UPGRADE_NOT = 0;
    /**
     * Upgrade states run 0 to 3 from UPGRADE_NOT through UPGRADE_FAIL, with UPGRADE_LOADING at 1
     * between the idle and finished states.
     */
    int UPGRADE_LOADING = 1;
    int UPGRADE_FINISH = 2;
    int UPGRADE_FAIL = 3;

    /**
     * ITEM_NOT_OPEN 0 and ITEM_OPEN 1 line up with false and true when a flag is stored as an int.
     */
    int ITEM_NOT_OPEN = 0;
    int ITEM_OPEN = 1;

    /**
     * 运动
     */
    int SPORT_RUNNING = 1;

    int SPORT_CYCLING = 2;
    /**
     * SPORT_ING is 4, the same as SPORT_MOUNTAIN, so a value of 4 alone can't say which of the two
     * was meant.
     */
    int SPORT_ING = 4;
    int SPORT_WALK = 3;

    int SPORT_MOUNTAIN = 4;
    String EXT_OPEN_CAMERA = "open_camera";
    int SPORT_SWIM = 6;
    int SPORT_BASKETBALL = 5;
    int SPORT_ELLIPTICAL_TRAINER = 7;
    int SPORT_YOGA = 8;
    int SPORT_JUMP_ROPE = 9;
    int SPORT_INDOOR_RUN = 14;
    int SPORT_FOOTBALL = 10;
    int SPORT_PING_PONG = 11;
    /**
     * Local sport type values are sparse and reach 152 with SPORT_OTHER. The SPORT_SERVER_ block
     * uses different numbers, so a type is converted by matching names, not values.
     */
    int SPORT_SPINNING_BIKE = 133;
    int SPORT_OUTDOOR_WALK = 31;
    /**
     * 开始休息
     */
    int SIT_START = 1;
    /**
     * 结束休息
     */
    int SIT_END = 2;
    /**
     * 休息时长
     */
    int SIT_TIME = 3;
    /**
     * 休息次数
     */
    int SIT_NUM = 4;
    /**
     * TEMPERATURE 36 and the setting ids around it share one numbering with collisions; for
     * example, SIT_START and REMIND_START_TIME are both 1, and SIT_NUM and REMIND_STEP are both 4.
     */
    int TEMPERATURE = 36;

    int SIT_WEEK = 0;
    /**
     * SIT_WEEK and REMIND_CYCLE are both 0, and REMIND_END_TIME 2, REMIND_INTERVAL 3 and
     * REMIND_STEP 4 have the same values as SIT_END, SIT_TIME and SIT_NUM.
     */
    int REMIND_CYCLE = 0;
    int REMIND_STEP = 4;
    int REMIND_INTERVAL = 3;
    int REMIND_END_TIME = 2;
    int HEART_RATE_LIMIT = 42;
    /**
     * 饮水
     */
    int DRINK_WATER_TIME = 8;
    int REMIND_START_TIME = 1;
    /**
     * 洗手
     */
    int HAND_WASHING_START = 29;
    /**
     * 洗手结束
     */
    int HAND_WASHING_END = 30;
    /**
     * HAND_WASHING_START 29, HAND_WASHING_END 30 and HAND_WASHING_TIME 31 follow the same start,
     * end, time pattern as TAKE_MEDICINE_ 38 to 40 below.
     */
    int HAND_WASHING_TIME = 31;
    int TIME_STYLE = 37;
    int SCREEN_TIME = 35;
    /**
     * 服药
     */
    int TAKE_MEDICINE_START = 38;

    int HEALTH_START = 11;
    int HEALTH_END = 12;
    int TAKE_MEDICINE_END = 39;
    int TAKE_MEDICINE_TIME = 40;

    int MEETING_TIME = 41;
    int PERIOD_DAYS = 5;
    int DUE_DATE = 6;

    int WRIST_LIGHT_START = 22;
    int MENSTRUATION_DAYS = 4;
    int WRIST_LIGHT_END = 23;
    int LAST_TIME_MENSTRUATION = 3;
    int RC_COUNTRY = 15;
    int MENSTRUAL_REMIND = 33;
    int MENSTRUAL_REMIND_TIME = 34;
    int PREGNANCY_REMIND = 32;
    /**
     * 当前起止时间
     */
    int START_HOUR = 8;
    /**
     * The hour constants are hour-of-day values in 0 to 23; START_HOUR_TWENTY_THREE 23 with
     * END_MINUTE_FIFTY_NINE 59 gives 23:59, the last minute of a day.
     */
    int START_HOUR_NINE = 9;
    int START_MINUTE = 0;
    int START_HOUR_TWENTY_THREE = 23;
    int END_HOUR = 22;
    int END_MINUTE = 0;
    /**
     * DND_START 9 has the same value as START_HOUR_NINE and REMIND_TIME, but it belongs to the
     * setting-id set, not the hour set.
     */
    int DND_START = 9;
    int DND_END = 10;
    int DRINK_WATER_START = 6;
    int DRINK_WATER_END = 7;
    int DRINK_WATER_WEEK = 5;
    int END_MINUTE_FIFTY_NINE = 59;
    int USER_SEX = 16;
    int USER_HEIGHT = 17;
    int USER_BIRTHDAY = 18;
    int USER_LABEL = 19;
    int END_HOUR_EIGHTEEN = 18;
    int END_HOUR_SEVEN = 7;

    /**
     * 提醒
     */
    int REMIND_TIME = 9;

    int SPORT_DOWNHILL_SKIING = 75;
    int SPORT_OUTDOOR_CYCLE = 17;
    int SPORT_ROWING_MACHINE = 19;
    int SPORT_BASEBALL = 20;
    String SPORT_ID = "sport_id";
    int SPORT_STRENGTH_TRAINING = 21;
    int SPORT_TRAIL_RUNNING = 32;
    int SPORT_VOLLEYBALL = 22;
    int SPORT_SNORKELING = 107;
    int SPORT_TAICHI = 23;
    int SPORT_STEP_TRAINING = 25;
    int SPORT_FREE_TRAINING = 18;
    int SPORT_INDOOR_WALK = 24;
    int SPORT_HORSE_RIDING = 26;
    /**
     * SPORT_OUTDOOR_RUN, SPORT_FLAG and SPORT_HEART_RATE all hold 15, so those three can't be told
     * apart by value.
     */
    int SPORT_OUTDOOR_RUN = 15;
    int SPORT_FLAG = 15;
    int SPORT_TAEKWONDO = 36;
    int SPORT_VO2MAX_TEST = 37;
    int SPORT_AIR_WALKER = 38;
    int SPORT_SURFING = 106;
    int SPORT_CROSS_TRAINING = 46;
    int SPORT_INDOOR_CYCLING = 16;
    int SPORT_CROSS_FIT = 48;
    int SPORT_PICKLE_BALL = 94;
    int SPORT_INDOOR_CYCLE = 28;
    int SPORT_SHUTTLECOCK = 29;
    int SPORT_TREADMILL = 97;
    int SPORT_ROLLER_SKATING = 91;
    int SPORT_WATER_SPORTS = 148;
    int SPORT_PILATES = 47;

    int SPORT_MIXED_CARDIO = 53;
    int SPORT_CORE_TRAINING = 78;
    int SPORT_TENNIS = 40;
    int SPORT_ICE_HOCKEY = 35;
    int SPORT_BEACH_VOLLEYBALL = 140;
    int SPORT_JUDO = 99;
    int SPORT_INDOOR_SWIMMING = 146;
    int SPORT_TRAMPOLINE = 100;
    int SPORT_COOL_DOWN = 45;
    int SPORT_DRIFT = 132;
    int SPORT_SKATEBOARDING = 101;
    int SPORT_LATIN_DANCE = 54;
    int SPORT_KAYAK = 138;
    int SPORT_AEROBIC_EXERCISE = 129;
    int SPORT_SYNCHRONISED_SWIMMING = 150;
    int SPORT_KARATE = 44;
    int SPORT_SKATING = 79;
    int SPORT_TUG_OF_WAR = 130;
    int SPORT_STAIRS = 60;
    int SPORT_SINGLE_BAR = 89;
    int SPORT_BOATING = 98;
    int SPORT_RUGBY = 72;
    int SPORT_OPEN_WATERS = 144;
    int SPORT_SWIMMING_POOL = 145;
    int SPORT_CURLING = 64;
    int SPORT_BLADING = 103;
    int SPORT_HANDBALL = 61;
    int SPORT_BEACH_SOCCER = 137;
    int SPORT_RACQUETBALL = 63;
    int SPORT_SNOW = 76;
    int SPORT_BUNGEE_JUMPING = 113;
    int SPORT_WRESTLING = 86;
    int SPORT_AEROBICS = 81;
    int SPORT_PARALLEL_BARS = 90;
    int SPORT_PULL_UP = 108;
    int SPORT_FENCING = 87;
    int SPORT_SKIING = 33;
    int SPORT_SIT_UP = 95;
    int SPORT_SOFTBALL = 88;
    int SPORT_BOWLING = 62;
    int SPORT_OTHER = 152;
    int SPORT_HIGH_JUMP = 112;
    int SPORT_DUMBBELL = 136;
    int SPORT_FREE_SPARRING = 131;
    int SPORT_ROCK_CLIMBING = 111;
    int SPORT_PARKOUR = 104;
    int SPORT_DISC = 71;
    int SPORT_LACROSSE = 84;
    int SPORT_FLY_A_KITE = 127;
    int SPORT_BILLIARD = 128;
    int SPORT_BMX = 134;
    int SPORT_BOXING = 30;
    int SPORT_WATER_POLO = 147;
    int SPORT_KENDO = 83;
    int SPORT_KITE_SURF = 151;
    int SPORT_AUS_FOOTBALL = 58;
    int SPORT_SNOWMOBILES = 141;
    int SPORT_SNOWMOBILES_CAR = 142;
    int SPORT_KICKBOXING = 56;
    int SPORT_ARCHERY = 51;
    int SPORT_SAVATE = 139;
    int SPORT_BADMINTON = 13;
    int SPORT_HUNTING = 65;
    int SPORT_ATHLETICS = 42;
    int SPORT_HIIT = 96;
    int SPORT_MARTIAL_ARTS = 59;
    int SPORT_SHOOTING = 115;
    int SPORT_CRICKET = 12;
    int SPORT_HEART_RATE = 15;
    int SPORT_HIKING = 39;
    int SPORT_PUSH_UP = 109;
    int SPORT_STREET_DANCE = 55;
    int SPORT_AMERICAN_FOOTBALL = 68;
    /**
     * The MAIN_ home items run 0 to 13 across these lines, interleaved with sport types, from
     * MAIN_STEPS 0 to MAIN_ECG 13; HEALTH_TIME further down also holds 13.
     */
    int MAIN_STEPS = 0;
    int SPORT_MARATHON = 116;
    int SPORT_PLANKING = 110;
    int MAIN_SPORT = 1;
    int SPORT_SNOWBOARDING = 66;
    int SPORT_BARRE = 57;
    int SPORT_PLAY = 67;
    int MAIN_HEART_RATE = 2;
    int MAIN_SLEEP = 3;
    int MAIN_SPO = 5;
    int SPORT_FOLK_DANCE = 74;
    int MAIN_WEIGHT = 4;
    int MAIN_BLOOD_PRESSURE = 6;
    int SPORT_GYMNASTICS = 34;
    int SPORT_ATV = 135;
    int SPORT_DANCE = 41;
    int SPORT_DARTS = 93;
    int SPORT_DIVING = 105;
    int SPORT_FITNESS_GAMING = 80;
    int SPORT_FLEXIBILITY = 52;
    int SPORT_FUNCTIONAL = 49;
    int SPORT_GOLF = 73;
    int SPORT_GROUP_TRAINING = 82;
    int SPORT_HAND_CYCLING = 69;
    int SPORT_HOCKEY = 27;
    int SPORT_HOVERBOARD = 102;
    int SPORT_HULA_HOOP = 92;
    int SPORT_LONG_JUMP = 114;
    int SPORT_MIND_BODY = 77;
    int SPORT_PADDLING = 149;
    int SPORT_PHYSICAL = 50;
    int SPORT_ROLLING = 85;
    int SPORT_SLEDS = 143;
    int SPORT_WAIST_TRAINING = 43;

    /**
     * 服务端运动类型
     */
    int SPORT_SERVER_AEROBICS = 76;
    /**
     * Server sport ids pair with local ones by name; for example, SPORT_BADMINTON is 13 locally
     * while SPORT_SERVER_BADMINTON is 11.
     */
    int SPORT_SERVER_AEROBIC_EXERCISE = 115;
    int SPORT_SERVER_AIR_WALKER = 30;
    int SPORT_SERVER_AMERICAN_FOOTBALL = 62;
    int SPORT_SERVER_ARCHERY = 44;
    int SPORT_SERVER_ATHLETICS = 34;
    int SPORT_SERVER_ATV = 121;
    int SPORT_SERVER_AUS_FOOTBALL = 51;
    int SPORT_SERVER_BADMINTON = 11;
    int SPORT_SERVER_BARRE = 50;
    int SPORT_SERVER_BASEBALL = 55;
    int SPORT_SERVER_BASKETBALL = 19;
    int SPORT_SERVER_BEACH_SOCCER = 123;
    int SPORT_SERVER_BEACH_VOLLEYBALL = 126;
    int SPORT_SERVER_BILLIARD = 114;
    int SPORT_SERVER_BLADING = 100;
    int SPORT_SERVER_BMX = 120;
    int SPORT_SERVER_BOATING = 94;
    int SPORT_SERVER_BOWLING = 56;
    int SPORT_SERVER_BOXING = 18;
    int SPORT_SERVER_BUNGEE_JUMPING = 110;
    int SPORT_SERVER_COOL_DOWN = 37;
    int SPORT_SERVER_CORE_TRAINING = 73;
    int SPORT_SERVER_CRICKET = 15;
    int SPORT_SERVER_CROSS_FIT = 40;
    int SPORT_SERVER_CROSS_TRAINING = 38;
    int SPORT_SERVER_CURLING = 58;
    /**
     * Several server ids belong to two names: 3 for CYCLING and OUTDOOR_CYCLE, 12 for INDOOR_CYCLE
     * and INDOOR_CYCLING, 1 for RUNNING and OUTDOOR_RUN, and 20 for OUTDOOR_WALK and WALK. Each
     * local type maps to one server value, but one of these server values maps back to two local
     * types.
     */
    int SPORT_SERVER_CYCLING = 3;
    int SPORT_SERVER_DANCE = 33;
    int SPORT_SERVER_DARTS = 88;
    int SPORT_SERVER_DISC = 65;
    int SPORT_SERVER_DIVING = 102;
    int SPORT_SERVER_DOWNHILL_SKIING = 69;
    int SPORT_SERVER_DRIFT = 118;
    int SPORT_SERVER_DUMBBELL = 122;
    int SPORT_SERVER_ELLIPTICAL_TRAINER = 13;
    int SPORT_SERVER_FENCING = 82;
    /**
     * SPORT_SERVER_FISHING is 64; its local partner SPORT_FISHING is declared after this block, at
     * 70.
     */
    int SPORT_SERVER_FISHING = 64;
    int SPORT_SERVER_FITNESS_GAMING = 75;
    int SPORT_SERVER_FLEXIBILITY = 45;
    int SPORT_SERVER_FLY_A_KITE = 113;
    int SPORT_SERVER_FOLK_DANCE = 68;
    int SPORT_SERVER_FOOTBALL = 6;
    int SPORT_SERVER_FREE_SPARRING = 117;
    int SPORT_SERVER_FREE_TRAINING = 24;
    int SPORT_SERVER_FUNCTIONAL = 41;
    int SPORT_SERVER_GOLF = 67;
    int SPORT_SERVER_GROUP_TRAINING = 77;
    int SPORT_SERVER_GYMNASTICS = 25;
    int SPORT_SERVER_HANDBALL = 54;
    int SPORT_SERVER_HAND_CYCLING = 63;
    int SPORT_SERVER_HIGH_JUMP = 109;
    int SPORT_SERVER_HIIT = 91;
    int SPORT_SERVER_HIKING = 31;
    int SPORT_SERVER_HOCKEY = 9;
    int SPORT_SERVER_HORSE_RIDING = 8;
    int SPORT_SERVER_HOVERBOARD = 99;
    int SPORT_SERVER_HULA_HOOP = 87;
    int SPORT_SERVER_HUNTING = 59;
    int SPORT_SERVER_ICE_HOCKEY = 26;
    int SPORT_SERVER_INDOOR_CYCLE = 12;
    int SPORT_SERVER_INDOOR_CYCLING = 12;
    int SPORT_SERVER_INDOOR_RUN = 4;
    int SPORT_SERVER_INDOOR_SWIMMING = 132;
    int SPORT_SERVER_INDOOR_WALK = 2;
    int SPORT_SERVER_JUDO = 96;
    int SPORT_SERVER_JUMP_ROPE = 43;
    int SPORT_SERVER_KARATE = 36;
    int SPORT_SERVER_KAYAK = 124;
    int SPORT_SERVER_KENDO = 78;
    int SPORT_SERVER_KICKBOXING = 49;
    int SPORT_SERVER_KITE_SURF = 137;
    int SPORT_SERVER_LACROSSE = 79;
    int SPORT_SERVER_LATIN_DANCE = 47;
    int SPORT_SERVER_LONG_JUMP = 111;
    int SPORT_SERVER_MARATHON = 112;
    int SPORT_SERVER_MARTIAL_ARTS = 52;
    int SPORT_SERVER_MIND_BODY = 72;
    int SPORT_SERVER_MIXED_CARDIO = 46;
    int SPORT_SERVER_MOUNTAIN = 21;
    int SPORT_SERVER_OPEN_WATERS = 130;
    int SPORT_SERVER_OUTDOOR_CYCLE = 3;
    int SPORT_SERVER_OUTDOOR_RUN = 1;
    int SPORT_SERVER_OUTDOOR_WALK = 20;
    int SPORT_SERVER_PADDLING = 135;
    int SPORT_SERVER_PARALLEL_BARS = 85;
    int SPORT_SERVER_PARKOUR = 101;
    int SPORT_SERVER_PHYSICAL = 42;
    int SPORT_SERVER_PICKLE_BALL = 89;
    int SPORT_SERVER_PILATES = 39;
    int SPORT_SERVER_PING_PONG = 10;
    int SPORT_SERVER_PLANKING = 107;
    int SPORT_SERVER_PLAY = 61;
    int SPORT_SERVER_PULL_UP = 105;
    int SPORT_SERVER_PUSH_UP = 106;
    int SPORT_SERVER_RACQUETBALL = 57;
    int SPORT_SERVER_ROCK_CLIMBING = 108;
    int SPORT_SERVER_ROLLER_SKATING = 86;
    int SPORT_SERVER_ROLLING = 80;
    int SPORT_SERVER_ROWING_MACHINE = 29;
    int SPORT_SERVER_RUGBY = 66;
    int SPORT_SERVER_RUNNING = 1;
    int SPORT_SERVER_SAVATE = 125;
    int SPORT_SERVER_SHOOTING = 95;
    int SPORT_SERVER_SHUTTLECOCK = 17;
    int SPORT_SERVER_SINGLE_BAR = 84;
    int SPORT_SERVER_SIT_UP = 90;
    int SPORT_SERVER_SKATEBOARDING = 98;
    int SPORT_SERVER_SKATING = 74;
    int SPORT_SERVER_SKIING = 23;
    int SPORT_SERVER_SLEDS = 129;
    int SPORT_SERVER_SNORKELING = 104;
    int SPORT_SERVER_SNOW = 70;
    int SPORT_SERVER_SNOWBOARDING = 60;
    int SPORT_SERVER_SNOWMOBILES = 127;
    int SPORT_SERVER_SNOWMOBILES_CAR = 128;
    int SPORT_SERVER_SOFTBALL = 83;
    int SPORT_SERVER_SPINNING_BIKE = 119;
    int SPORT_SERVER_STAIRS = 53;
    int SPORT_SERVER_STEP_TRAINING = 7;
    int SPORT_SERVER_STREET_DANCE = 48;
    int SPORT_SERVER_STRENGTH_TRAINING = 5;
    int SPORT_SERVER_SURFING = 103;
    int SPORT_SERVER_SWIM = 92;
    int SPORT_SERVER_SWIMMING_POOL = 131;
    int SPORT_SERVER_SYNCHRONISED_SWIMMING = 136;
    int SPORT_SERVER_TAEKWONDO = 27;
    int SPORT_SERVER_TAICHI = 16;
    int SPORT_SERVER_TENNIS = 32;
    int SPORT_SERVER_TRAIL_RUNNING = 22;
    int SPORT_SERVER_TRAMPOLINE = 97;
    int SPORT_SERVER_TREADMILL = 93;
    int SPORT_SERVER_TUG_OF_WAR = 116;
    int SPORT_SERVER_VO2MAX_TEST = 28;
    int SPORT_SERVER_VOLLEYBALL = 71;
    int SPORT_SERVER_WAIST_TRAINING = 35;
    int SPORT_SERVER_WALK = 20;
    int SPORT_SERVER_WATER_POLO = 133;
    int SPORT_SERVER_WATER_SPORTS = 134;
    int SPORT_SERVER_WRESTLING = 81;
    int SPORT_SERVER_YOGA = 14;

    int MAIN_MENSTRUAL_CYCLE = 7;
    int MAIN_TEMPERATURE = 8;
    int SPORT_FISHING = 70;
    int MAIN_STRESS = 9;
    int MAIN_BODY_COMPONENT = 10;
    int MAIN_BLOOD_COMPONENT = 11;
    int MAIN_BLOOD_SUGAR_COMPONENT = 12;
    int MAIN_ECG = 13;
    int HEALTH_TIME = 13;
    /**
     * Menstrual values overlap: MENSTRUAL and MENSTRUAL_PAIN are both 1, MENSTRUAL_FLOW and
     * MENSTRUAL_PREDICTION are both 2, and OVULATION and MENSTRUAL_COLOR are both 3, so each value
     * means something only inside its own field.
     */
    int OVULATION = 3;
    int MENSTRUATION = 0;
    int MENSTRUATION_SAVE = 7;
    int MENSTRUAL = 1;
    int MENSTRUAL_COLOR = 3;
    int MENSTRUAL_PAIN = 1;
    int MENSTRUAL_FLOW = 2;
    int MENSTRUAL_PREDICTION = 2;
    /**
     * MENSTRUAL_DAYS to MENSTRUAL_DUE_DATE take 24 to 28 in the same setting-id space as
     * PREGNANCY_REMIND 32 and MENSTRUAL_REMIND 33 above.
     */
    int MENSTRUAL_DAYS = 24;
    int MENSTRUAL_CYCLE = 25;
    int MENSTRUAL_LATEST = 26;
    int MENSTRUAL_TYPE = 27;
    int MENSTRUAL_DUE_DATE = 28;

    int PERMISSION_READ_CONTACT = 5;

    int PERMISSION_PHONE_STATE = 6;
    int PERMISSION_BACKGROUND = 7;

    int PERMISSION_BODY_ACTIVITY = 8;

    int PERMISSION_RECORDING = 9;
    /**
     * Sport status runs 0 to 3 with SPORT_STATUS_END at 0, so a Java int field left at its default
     * 0 reads as ended.
     */
    int SPORT_STATUS_END = 0;
    int SPORT_STATUS_START = 1;
    int SPORT_STATUS_PAUSE = 2;
    int SPORT_STATUS_RESUME = 3;
}
