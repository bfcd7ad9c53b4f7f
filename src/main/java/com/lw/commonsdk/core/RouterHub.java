/*
 * Holds route path strings, each made of a group prefix such as /app, /user, /device, /home,
 * /sport or /share followed by one page segment. Every field is implicitly public, static and
 * final. Each concatenation of constants is itself a compile-time constant, so any of these values
 * can be used where a constant expression is required, including annotation values. The interface
 * declares no methods; callers only read its fields.
 */
package com.lw.commonsdk.core;

/**
 * <pre>
 *     @describe : 路由提供者
 * </pre>
 */

public interface RouterHub {
    //app
    String APP = "/app";
    /**
     * Each APP_ route is the APP prefix plus a segment, so APP_MAIN_ACTIVITY is
     * "/app/MainActivity"; changing APP moves every route in this block at once.
     */
    String APP_MAIN_ACTIVITY = APP + "/MainActivity";
    String APP_SPLASH_ACTIVITY = APP + "/SplashActivity";
    String APP_LOGIN_ACTIVITY = APP + "/LoginActivity";
    String APP_RESET_PASSWORD_ACTIVITY = APP + "/ResetPasswordActivity";
    String APP_FORGET_PASSWORD_ACTIVITY = APP + "/ForgetPasswordActivity";
    String APP_GUIDE_ACTIVITY = APP + "/GuideActivity";
    String APP_GUIDE_FRAGMENT = APP + "/GuideFragment";
    String APP_USER_INFO_INPUT_ACTIVITY = APP + "/UserInfoInputActivity";
    String APP_WEB_ACTIVITY = APP + "/WebActivity";
    String APP_CROP_ACTIVITY = APP + "/CropActivity";
    String APP_INTELLIGENT_REMINDER_ACTIVITY = APP + "/IntelligentReminderActivity";
    String APP_BACKGROUND_PROCESS_ACTIVITY = APP + "/BackgroundProcessActivity";
    String APP_BACKGROUND_PROCESS_TIP_ACTIVITY = APP + "/BackgroundProcessTipActivity";
    String APP_SYNC_ACCOUNT_DATA_ACTIVITY = APP + "/SyncAccountDataActivity";
    String APP_INTRODUCE_ACTIVITY = APP + "/IntroduceActivity";
    /**
     * The segment is kept exactly as written, capitals included, so this route is
     * "/app/WXPayEntryActivity".
     */
    String APP_WX_PAY_ENTRY_ACTIVITY = APP + "/WXPayEntryActivity";

    //service
    String SERVICE = "/service";

    //user
    String USER = "/user";
    /**
     * USER routes mix lowercase segments (faq, unit, flag, setting, info) with class-like ones, so
     * USER_FAQ is "/user/faq" while USER_FRAGMENT is "/user/UserFragment"; a new route must copy
     * the exact case of the string it is meant to equal.
     */
    String USER_FRAGMENT = USER + "/UserFragment";
    String USER_FAQ = USER + "/faq";
    String USER_UNIT = USER + "/unit";
    String USER_FLAG = USER + "/flag";
    String USER_SETTING = USER + "/setting";
    String USER_INFO = USER + "/info";
    String USER_ORDER = USER + "/UserOrder";
    String USER_ORDER_DETAIL = USER + "/UserOrderDetail";
    String USER_TIME_STYLE = USER + "/TimeStyle";
    String USER_AI_ASSISTANT = USER + "/AiAssistantActivity";
    String USER_MEDAL_GALLERY = USER + "/UserMedalGalleryActivity";

    //反馈
    String USER_FEEDBACK = USER + "/feedback";
    /**反馈列表*/
    String USER_FEEDBACK_LIST = USER + "/feedbackList";

    //反馈帮助
    String USER_FEEDBACK_AND_HELP = USER + "/feedbackAndHelp";

    //二维码详情
    String USER_QE_CODE_DETAIL = USER + "/qrCodeDetail";

    //选择订单
    String USER_ORDER_SELECT = USER + "/UserOrderSelect";

    //device
    String DEVICE = "/device";
    /**
     * These DEVICE routes and the reminder block further down all build on the same DEVICE value,
     * so DEVICE_FRAGMENT is "/device/DeviceFragment" and a change to DEVICE reaches both blocks.
     */
    String DEVICE_FRAGMENT = DEVICE + "/DeviceFragment";
    String DEVICE_SCAN = DEVICE + "/DeviceScan";
    String DEVICE_CONNECT = DEVICE + "/DeviceConnect";
    String DEVICE_SETTING = DEVICE + "/DeviceSettingActivity";
    String DEVICE_LIST = DEVICE + "/DeviceList";
    String DEVICE_UPGRADE = DEVICE + "/DeviceUpgradeActivity";
    String DEVICE_MULTIMEDIA = DEVICE + "/MultimediaActivity";
    String DEVICE_MULTIMEDIA_ADDITION_TUTORIAL = DEVICE + "/MultimediaAdditionTutorialActivity";
    String DEVICE_OFFLINE_VOICE = DEVICE + "/OfflineVoiceActivity";
    String DEVICE_MULTIMEDIA_FILE = DEVICE + "/MultimediaFileActivity";
    String DEVICE_ADD_MUSIC_FILE = DEVICE + "/AddMusicFileActivity";
    /**
     * Differs from DEVICE_ADD_MUSIC_FILE only by the trailing 2 in
     * "/device/AddMusicFileActivity2", so the two stay separate routes.
     */
    String DEVICE_ADD_MUSIC_FILE_2 = DEVICE + "/AddMusicFileActivity2";
    String DEVICE_ADD_VIDEO_FILE = DEVICE + "/AddVideoFileActivity";

    /**文件常量*/
    /**音乐文件*/
    String DEVICE_MUSIC_FILE = DEVICE + "/MusicFileFragment";

    /**表盘常量*/
    String DEVICE_WATCH_FACE = DEVICE + "/WatchFaceFragment";
    //我的表盘
    String DEVICE_MY_DIAL_FRAGMENT = DEVICE + "/MyDialFragment";
    //应用商店
    String DEVICE_APP_STORE_FRAGMENT = DEVICE + "/AppStoreFragment";
    //表盘列表
    String DEVICE_DIAL = DEVICE + "/Dial";
    //表盘同步列表
    String DEVICE_DIAL_SYNC = DEVICE + "/DialSync";
    //自定义表盘
    String DEVICE_CUSTOM_DIAL = DEVICE + "/DeviceCustomDial";
    //自定义表盘
    String DEVICE_CUSTOM_DIAL_2 = DEVICE + "/DeviceCustomDial2";
    //自定义动态表盘样式列表
    String DEVICE_CUSTOM_DIAL_STYLE = DEVICE + "/DeviceCustomDialStyle";
    //自定义动态表盘样式颜色
    String DEVICE_CUSTOM_DIAL_COLOR = DEVICE + "/DeviceCustomDialColor";
    //自定义动态表盘样式背景
    String DEVICE_CUSTOM_DIAL_BACKGROUND = DEVICE + "/DeviceCustomDialBackground";
    //自定义动态表盘样式AI表盘
    String DEVICE_CUSTOM_AI_DIAL = DEVICE + "/DeviceCustomAiDial";
    //自定义AI动态表盘样式
    String DEVICE_AI_DIAL_STYLE = DEVICE + "/DeviceAiDialStyle";
    /**
     * DEVICE_APP_STORE ("/device/DeviceAppStore") and DEVICE_APP_STORE_FRAGMENT
     * ("/device/AppStoreFragment") are different strings, as are DEVICE_MY_DIAL and
     * DEVICE_MY_DIAL_FRAGMENT, so each pair names two routes.
     */
    String DEVICE_APP_STORE = DEVICE + "/DeviceAppStore";
    String DEVICE_APP_STORE_DETAILS = DEVICE + "/DeviceAppStoreDetails";
    String DEVICE_MY_DIAL = DEVICE + "/DeviceMyDial";

    //首页
    String HOME = "/home";
    //首页碎片
    String HOME_FRAGMENT = HOME + "/HomeFragment";

    //卡片管理
    String HOME_CARD_MANAGE = HOME + "/CardManage";
    //步数
    String HOME_STEPS = HOME + "/StepsFragment";
    //卡路里
    String HOME_CALORIE = HOME + "/CalorieFragment";
    //距离
    String HOME_DISTANCE = HOME + "/DistanceFragment";
    //心率
    String HOME_HEART_RATE = HOME + "/HeartRateFragment";
    //静息心率
    String HOME_RESTING_HEAR_RATE = HOME + "/RestingHearRate";

    //体温界面
    String HOME_TEMP = HOME + "/TempFragment";
    /**
     * Resolves to "/home/TempWristFragment", a separate route from HOME_TEMP's
     * "/home/TempFragment".
     */
    String HOME_TEMP_WRIST = HOME + "/TempWristFragment";
    //SPO
    String HOME_SPO = HOME + "/SpoFragment";
    //睡眠
    String HOME_SLEEP = HOME + "/SleepFragment";
    //压力
    String HOME_STRESS = HOME + "/StressFragment";
    //血压
    String HOME_BLOOD_PRESSURE = HOME + "/BloodPressureFragment";
    //血糖
    String HOME_BLOOD_SUGAR = HOME + "/BloodSugarFragment";
    //血脂
    String HOME_BLOOD_LIPID = HOME + "/BloodLipidFragment";
    //血尿酸
    String HOME_BLOOD_URIC_ACID = HOME + "/BloodUricAcidFragment";

    //血液成分
    String HOME_BLOOD_COMPONENT = HOME + "/BloodComponent";

    //体成分
    String HOME_BODY_COMPONENT = HOME + "/BodyComponent";
    //体成分详情
    String HOME_BODY_COMPONENT_DETAILS = HOME + "/BodyComponentDetails";
    //体成分测试中
    String HOME_BODY_COMPONENT_MEASURING = HOME + "/BodyComponentMeasuring";


    //体重
    String HOME_WEIGHT = HOME + "/WeightFragment";

    //心电图
    String HOME_ECG = HOME + "/Ecg";
    //心电图测量中
    String HOME_ECG_MEASURING = HOME + "/EcgMeasuring";

    //天气
    String HOME_WEATHER = HOME + "/WeatherActivity";

    /**生理周期-备注*/
    String HOME_MENSTRUAL_REMARKS = HOME + "/MenstrualRemarksActivity";

    /** gps信号 */
    String HOME_GPS_UPDATE = HOME + "/GpsUpdate";
    /**
     * GPS运动
     */
    //户外跑步
    String SPORTS_OUTDOOR_RUN = "/sport/SportsOutdoorRun";
    //运动地图
    String SPORTS_MAP = "/sport/SportsMap";
    //运动记录
    String SPORTS_RECORD = "/sport/SportsRecord";
    //GPS运动碎片
    String SPORTS_GPS_DETAILS_FRAGMENT = "/sport/SportGpsDetailsFragment";
    //运动轨迹分享
    String SPORTS_TRACK_SHARE = "/sport/SportsTrackShare";
    //运动导航
    String SPORTS_NAVIGATION = "/sport/SportsNavigation";
    //运动导航路线
    String SPORTS_NAVIGATION_DESTINATION = "/sport/SportsNavigationDestination";

    /**
     * sport
     */
    String SPORT = "/sport";
    /**
     * The SPORTS_ routes above spell "/sport" as a literal while these build on SPORT; both give
     * the same prefix today, but a change to SPORT would not carry over to those literals.
     */
    String SPORT_FRAGMENT = SPORT + "/SportFragment";
    String SPORT_DETAILS = SPORT + "/SportDetails";
    /**
     * SPORT_FRAGMENT ("/sport/SportFragment") and SPORTS_FRAGMENT ("/sport/SportsFragment") differ
     * by a single letter in the segment, so the exact constant matters when choosing one.
     */
    String SPORTS_FRAGMENT = SPORT + "/SportsFragment";
    String SPORTS_DETAILS_FRAGMENT = SPORT + "/SportDetailsFragment";
    String SPORTS_GPS = SPORT + "/SportsGps";

    /**运动保存*/
    String SPORTS_DATA_SAVE = SPORT + "/SportsDataSave";

    /**
     * device
     */

    String DEVICE_ALARM = DEVICE + "/DeviceAlarm";
    /**
     * "/device/DeviceAlarmSetting" does not extend "/device/DeviceAlarm" with a slash, so the two
     * are sibling routes rather than parent and child.
     */
    String DEVICE_ALARM_SETTING = DEVICE + "/DeviceAlarmSetting";
    String DEVICE_NOT_DISTURB = DEVICE + "/DeviceNotDisturb";
    String DEVICE_SIT = DEVICE + "/DeviceSit";
    String DEVICE_DRINK_WATER = DEVICE + "/DeviceDrinkWater";
    String DEVICE_TAKE_MEDICINE = DEVICE + "/DeviceTakeMedicine";
    String DEVICE_HAND_WASHING = DEVICE + "/DeviceHandWashing";
    String DEVICE_MEETING = DEVICE + "/DeviceMeeting";
    String DEVICE_SCREEN_TIME = DEVICE + "/DeviceScreenTime";
    String DEVICE_WRIST_LIGHT = DEVICE + "/DeviceWristLight";
    /**
     * The string, not the field name, is the route text: this field resolves to
     * "/device/DevicePulseTest".
     */
    String DEVICE_HEART_RATE_TEST = DEVICE + "/DevicePulseTest";
    String DEVICE_CALL_REMIND = DEVICE + "/DeviceCallRemind";
    String DEVICE_NOTIFICATION_REMIND = DEVICE + "/DeviceNotificationRemind";
    String DEVICE_TAKE_PICTURE = DEVICE + "/DeviceTakePicture";


    /**
     * List, details and edit each get their own path under /device, sharing the DeviceSchedule
     * stem.
     */
    String DEVICE_SCHEDULE = DEVICE + "/DeviceSchedule";
    String DEVICE_SCHEDULE_DETAILS = DEVICE + "/DeviceScheduleDetails";
    String DEVICE_SCHEDULE_EDIT = DEVICE + "/DeviceScheduleEdit";

    /**
     * Unlike its neighbour, this segment has no Device stem, giving "/device/AddContacts".
     */
    String DEVICE_FREQUENT_CONTACTS = DEVICE + "/DeviceFrequentContacts";
    String DEVICE_ADD_CONTACTS = DEVICE + "/AddContacts";

    /**手表自定义图库*/
    String DEVICE_CUSTOM_WATCH_GALLERY = DEVICE + "/CustomWatchGalleryActivity";

    /**来电铃声*/
    String DEVICE_INCOMING_RINGTONE = DEVICE + "/IncomingRingtoneActivity";

    /**手表表盘相册*/
    String DEVICE_WATCH_GALLERY = DEVICE + "/WatchGallery";

    /**分享海报预览界面*/
    String SHARE_POSTER_PREVIEW = "/share/PosterPreview";

    /**分享*/
    String SHARE = "/share";


    /**
     * This is "/share/ShareProvider". SHARE_POSTER_PREVIEW above writes "/share" as a literal, so
     * it stays in this group only while SHARE keeps that value.
     */
    String SHARE_PROVIDER = SHARE + "/ShareProvider";

    /**分享心率海报*/
    String SHARE_POSTER_SHARING = SHARE + "/PosterSharing";

    /**分享海报碎片——风格*/
    String SHARE_POSTER_STYLE = SHARE + "/PosterStyleFragment";

    /**分享海报碎片——背景*/
    String SHARE_POSTER_BACKGROUND = SHARE + "/PosterBackgroundFragment";

    /**分享海报碎片——颜色*/
    String SHARE_POSTER_FONT_COLOR = SHARE + "/PosterFontColorFragment";

    /**运动分享碎片-长图*/
    String SHARE_SPORT_LONG_IMAGE = SHARE + "/SportShareLongImageFragment";

    /**运动分享碎片-短图*/
    String SHARE_SPORT_SHORT_IMAGE = SHARE + "/SportShareShortImageFragment";

    /**分享运动数据*/
    String SHARE_SPORT_RECORD_SHARE = SHARE + "/SportRecordShareActivity";

}
