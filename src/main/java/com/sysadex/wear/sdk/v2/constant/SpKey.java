/*
 * Collects string keys as the fields of one interface: a last MAC address entry, a few type, path
 * and style entries, and a long run of "isSupport" keys, one per feature. No two values are the
 * same. Java strings compare with case counted, so "isSupportDND" and "isSupportDnd" would be
 * different keys. Lookups go by the string value, which does not always echo the field name.
 */
package com.sysadex.wear.sdk.v2.constant;

public interface SpKey {
    /**
     * The first six values mix snake case, as in "last_mac_address" and "buried_filepath", with
     * camel case, unlike the uniform "isSupport" pattern that follows.
     */
    String LAST_MAC = "last_mac_address";
    String IS_IC_TYPE_8763E = "isIcType8763e";
    String BURIED_FILE_PATH = "buried_filepath";
    String CHATGPT_TYPE = "chatgptType";
    String CHIP_CHANNEL_TYPE = "chipChannelType";
    String AFLASH_AI_IMAGE_STYLE = "AFlash_ai_image_style";

    String SUPPORT_MULTIMEDIA = "isSupportMultimedia";
    String SUPPORT_CN_AI = "isSupportCnAi";
    String SUPPORT_COMPRESSED_DIALS = "isSupportCompressedDials";
    String SUPPORT_BLOOD_PRESSURE = "isSupportBloodPressure";
    /**
     * Here the value shortens the field name: SUPPORT_MSC_ABSOLUTE_VALUE maps to "isSupportMscAv",
     * and SUPPORT_DEVICE_SYSTEM_SETTING above maps to "isSupportSystemSetting". A text search for
     * the field name's words will not find these values.
     */
    String SUPPORT_MSC_ABSOLUTE_VALUE = "isSupportMscAv";
    String SUPPORT_DEVICE_SYSTEM_SETTING = "isSupportSystemSetting";
    String SUPPORT_CALL_CONTACT = "isSupportCallContact";
    String SUPPORT_SOS_CONTACT = "isSupportSosContact";
    String SUPPORT_CLOCK_REMARK = "isSupportClockRemark";
    String SUPPORT_NAP = "isSupportNap";
    String SUPPORT_RESTING_HEART_RATE = "isSupportRestingHR";
    String SUPPORT_DEVICE_GPS = "isSupportDeviceGps";
    String SUPPORT_DEVICE_OFFLINE_LOG = "isSupportOfflineLog";
    String SUPPORT_SPORT_TARGET = "isSupportSportTarget";
    String SUPPORT_CONTACT_CONFIG = "isSupportContactConfig";
    String SUPPORT_PUSH_MUSIC_PLAYER = "isSupportPushPlayer";
    String SUPPORT_JSI_UUID = "isSupportJsiUUID";
    String SUPPORT_NOTES_REMINDERS = "isSupportNotesReminders";
    String SUPPORT_QUICK_REPLY = "isSupportQuickReply";
    String SUPPORT_OFFLINE_VOICE = "isSupportOfflineVoice";
    String SUPPORT_MENTAL_STRESS = "isSupportMentalStress";
    String SUPPORT_ANTI_ALIASING = "isSupportAntiAliasing";

    String SUPPORT_VIDEO_DIAL = "isSupportVideoDial";
    String SUPPORT_VOLUME_COMPENSATION = "isSupportVolumeCompensation";
    String SUPPORT_SET_BP_DETECTION_SWITCH = "isSupportSetBpSwitch";
    String SUPPORT_SET_BO_DETECTION_SWITCH = "isSupportSetBoSwitch";
    String SUPPORT_SET_MS_DETECTION_SWITCH = "isSupportSetMsSwitch";
    String SUPPORT_SET_HR_DETECTION_SWITCH = "isSupportSetHrSwitch";
    String SUPPORT_SPORT_HEART_RATE_WARN = "isSupportSportHrWarn";

    String SUPPORT_AGPS_MERGE_FILES = "isSupportAgpsMergeFiles";
    String SUPPORT_RINGTONE_SETTING = "isSupportRingtoneSetting";
    String SUPPORT_OTA_CHECK_ADP = "isSupportOtaCheckAdp";
    /**
     * SUPPORT_DAIL_CRC_CHECKSUM maps to "isSupportCrcChecksum", and the value has nothing that
     * matches the DAIL part of the name.
     */
    String SUPPORT_DAIL_CRC_CHECKSUM = "isSupportCrcChecksum";

    String SUPPORT_OTA_FSS_RESULT = "isSupportOtaFss";

    String SUPPORT_GPS_SPORTS = "isSupportGpsSports";

    String SUPPORT_PUSH_MSG_LENGTH_CONFIG = "isSupportMsgLengthConfig";

    String SUPPORT_JS_APP = "isSupportJsApp";

    String SUPPORT_CALL_AUDIO_SWITCH_SETTINGS = "isSupportCallAudioSetting";
    String SUPPORT_AUTO_DETECT_SWITCH_SETTINGS = "isSupportAutoDetectSetting";

    String SUPPORT_EXERCISE_MORE_PUSH = "isSupportExerciseMorePush";

    String SUPPORT_PATCH_VERSION = "isSupportPatchVersion";
    String SUPPORT_GET_HARDFAULT = "isSupportGetHardFault";

    String SUPPORT_WEATHER_CITY_INFO = "isSupportWeatherCityInfo";

    String SUPPORT_14_DAYS_WEATHER = "isSupport14DaysWeather";
    String SUPPORT_NEW_WEATHER = "isSupportNewWeather";
    String SUPPORT_10_CLOCKS = "isSupport10Clocks";

    String SUPPORT_APP_PUSH_CLOCK = "isSupportPushClock";

    String SUPPORT_SPORTS_PUSH = "isSupportSportsPush";

    // 另外两个: 抬腕, 勿擾
    String SUPPORT_WRIST_LIFT_TIME = "isSupportWristLiftTime";

    /**
     * SUPPORT_DND_MODE is stored under "isSupportDND", with DND in upper case, unlike the camel
     * case of most other values.
     */
    String SUPPORT_DND_MODE = "isSupportDND";
    String SUPPORT_ONLINE_DIAL_03F4 = "isSupportOnlineDial03F4";

}
