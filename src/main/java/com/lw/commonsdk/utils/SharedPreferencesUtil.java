/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a lazily created
 * process-wide singleton. Either init, saveData or getData must run before any typed getter or
 * setter, because only those three open the file and the typed accessors use mPreferences
 * directly. Each typed pair maps a fixed key constant to one primitive or string value and writes
 * it with apply, so the in-memory value changes at once and the disk write follows later. Several
 * setters store a group of related keys in one edit. A few getters derive their result by falling
 * back to other keys, converting units, or building per-device keys from the address held in the
 * default SPUtils store.
 */
package com.lw.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SP数据存取
 */
public class SharedPreferencesUtil {
    /**
     * These strings are the identifiers stored in the preference file, so changing one orphans
     * values already saved under the old name. Each key must also be read with the same type it
     * was written with, because SharedPreferences throws ClassCastException on a type mismatch.
     */
    private static final String USER_ACCOUNT = "user_account";
    private static final String USER_LOGIN = "user_login";
    private static final String USER_TOKEN = "user_token";
    private static final String USER_UUID = "user_uuid";
    private static final String USER_ID = "user_id";
    private static final String USER_COMPATIBLE = "user_compatible";
    private static final String USER_INFO = "user_info";
    private static final String USER_GUIDE = "user_guide";
    private static final String USER_JOIN_TIME = "user_join_time";
    private static final String USER_AVATARS = "user_avatars";
    private static final String USER_NAME = "user_name";
    private static final String USER_SEX = "user_sex";
    private static final String USER_HEIGHT = "user_height";
    private static final String USER_HEIGHT_VALUE = "user_height_value";
    private static final String USER_WEIGHT = "user_weight";
    private static final String USER_BIRTHDAY = "user_birthday";

    /**
     * Goal keys; their getters return 8000, 5000 and 240 when nothing has been stored.
     */
    private static final String USER_FLAG_STEP = "user_flag_step";
    private static final String USER_FLAG_DISTANCE = "user_flag_distance";
    private static final String USER_FLAG_CAL = "user_flag_cal";
    private static final String NOW_STEP = "now_step";

    /**
     * Read by getSdkType, and also used as the fallback in getLastDeviceSdkType when no last value
     * was stored.
     */
    private static final String SDK_TYPE = "sdk_type";

    /**
     * Unit label strings; weight and distance default to kg and km when unset.
     */
    private static final String LABEL = "label";
    private static final String LABEL_WEIGHT = "label_weight";
    private static final String LABEL_DISTANCE = "label_distance";

    /**
     * Current device address. LAST_BLUETOOTH_ADDRESS further down is a separate key with its own
     * setter, so writing one leaves the other unchanged.
     */
    private static final String BLUETOOTH_ADDRESS = "bluetooth_address";
    private static final String CONNECT_NAME = "connect_name";
    private static final String CONNECT_STATE = "connect_state";
    private static final String UN_BIND = "un_bind";

    private static final String NOTIFICATION_REMIND = "notification_remind";
    private static final String SCREEN_REMINDER = "screen_reminder";
    private static final String QUICK_REPLY_HELP = "quick_reply_help";

    /**
     * Sitting reminder settings. Start and end are stored as longs, the interval as a string
     * defaulting to 60, and the period and count as strings defaulting to empty.
     */
    private static final String SITTING_REMIND = "sitting_remind";
    private static final String SIT_PERIOD = "sit_period";
    private static final String SIT_START = "sit_start";
    private static final String SIT_END = "sit_end";
    private static final String SIT_TIME = "sit_time";
    private static final String SIT_NUM = "sit_num";

    /**
     * Flag, period, start and end are written together by setDrinkWaterRemind; the interval has
     * its own setter.
     */
    private static final String DRINK_WATER_REMIND = "drink_water_remind";
    private static final String DRINK_WATER_PERIOD = "drink_water_period";
    private static final String DRINK_WATER_START = "drink_water_start";
    private static final String DRINK_WATER_END = "drink_water_end";
    private static final String DRINK_WATER_TIME = "drink_water_time";

    /**
     * The hand-washing flag and window share one edit, while the DND keys are each written by
     * their own setter.
     */
    private static final String HAND_WASHING_REMIND = "hand_washing_remind";
    private static final String HAND_WASHING_START = "hand_washing_start";
    private static final String HAND_WASHING_END = "hand_washing_end";
    private static final String HAND_WASHING_TIME = "hand_washing_time";
    private static final String DND_REMIND = "dnd_remind";
    private static final String DND_START = "dnd_start";
    private static final String DND_END = "dnd_end";

    private static final String HEALTH_REMIND = "health_remind";
    private static final String BLOOD_PRESSURE_PRIVATE_REMIND = "blood_pressure_private_remind";
    private static final String BLOOD_SUGAR_PRIVATE_REMIND = "blood_sugar_private_remind";
    private static final String BLOOD_COMPONENT_PRIVATE_REMIND = "blood_component_private_remind";
    private static final String STRENGTHEN = "strengthen";
    private static final String HEALTH_START = "health_start";
    private static final String HEALTH_END = "health_end";
    private static final String HEALTH_TIME = "health_time";
    private static final String WRIST_LIGHT = "wrist_light";
    private static final String WRIST_LIGHT_START = "wrist_light_start";
    private static final String WRIST_LIGHT_END = "wrist_light_end";

    /**
     * These four flags default to true when never written, unlike most boolean keys here.
     */
    private static final String LUNCH_BREAK_REMIND = "lunch_break_remind";
    private static final String TIME_STYLE = "time_style";
    private static final String TARGET_REMINDER = "target_reminder";
    private static final String SPORT_HEART_RATE_REMINDER = "sport_heart_rate_reminder";

    private static final String SCREEN_TIME = "screen_time";
    private static final String DEVICE_NUM = "device_num";
    private static final String DEVICE_VERSION = "device_version";
    private static final String OTHER_DEVICE_VERSION = "other_device_version";

    private static final String NEW_VERSION = "new_version";
    private static final String NEW_VERSION_SIZE = "new_version_size";
    private static final String OTHER_NEW_VERSION = "other_new_version";
    private static final String REFRESH_TIME = "refresh_time";

    /**
     * Cycle settings. The key text for the reminder time carries an extra _min suffix, so the
     * constant name and the stored key differ.
     */
    private static final String MENSTRUAL_DAYS = "menstrual_days";
    private static final String MENSTRUAL_INTERVAL = "menstrual_interval";
    private static final String MENSTRUAL_LATEST = "menstrual_latest";
    private static final String MENSTRUAL_IS_REMIND = "menstrual_is_remind";
    private static final String MENSTRUAL_ADVANCE = "menstrual_advance";
    private static final String MENSTRUAL_REMIND_TIME = "menstrual_remind_time_min";
    private static final String MENSTRUAL_DATA_VISIBILITY = "menstrual_data_visibility";
    private static final String MENSTRUAL_MODE = "menstrual_mode";
    private static final String DUE_DATE = "due_date";
    private static final String MENSTRUAL_PREGNANCY_REMIND_TYPE = "menstrual_pregnancy_remind_type";
    private static final String ALARM_REMIND_TYPE = "alarm_remind_type";
    private static final String TAKE_MEDICINE_REMIND = "take_medicine_remind";

    /**
     * Automatic and manual coordinates live under separate key pairs chosen by setLocation, each
     * stored as the decimal text of a double.
     */
    private static final String LOCATION_LNG = "location_lng";
    private static final String LOCATION_LAT = "location_lat";
    private static final String MANUAL_LOCATION_LNG = "manual_location_lng";
    private static final String MANUAL_LOCATION_LAT = "manual_location_lat";

    private static final String UPDATE_VERSION_URL = "update_version_url";
    private static final String FISSION_BIND_KEY = "fission_bind_key";
    private static final String CENTIGRADE_UNIT = "centigrade_unit";
    private static final String UPGRADE_FAIL = "upgrade_fail";
    private static final String BIND_DEVICE = "bind_device";

    private static final String DIAL_LCD = "dial_lcd";
    private static final String BACKGROUND_RUN_HELP = "background_run_help";
    private static final String DIAL_TOOL_VERSION = "dial_tool_version";

    private static final String HEART_RATE_LIMIT = "heart_rate_limit";

    private static final String CALL_REMIND = "call_remind";
    private static final String BIND_ID = "bind_id";
    private static final String FEEDBACK_LAST_TIME = "feedback_last_time";

    private static final String GUIDE_NOTIFICATION_REMIND = "guide_notification_remind";

    private static final String DEVICE_VERSION_UI = "device_version_ui";
    private static final String DEVICE_VERSION_UI_ADDRESS = "device_version_ui_address";
    private static final String USER_WEAR_HAND = "user_wear_hand";
    private static final String AUTHORIZE_LOCATION = "authorize_location";
    private static final String AUTHORIZE_LOCATION_BAIDU_MAP = "authorize_location_baidu_map";

    private static final String TOTAL_DISTANCE = "total_distance";
    private static final String TOTAL_DURATION = "total_duration";
    private static final String TOTAL_CALORIES = "total_calories";

    /**
     * Token pair and time for the Strava integration, kept as plain strings and a long in this
     * private file.
     */
    private static final String STRAVA_ACCESS_TOKEN = "strava_access_token";
    private static final String STRAVA_REFRESH_TOKEN = "strava_refresh_token";
    private static final String STRAVA_TOKEN_TIME = "strava_token_time";

    private static final String FIRST_INSTALL = "first_install";

    private static final String MEETING_REMIND = "meeting_remind";
    private static final String EDIT_CARD_SORT = "edit_card_sort";

    private static final String GUIDE_DEVICE = "guide_device";
    private static final String LAST_UPLOAD_TIME_DATA = "last_upload_time_data";
    private static final String NEED_SYNC_DATA = "need_sync_data";
    private static final String LB_LAST_STEP = "lb_last_step";
    private static final String TAKE_MEDICINE_TIME = "take_medicine_time";
    private static final String TAKE_MEDICINE_START = "take_medicine_start";
    private static final String TAKE_MEDICINE_END = "take_medicine_end";
    private static final String MEETING_START_TIME = "meeting_start_time";
    private static final String MAP_STYLE = "map_style";
    private static final String ADD_DATA = "add_data";

    /**
     * Last-used device keys; their getters treat the default value as unset and fall back to the
     * current device keys.
     */
    private static final String LAST_BLUETOOTH_ADDRESS = "last_bluetooth_address";
    private static final String LAST_DEVICE_NUM = "last_device_num";
    private static final String LAST_DEVICE_SDK_TYPE = "last_device_sdk_type";

    /**
     * The stored key text differs from these constant names: blood_oxygen and mental_stress.
     */
    private static final String BLOOD_OXYGEN_REMIND = "blood_oxygen";
    private static final String MENTAL_STRESS_REMIND = "mental_stress";
    private static final String APP_UPDATE_VERSION = "app_update_version";
    private static final String APP_UPDATE_SHOW_COUNT = "app_update_show_count";

    private static final String AI_DIAL_STYLE = "ai_dial_style";
    private static final String AUTO_LOCATION = "auto_location";
    private static final String COOL_HOT_ADDRESS = "cool_hot_address";
    private static final String LOCATION_INFO = "location_info";

    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_AUTH_CHANNEL = "device_auth_channel";
    private static final String OTA_TYPE = "ota_type";
    /**
     * Name of the preference file that every accessor reads and writes, opened in MODE_PRIVATE.
     */
    private static final String SHARED_NAME = "lin_wear";
    /**
     * Prefix for the per-device AGPS timestamp key, joined with a hyphen to the last address held
     * in SPUtils.
     */
    private static final String DOWNLOAD_MORE_DAY_AGPS_DATA = "download_more_day_agps_data";

    /**
     * Set by init, or lazily by saveData and getData. Every other accessor dereferences it
     * directly and throws NullPointerException if none of those has run yet.
     */
    private SharedPreferences mPreferences;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SharedPreferencesUtil mSharedPreferencesUtil;

    /**
     * Double-checked lazy singleton. The unsynchronized check avoids locking once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static SharedPreferencesUtil getInstance() {
        if (mSharedPreferencesUtil == null) {
            synchronized (SharedPreferencesUtil.class) {
                if (mSharedPreferencesUtil == null) {
                    mSharedPreferencesUtil = new SharedPreferencesUtil();
                }
            }
        }
        return mSharedPreferencesUtil;
    }

    /**
     * Private so that getInstance is the only way to obtain the shared instance; the file is not
     * opened here because no Context is available yet.
     */
    private SharedPreferencesUtil() {}

    /**
     * Must run before the typed getters and setters. Calling it again replaces the field with a
     * fresh handle to the same file name.
     */
    public void init(Context context) {
        mPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores any value as text. Java serialization turns the object into bytes, Base64.DEFAULT
     * encodes them, and the string goes under the caller's key. Returns false only when
     * serialization throws, for example on a non-Serializable object; true means the edit was
     * applied in memory, not that the disk write finished.
     */
    public <T> boolean saveData(Context context, String key, T data) {
        // This lazy open lets the method work even before init; the context is ignored once the
        // field is set.
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        }
        boolean result = true;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // writeObject walks the whole object graph, so every referenced field type must be
            // Serializable too. A null data writes a null reference, which getData reads back as
            // null.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(data);
            // Base64.DEFAULT wraps the output with line breaks, and getData decodes with the same
            // flag so those breaks are accepted.
            String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // apply queues the disk write, while the preference object returns the new string to
            // later reads immediately.
            mPreferences.edit().putString(key, productBase64).apply();
        } catch (Exception e) {
            // On failure the previous stored value stays untouched, because putString is only
            // reached after serialization succeeds.
            result = false;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reverses saveData by decoding the Base64 text and deserializing it. Returns null when the
     * key was never set or deserialization fails. The cast to T is unchecked, so a wrong expected
     * type surfaces as ClassCastException where the caller assigns the result, not inside this
     * method. Keys read here must only be written through saveData, since a non-string value under
     * the key makes getString throw.
     */
    public <T> T getData(Context context, String key) {
        if (mPreferences == null) {
            mPreferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        }
        String productBase64 = mPreferences.getString(key, null);
        // A missing key returns before any decoding work.
        if (productBase64 == null) {
            return null;
        }
        T product = null;
        // Decoding uses the same DEFAULT flag as saveData, so wrapped lines are accepted.
        byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        try {
            ObjectInputStream ois = new ObjectInputStream(bais);
            // readObject needs the saved class to be loadable now with a compatible
            // serialVersionUID. Otherwise the exception is swallowed and null is returned.
            product = (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return product;
    }

    public void setUserAccount(String userAccount) {
        mPreferences.edit().putString(USER_ACCOUNT, userAccount).apply();
    }

    public String getUserAccount() {
        // Returns an empty string rather than null when no account has been saved.
        return mPreferences.getString(USER_ACCOUNT, "");
    }

    public void setFirstInstall(boolean isFirstInstall) {
        mPreferences.edit().putBoolean(FIRST_INSTALL, isFirstInstall).apply();
    }

    public boolean isFirstInstall() {
        // Defaults to true, so a fresh install reports a first install until
        // setFirstInstall(false) is called.
        return mPreferences.getBoolean(FIRST_INSTALL, true);
    }

    public void setLogin(boolean isLogin) {
        mPreferences.edit().putBoolean(USER_LOGIN, isLogin).apply();
    }

    public boolean isLogin() {
        return mPreferences.getBoolean(USER_LOGIN, false);
    }

    /**
     * Passing null works like remove, because SharedPreferences treats a null string that way, and
     * getUserToken then returns null again.
     */
    public void setUserToken(String userToken) {
        mPreferences.edit().putString(USER_TOKEN, userToken).apply();
    }

    public String getUserToken() {
        // Returns null rather than empty when unset, as does getUUID below, unlike most string
        // getters here.
        return mPreferences.getString(USER_TOKEN, null);
    }

    public void setUUID(String userUUID) {
        mPreferences.edit().putString(USER_UUID, userUUID).apply();
    }

    public String getUUID() {
        return mPreferences.getString(USER_UUID, null);
    }

    public void setUserId(String userId) {
        mPreferences.edit().putString(USER_ID, userId).apply();
    }

    public String getUserId() {
        return mPreferences.getString(USER_ID, "");
    }

    public void setUserCompatible(boolean isUserCompatible) {
        mPreferences.edit().putBoolean(USER_COMPATIBLE, isUserCompatible).apply();
    }

    public boolean isUserCompatible() {
        return mPreferences.getBoolean(USER_COMPATIBLE, false);
    }

    public void setUserInfo(boolean isUserInfo) {
        mPreferences.edit().putBoolean(USER_INFO, isUserInfo).apply();
    }

    public boolean isUserInfo() {
        return mPreferences.getBoolean(USER_INFO, false);
    }

    public void setUserGuide(boolean isUserGuide) {
        mPreferences.edit().putBoolean(USER_GUIDE, isUserGuide).apply();
    }

    public boolean isUserGuide() {
        return mPreferences.getBoolean(USER_GUIDE, false);
    }

    /**
     * putLong unboxes the Long parameter, so passing null throws NullPointerException.
     */
    public void setUserJoinTime(Long userJoinTime) {
        mPreferences.edit().putLong(USER_JOIN_TIME, userJoinTime).apply();
    }

    public Long getUserJoinTime() {
        // 0 means never set; the primitive result is boxed to Long on return.
        return mPreferences.getLong(USER_JOIN_TIME, 0);
    }

    public void setUserAvatars(String avatars) {
        mPreferences.edit().putString(USER_AVATARS, avatars).apply();
    }

    public String getUserAvatars() {
        String headLinkStr = mPreferences.getString(USER_AVATARS, "");
        String headLink = "";
        try {
            headLink = "https:" + headLinkStr.split(":")[1];
        } catch (Exception e) {
            headLink = headLinkStr;
        }
        return headLink;
    }

    public void setUserName(String nickName) {
        mPreferences.edit().putString(USER_NAME, nickName).apply();
    }

    public String getUserName() {
        return mPreferences.getString(USER_NAME, "");
    }

    public void setUserSex(int sex) {
        mPreferences.edit().putInt(USER_SEX, sex).apply();
    }

    public int getUserSex() {
        return mPreferences.getInt(USER_SEX, 0);
    }

    public void setUserHeight(String height) {
        mPreferences.edit().putString(USER_HEIGHT, height).apply();
    }

    public String getUserHeight() {
        // The height text includes its unit. The 175cm default is what getUserHeightValue parses
        // when no numeric height has been stored.
        return mPreferences.getString(USER_HEIGHT, "175cm");
    }

    public void setUserHeightValue(int height) {
        mPreferences.edit().putInt(USER_HEIGHT_VALUE, height).apply();
    }

    /**
     * Returns the numeric height, preferring the int key. A 0 there means unset, so the value is
     * derived from the height text instead. That text must be an integer followed by exactly two
     * unit characters, otherwise parseInt or substring throws. With no stored text, the 175cm
     * default yields 175.
     */
    public int getUserHeightValue() {
        int height = mPreferences.getInt(USER_HEIGHT_VALUE, 0);
        if (height == 0) {
            String heightText = getUserHeight();
            height = Integer.parseInt(heightText.substring(0, heightText.length() - 2));
            // Any two-character suffix other than cm is converted by dividing by 0.3937008 and
            // rounding. For example, 70 with such a suffix gives 177.8, which rounds to 178.
            if (!StringUtils.equals("cm", heightText.substring(heightText.length() - 2))) {
                height = (int) Math.round(height/0.3937008);
            }
        }
        return height;
    }

    public void setUserWeight(String userWeight) {
        mPreferences.edit().putString(USER_WEIGHT, userWeight).apply();
    }

    public String getUserWeight() {
        // Commas are replaced with dots, so 70,5kg reads back as 70.5kg; the default is 70.0kg.
        return mPreferences.getString(USER_WEIGHT, "70.0kg").replaceAll(",", ".");
    }

    public void setUserBirthday(long userBirthday) {
        mPreferences.edit().putLong(USER_BIRTHDAY, userBirthday).apply();
    }

    public long getUserBirthday() {
        return mPreferences.getLong(USER_BIRTHDAY, 0);
    }

    /**
     * The raw goal is stored as given; no scaling happens on write.
     */
    public void setUserFlagStep(int userFlagStep) {
        mPreferences.edit().putInt(USER_FLAG_STEP, userFlagStep).apply();
    }

    public int getUserFlagStep() {
        return mPreferences.getInt(USER_FLAG_STEP, 8000);
    }

    /**
     * Stored as given; getUserFlagDistance applies its scaling only on read.
     */
    public void setUserFlagDistance(int userFlagDistance) {
        mPreferences.edit().putInt(USER_FLAG_DISTANCE, userFlagDistance).apply();
    }

    /**
     * Values below 1000 are multiplied by 1000. A stored 5 returns 5000, while 5000 or 12000 are
     * returned unchanged, and a stored 0 still returns 0.
     */
    public int getUserFlagDistance() {
        int dic = mPreferences.getInt(USER_FLAG_DISTANCE, 5000);
        if (dic < 1000) {
            dic = dic * 1000;
        }
        return dic;
    }

    public void setUserFlagCal(int userFlagCal) {
        mPreferences.edit().putInt(USER_FLAG_CAL, userFlagCal).apply();
    }

    public int getUserFlagCal() {
        return mPreferences.getInt(USER_FLAG_CAL, 240);
    }

    public void setNowStep(int nowStep) {
        mPreferences.edit().putInt(NOW_STEP, nowStep).apply();
    }

    public int getNowStep() {
        return mPreferences.getInt(NOW_STEP, 0);
    }


    public void setSdkType(int sdkType) {
        mPreferences.edit().putInt(SDK_TYPE, sdkType).apply();
    }

    public int getSdkType() {
        return mPreferences.getInt(SDK_TYPE, 0);
    }

    public void setLabel(String label) {
        mPreferences.edit().putString(LABEL, label).apply();
    }

    public String getLabel() {
        return mPreferences.getString(LABEL, "");
    }

    public void setLabelWeight(String labelWeight) {
        mPreferences.edit().putString(LABEL_WEIGHT, labelWeight).apply();
    }

    public String getLabelWeight() {
        return mPreferences.getString(LABEL_WEIGHT, "kg");
    }

    public void setLabelDistance(String labelDistance) {
        mPreferences.edit().putString(LABEL_DISTANCE, labelDistance).apply();
    }

    public String getLabelDistance() {
        return mPreferences.getString(LABEL_DISTANCE, "km");
    }

    public void setBluetoothAddress(String address) {
        mPreferences.edit().putString(BLUETOOTH_ADDRESS, address).apply();
    }

    public String getBluetoothAddress() {
        // Returns an empty string when no device address has been saved.
        return mPreferences.getString(BLUETOOTH_ADDRESS, "");
    }

    public void setCoolHotAddress(String address) {
        mPreferences.edit().putString(COOL_HOT_ADDRESS, address).apply();
    }

    public String getCoolHotAddress() {
        return mPreferences.getString(COOL_HOT_ADDRESS, "");
    }

    public void setConnectState(int connectState) {
        mPreferences.edit().putInt(CONNECT_STATE, connectState).apply();
    }

    public int getConnectState() {
        // A plain int that reads back as 0 when nothing has been written.
        return mPreferences.getInt(CONNECT_STATE, 0);
    }

    public void setUnbind(boolean unBind) {
        mPreferences.edit().putBoolean(UN_BIND, unBind).apply();
    }

    public boolean isUnbind() {
        return mPreferences.getBoolean(UN_BIND, false);
    }

    public void setConnectName(String bleName) {
        mPreferences.edit().putString(CONNECT_NAME, bleName).apply();
    }

    public String getConnectName() {
        return mPreferences.getString(CONNECT_NAME, "");
    }

    public void setNotificationRemind(boolean isNotificationRemind) {
        mPreferences.edit().putBoolean(NOTIFICATION_REMIND, isNotificationRemind).apply();
    }

    public boolean isNotificationRemind() {
        return mPreferences.getBoolean(NOTIFICATION_REMIND, false);
    }

    public void setScreenReminder(boolean isRemind) {
        mPreferences.edit().putBoolean(SCREEN_REMINDER, isRemind).apply();
    }

    public boolean isScreenReminder() {
        return mPreferences.getBoolean(SCREEN_REMINDER, false);
    }

    public void setSitting(boolean isSitting) {
        mPreferences.edit().putBoolean(SITTING_REMIND, isSitting).apply();
    }

    public boolean isSitting() {
        return mPreferences.getBoolean(SITTING_REMIND, false);
    }

    public void setSitPeriod(String sitPeriod) {
        mPreferences.edit().putString(SIT_PERIOD, sitPeriod).apply();
    }

    public String getSitPeriod() {
        return mPreferences.getString(SIT_PERIOD, "");
    }

    /**
     * Start and end are stored as raw longs; this class does not check that start comes before
     * end.
     */
    public void setSitStart(long sitStart) {
        mPreferences.edit().putLong(SIT_START, sitStart).apply();
    }

    public long getSitStart() {
        return mPreferences.getLong(SIT_START, 0);
    }

    public void setSitEnd(long sitEnd) {
        mPreferences.edit().putLong(SIT_END, sitEnd).apply();
    }

    public long getSitEnd() {
        return mPreferences.getLong(SIT_END, 0);
    }

    public void setSitTime(String sitTime) {
        mPreferences.edit().putString(SIT_TIME, sitTime).apply();
    }

    public String getSitTime() {
        // The interval is kept as text, so the default is the string 60, not a number.
        return mPreferences.getString(SIT_TIME, "60");
    }

    public void setSitNum(String sitNum) {
        mPreferences.edit().putString(SIT_NUM, sitNum).apply();
    }

    public String getSitNum() {
        return mPreferences.getString(SIT_NUM, "");
    }

    /**
     * Writes all four drink-water keys in one editor, so the flag, period and window are applied
     * together. The interval is kept separately by setDrinkWaterTime.
     */
    public void setDrinkWaterRemind(boolean isRemind, String drinkPeriod, long drinkStart, long drinkEnd) {
        mPreferences.edit().putBoolean(DRINK_WATER_REMIND, isRemind)
                .putString(DRINK_WATER_PERIOD, drinkPeriod)
                .putLong(DRINK_WATER_START, drinkStart)
                .putLong(DRINK_WATER_END, drinkEnd).apply();
    }

    public boolean isDrinkWaterRemind() {
        return mPreferences.getBoolean(DRINK_WATER_REMIND, false);
    }

    public String getDrinkWaterPeriod() {
        return mPreferences.getString(DRINK_WATER_PERIOD, "");
    }

    /**
     * The Long return boxes the primitive from getLong; it is 0 when unset.
     */
    public Long getDrinkWaterStart() {
        return mPreferences.getLong(DRINK_WATER_START, 0);
    }

    public Long getDrinkWaterEnd() {
        return mPreferences.getLong(DRINK_WATER_END, 0);
    }

    public void setDrinkWaterTime(String drinkWaterTime) {
        mPreferences.edit().putString(DRINK_WATER_TIME, drinkWaterTime).apply();
    }

    public String getDrinkWaterTime() {
        return mPreferences.getString(DRINK_WATER_TIME, "60");
    }

    /**
     * Writes the flag, start and end together in one edit.
     */
    public void setHandWashingRemind(boolean isRemind, long washingStart, long washingEnd) {
        mPreferences.edit().putBoolean(HAND_WASHING_REMIND, isRemind)
                .putLong(HAND_WASHING_START, washingStart)
                .putLong(HAND_WASHING_END, washingEnd).apply();
    }

    public boolean isHandWashingRemind() {
        return mPreferences.getBoolean(HAND_WASHING_REMIND, false);
    }

    public Long getHandWashingStart() {
        return mPreferences.getLong(HAND_WASHING_START, 0);
    }

    public Long getHandWashingEnd() {
        return mPreferences.getLong(HAND_WASHING_END, 0);
    }

    public void setHandWashingTime(String washingTime) {
        mPreferences.edit().putString(HAND_WASHING_TIME, washingTime).apply();
    }

    public String getHandWashingTime() {
        return mPreferences.getString(HAND_WASHING_TIME, "");
    }

    /**
     * Each do-not-disturb setter writes a single key, so the flag, start and end can be updated
     * independently.
     */
    public void setDndRemind(boolean isDisturb) {
        mPreferences.edit().putBoolean(DND_REMIND, isDisturb).apply();
    }

    public boolean isDndRemind() {
        return mPreferences.getBoolean(DND_REMIND, false);
    }

    public void setDndStart(long disturbStart) {
        mPreferences.edit().putLong(DND_START, disturbStart).apply();
    }

    public long getDndStart() {
        return mPreferences.getLong(DND_START, 0);
    }

    public void setDndEnd(long disturbEnd) {
        mPreferences.edit().putLong(DND_END, disturbEnd).apply();
    }

    public long getDndEnd() {
        return mPreferences.getLong(DND_END, 0);
    }

    public void setHealthRemind(boolean isHealthRemind) {
        mPreferences.edit().putBoolean(HEALTH_REMIND, isHealthRemind).apply();
    }

    public boolean isHealthRemind() {
        return mPreferences.getBoolean(HEALTH_REMIND, false);
    }

    public void setBloodPressurePrivateRemind(boolean isRemind) {
        mPreferences.edit().putBoolean(BLOOD_PRESSURE_PRIVATE_REMIND, isRemind).apply();
    }

    public void setBloodSugarPrivateRemind(boolean isRemind) {
        mPreferences.edit().putBoolean(BLOOD_SUGAR_PRIVATE_REMIND, isRemind).apply();
    }

    public void setBloodComponentPrivateRemind(boolean isRemind) {
        mPreferences.edit().putBoolean(BLOOD_COMPONENT_PRIVATE_REMIND, isRemind).apply();
    }

    public void setStrengthen(boolean strengthen) {
        mPreferences.edit().putBoolean(STRENGTHEN, strengthen).apply();
    }

    public boolean isStrengthen() {
        return mPreferences.getBoolean(STRENGTHEN, false);
    }

    public void setHealthStart(long HealthStart) {
        mPreferences.edit().putLong(HEALTH_START, HealthStart).apply();
    }

    public long getHealthStart() {
        return mPreferences.getLong(HEALTH_START, 0);
    }

    public void setHealthEnd(long HealthEnd) {
        mPreferences.edit().putLong(HEALTH_END, HealthEnd).apply();
    }

    public long getHealthEnd() {
        return mPreferences.getLong(HEALTH_END, 0);
    }

    public void setHealthTime(int HealthTime) {
        mPreferences.edit().putInt(HEALTH_TIME, HealthTime).apply();
    }

    public int getHealthTime() {
        // Defaults to 10 when unset.
        return mPreferences.getInt(HEALTH_TIME, 10);
    }

    public void setWristLight(boolean isWristLight) {
        mPreferences.edit().putBoolean(WRIST_LIGHT, isWristLight).apply();
    }

    public boolean isWristLight() {
        return mPreferences.getBoolean(WRIST_LIGHT, false);
    }

    public void setWristLightStart(long wristLightStart) {
        mPreferences.edit().putLong(WRIST_LIGHT_START, wristLightStart).apply();
    }

    public long getWristLightStart() {
        return mPreferences.getLong(WRIST_LIGHT_START, 0);
    }

    public void setWristLightEnd(long wristLightEnd) {
        mPreferences.edit().putLong(WRIST_LIGHT_END, wristLightEnd).apply();
    }

    public long getWristLightEnd() {
        return mPreferences.getLong(WRIST_LIGHT_END, 0);
    }

    public void setDeviceNum(String deviceNum) {
        mPreferences.edit().putString(DEVICE_NUM, deviceNum).apply();
    }

    public String getDeviceNum() {
        // Defaults to the text 0, which getLastDeviceNum treats as unset.
        return mPreferences.getString(DEVICE_NUM, "0");
    }

    public void setDeviceVersion(String deviceVersion) {
        mPreferences.edit().putString(DEVICE_VERSION, deviceVersion).apply();
    }

    public String getDeviceVersion() {
        return mPreferences.getString(DEVICE_VERSION, "");
    }

    public void setOtherDeviceVersion(String deviceVersion) {
        mPreferences.edit().putString(OTHER_DEVICE_VERSION, deviceVersion).apply();
    }

    public String getOtherDeviceVersion() {
        return mPreferences.getString(OTHER_DEVICE_VERSION, "");
    }

    public void setUpdateVersionUrl(String versionUrl) {
        mPreferences.edit().putString(UPDATE_VERSION_URL, versionUrl).apply();
    }

    public String getUpdateVersionUrl() {
        return mPreferences.getString(UPDATE_VERSION_URL, "");
    }

    public void setNewVersion(String newVersion) {
        mPreferences.edit().putString(NEW_VERSION, newVersion).apply();
    }

    public String getNewVersion() {
        return mPreferences.getString(NEW_VERSION, "");
    }

    public void setNewVersionSize(long newVersionSize) {
        mPreferences.edit().putLong(NEW_VERSION_SIZE, newVersionSize).apply();
    }

    public long getNewVersionSize() {
        return mPreferences.getLong(NEW_VERSION_SIZE, 0);
    }

    public void setOtherNewVersion(String newVersion) {
        mPreferences.edit().putString(OTHER_NEW_VERSION, newVersion).apply();
    }

    public String getOtherNewVersion() {
        return mPreferences.getString(OTHER_NEW_VERSION, "");
    }

    public void setRefreshTime(long refreshTime) {
        mPreferences.edit().putLong(REFRESH_TIME, refreshTime).apply();
    }

    public long getRefreshTime() {
        return mPreferences.getLong(REFRESH_TIME, 0);
    }

    public void setMenstrualDays(int menstrualDays) {
        mPreferences.edit().putInt(MENSTRUAL_DAYS, menstrualDays).apply();
    }

    public int getMenstrualDays() {
        return mPreferences.getInt(MENSTRUAL_DAYS, 7);
    }

    public void setMenstrualInterval(int menstrualInterval) {
        mPreferences.edit().putInt(MENSTRUAL_INTERVAL, menstrualInterval).apply();
    }

    public int getMenstrualInterval() {
        return mPreferences.getInt(MENSTRUAL_INTERVAL, 28);
    }

    public void setMenstrualLatest(long menstrualLatest) {
        mPreferences.edit().putLong(MENSTRUAL_LATEST, menstrualLatest).apply();
    }

    public long getMenstrualLatest() {
        // When unset this falls back to the current time, so two calls without a stored value
        // return different results.
        return mPreferences.getLong(MENSTRUAL_LATEST, System.currentTimeMillis());
    }

    public void setMenstrualMode(int menstrualMode) {
        mPreferences.edit().putInt(MENSTRUAL_MODE, menstrualMode).apply();
    }

    public int getMenstrualMode() {
        return mPreferences.getInt(MENSTRUAL_MODE, 0);
    }

    public void setDueDate(long dueDate) {
        mPreferences.edit().putLong(DUE_DATE, dueDate).apply();
    }

    public long getDueDate() {
        return mPreferences.getLong(DUE_DATE, 0);
    }

    /**
     * Writes the flag, advance, reminder type and time together. When never written, the advance
     * reads as 1 and the others as false or 0.
     */
    public void setMenstrualRemind(boolean isMenstrualRemind, int menstrualAdvance,
                                   int pregnancyRemindType, long menstrualRemindTime) {
        mPreferences.edit().putBoolean(MENSTRUAL_IS_REMIND, isMenstrualRemind)
                .putInt(MENSTRUAL_ADVANCE, menstrualAdvance)
                .putInt(MENSTRUAL_PREGNANCY_REMIND_TYPE, pregnancyRemindType)
                .putLong(MENSTRUAL_REMIND_TIME, menstrualRemindTime).apply();
    }

    public boolean isMenstrualRemind() {
        return mPreferences.getBoolean(MENSTRUAL_IS_REMIND, false);
    }

    public int getMenstrualAdvance() {
        return mPreferences.getInt(MENSTRUAL_ADVANCE, 1);
    }

    public int getPregnancyRemindType() {
        return mPreferences.getInt(MENSTRUAL_PREGNANCY_REMIND_TYPE, 0);
    }

    public Long getMenstrualRemindTime() {
        return mPreferences.getLong(MENSTRUAL_REMIND_TIME, 0);
    }

    /**
     * A null location is ignored. isAutoLocation chooses the automatic or the manual key pair, so
     * both pairs can hold values at once. Coordinates are stored via Double.toString, so 116.4
     * becomes the text 116.4, and the getters below read them back as strings.
     */
    public void setLocation(Location location, boolean isAutoLocation) {
        if (location == null) {
            return;
        }
        if (isAutoLocation) {
            mPreferences.edit().putString(LOCATION_LNG, Double.toString(location.getLongitude()))
                    .putString(LOCATION_LAT, Double.toString(location.getLatitude())).apply();
        } else{
            mPreferences.edit().putString(MANUAL_LOCATION_LNG, Double.toString(location.getLongitude()))
                    .putString(MANUAL_LOCATION_LAT, Double.toString(location.getLatitude())).apply();
        }
    }

    public String getLng() {
        // An empty string means no automatic location has been saved, so callers parsing it as a
        // number must check for that first.
        return mPreferences.getString(LOCATION_LNG, "");
    }

    public String getLat() {
        return mPreferences.getString(LOCATION_LAT, "");
    }

    public String getManualLng() {
        return mPreferences.getString(MANUAL_LOCATION_LNG, "");
    }

    public String getManualLat() {
        return mPreferences.getString(MANUAL_LOCATION_LAT, "");
    }

    public void setBindDevice(boolean isBindDevice) {
        mPreferences.edit().putBoolean(BIND_DEVICE, isBindDevice).apply();
    }

    public boolean isBindDevice() {
        return mPreferences.getBoolean(BIND_DEVICE, false);
    }

    public void setCentigradeUnit(boolean isCentigradeUnit) {
        mPreferences.edit().putBoolean(CENTIGRADE_UNIT, isCentigradeUnit).apply();
    }

    public boolean isCentigradeUnit() {
        // Defaults to true when unset.
        return mPreferences.getBoolean(CENTIGRADE_UNIT, true);
    }

    public void setScreenTime(int screenTime) {
        mPreferences.edit().putInt(SCREEN_TIME, screenTime).apply();
    }

    public int getScreenTime() {
        // Defaults to 15 when unset.
        return mPreferences.getInt(SCREEN_TIME, 15);
    }

    public void setUpgradeFail(boolean upgradeFail) {
        mPreferences.edit().putBoolean(UPGRADE_FAIL, upgradeFail).apply();
    }

    public boolean isUpgradeFail() {
        return mPreferences.getBoolean(UPGRADE_FAIL, false);
    }

    public void setLunchBreakRemind(boolean isLunchBreakRemind) {
        mPreferences.edit().putBoolean(LUNCH_BREAK_REMIND, isLunchBreakRemind).apply();
    }

    public boolean isLunchBreakRemind() {
        return mPreferences.getBoolean(LUNCH_BREAK_REMIND, true);
    }

    public void set24TimeStyle(boolean timeStyle) {
        mPreferences.edit().putBoolean(TIME_STYLE, timeStyle).apply();
    }

    public boolean is24TimeStyle() {
        return mPreferences.getBoolean(TIME_STYLE, true);
    }

    public void setTargetReminder(boolean targetReminder) {
        mPreferences.edit().putBoolean(TARGET_REMINDER, targetReminder).apply();
    }

    public boolean isTargetReminder() {
        return mPreferences.getBoolean(TARGET_REMINDER, true);
    }

    public void setSportHeartRateReminder(boolean sportHeartRateReminder) {
        mPreferences.edit().putBoolean(SPORT_HEART_RATE_REMINDER, sportHeartRateReminder).apply();
    }

    public boolean isSportHeartRateReminder() {
        return mPreferences.getBoolean(SPORT_HEART_RATE_REMINDER, true);
    }

    /**
     * Uses the lb_last_step key, which is separate from NOW_STEP.
     */
    public void setLastStep(int lastStep) {
        mPreferences.edit().putInt(LB_LAST_STEP, lastStep).apply();
    }

    public int getLastStep() {
        return mPreferences.getInt(LB_LAST_STEP, 0);
    }

    /**
     * Writes the flag and window together; the interval count has its own setter, with a default
     * of 4.
     */
    public void setTakeMedicineRemind(boolean isTakeMedicineRemind, long takeMedicineStart, long takeMedicineEnd) {
        mPreferences.edit().putBoolean(TAKE_MEDICINE_REMIND, isTakeMedicineRemind)
                .putLong(TAKE_MEDICINE_START, takeMedicineStart)
                .putLong(TAKE_MEDICINE_END, takeMedicineEnd).apply();
    }

    public boolean isTakeMedicineRemind() {
        return mPreferences.getBoolean(TAKE_MEDICINE_REMIND, false);
    }

    public Long getTakeMedicineStart() {
        return mPreferences.getLong(TAKE_MEDICINE_START, 0);
    }

    public Long getTakeMedicineEnd() {
        return mPreferences.getLong(TAKE_MEDICINE_END, 0);
    }

    public void setTakeMedicineTime(int takeMedicineTime) {
        mPreferences.edit().putInt(TAKE_MEDICINE_TIME, takeMedicineTime).apply();
    }

    public int getTakeMedicineTime() {
        return mPreferences.getInt(TAKE_MEDICINE_TIME, 4);
    }

    /**
     * Writes the flag and the meeting start in one edit.
     */
    public void setMeetingRemind(boolean isRemind, long meetingStart) {
        mPreferences.edit().putBoolean(MEETING_REMIND, isRemind)
                .putLong(MEETING_START_TIME, meetingStart).apply();
    }

    public boolean isMeetingRemind() {
        return mPreferences.getBoolean(MEETING_REMIND, false);
    }

    public Long getMeetingStart() {
        return mPreferences.getLong(MEETING_START_TIME, 0);
    }

    public void setAccessToken(String accessToken) {
        mPreferences.edit().putString(STRAVA_ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken() {
        // Both Strava tokens read back as empty strings when unset.
        return mPreferences.getString(STRAVA_ACCESS_TOKEN, "");
    }

    public void setRefreshToken(String refreshToken) {
        mPreferences.edit().putString(STRAVA_REFRESH_TOKEN, refreshToken).apply();
    }

    public String getRefreshToken() {
        return mPreferences.getString(STRAVA_REFRESH_TOKEN, "");
    }

    public void setTokenTime(long tokenTime) {
        mPreferences.edit().putLong(STRAVA_TOKEN_TIME, tokenTime).apply();
    }

    public long getTokenTime() {
        // 0 means no token time has been recorded.
        return mPreferences.getLong(STRAVA_TOKEN_TIME, 0);
    }

    public void setFeedbackLastTime(long feedbackLastTime) {
        mPreferences.edit().putLong(FEEDBACK_LAST_TIME, feedbackLastTime).apply();
    }

    public long getFeedbackLastTime() {
        return mPreferences.getLong(FEEDBACK_LAST_TIME, 0);
    }

    public void setUserWearHand(int hand) {
        mPreferences.edit().putInt(USER_WEAR_HAND, hand).apply();
    }

    public int getUserWearHand() {
        return mPreferences.getInt(USER_WEAR_HAND, 0);
    }

    public void setAlarmRemindType(int alarmRemindType) {
        mPreferences.edit().putInt(ALARM_REMIND_TYPE, alarmRemindType).apply();
    }

    public int getAlarmRemindType() {
        return mPreferences.getInt(ALARM_REMIND_TYPE, 0);
    }

    public void setFissionKey(String fissionKey) {
        mPreferences.edit().putString(FISSION_BIND_KEY, fissionKey).apply();
    }

    public String getFissionKey() {
        return mPreferences.getString(FISSION_BIND_KEY, "");
    }

    public void setDialLcd(String dialLcd) {
        mPreferences.edit().putString(DIAL_LCD, dialLcd).apply();
    }

    public String getDialLcd() {
        return mPreferences.getString(DIAL_LCD, "7");
    }

    public void setDialVersion(String version) {
        mPreferences.edit().putString(DIAL_TOOL_VERSION, version).apply();
    }

    public String getDialVersion() {
        return mPreferences.getString(DIAL_TOOL_VERSION, "1.4");
    }

    public void setHeartRateLimit(int heartRateLimit) {
        mPreferences.edit().putInt(HEART_RATE_LIMIT, heartRateLimit).apply();
    }

    public int getHeartRateLimit() {
        // Defaults to 150 when unset.
        return mPreferences.getInt(HEART_RATE_LIMIT, 150);
    }

    public void setCallRemind(boolean isCallRemind) {
        mPreferences.edit().putBoolean(CALL_REMIND, isCallRemind).apply();
    }

    public boolean isCallRemind() {
        return mPreferences.getBoolean(CALL_REMIND, false);
    }

    public void setBindId(int bindId) {
        mPreferences.edit().putInt(BIND_ID, bindId).apply();
    }

    public int getBindId() {
        return mPreferences.getInt(BIND_ID, 0);
    }

    public void setGuideDevice(boolean isGuideDevice) {
        mPreferences.edit().putBoolean(GUIDE_DEVICE, isGuideDevice).apply();
    }

    public boolean getGuideDevice() {
        // Named as a getter but returns a boolean flag, defaulting to true.
        return mPreferences.getBoolean(GUIDE_DEVICE, true);
    }

    public void setGuideNotificationRemind(boolean isGuideRemind) {
        mPreferences.edit().putBoolean(GUIDE_NOTIFICATION_REMIND, isGuideRemind).apply();
    }

    public boolean getGuideNotificationRemind() {
        return mPreferences.getBoolean(GUIDE_NOTIFICATION_REMIND, true);
    }

    public void setDeviceUiVersion(String deviceUiVersion) {
        mPreferences.edit().putString(DEVICE_VERSION_UI, deviceUiVersion).apply();
    }

    public String getDeviceUiVersion() {
        return mPreferences.getString(DEVICE_VERSION_UI, "");
    }

    public void setOtaType(int otaType) {
        mPreferences.edit().putInt(OTA_TYPE, otaType).apply();
    }

    public int getOtaType() {
        // Defaults to 3 when nothing is stored.
        return mPreferences.getInt(OTA_TYPE, 3);
    }

    public void setDeviceUiAddress(String deviceUiAddress) {
        mPreferences.edit().putString(DEVICE_VERSION_UI_ADDRESS, deviceUiAddress).apply();
    }

    public String getDeviceUiAddress() {
        return mPreferences.getString(DEVICE_VERSION_UI_ADDRESS, "");
    }

    public void setAuthorize(boolean authorize) {
        mPreferences.edit().putBoolean(AUTHORIZE_LOCATION, authorize).apply();
    }

    public boolean isAuthorize() {
        return mPreferences.getBoolean(AUTHORIZE_LOCATION, false);
    }

    public void setAuthorizeBaiduMap(boolean authorize) {
        mPreferences.edit().putBoolean(AUTHORIZE_LOCATION_BAIDU_MAP, authorize).apply();
    }

    public boolean isAuthorizeBaiduMap() {
        return mPreferences.getBoolean(AUTHORIZE_LOCATION_BAIDU_MAP, false);
    }

    public void setQuickReplyHelp(boolean isHelp) {
        mPreferences.edit().putBoolean(QUICK_REPLY_HELP, isHelp).apply();
    }

    public boolean isQuickReplyHelp() {
        return mPreferences.getBoolean(QUICK_REPLY_HELP, true);
    }

    public void setBackgroundRunHelp(boolean isHelp) {
        mPreferences.edit().putBoolean(BACKGROUND_RUN_HELP, isHelp).apply();
    }

    public boolean isBackgroundRunHelp() {
        return mPreferences.getBoolean(BACKGROUND_RUN_HELP, true);
    }

    public void setLastUploadTimeData(long lastUploadTime) {
        mPreferences.edit().putLong(LAST_UPLOAD_TIME_DATA, lastUploadTime).apply();
    }

    public long getLastUploadTimeData() {
        return mPreferences.getLong(LAST_UPLOAD_TIME_DATA, 0);
    }

    public void setNeedSyncData(boolean needSyncData) {
        mPreferences.edit().putBoolean(NEED_SYNC_DATA, needSyncData).apply();
    }

    public boolean getNeedSyncData() {
        return mPreferences.getBoolean(NEED_SYNC_DATA, false);
    }

    public void setMapStyle(int mapStyle) {
        mPreferences.edit().putInt(MAP_STYLE, mapStyle).apply();
    }

    public int getMapStyle() {
        return mPreferences.getInt(MAP_STYLE, 0);
    }

    public boolean getEditCardSort() {
        return mPreferences.getBoolean(EDIT_CARD_SORT, false);
    }

    public void setEditCardSort(boolean editCardSort) {
        mPreferences.edit().putBoolean(EDIT_CARD_SORT, editCardSort).apply();
    }

    /**
     * A separate key from BLUETOOTH_ADDRESS, so setting one leaves the other unchanged.
     */
    public void setLastBluetoothAddress(String address) {
        mPreferences.edit().putString(LAST_BLUETOOTH_ADDRESS, address).apply();
    }

    public String getLastBluetoothAddress() {
        return mPreferences.getString(LAST_BLUETOOTH_ADDRESS, "");
    }

    public void setLastDeviceNum(String deviceNum) {
        mPreferences.edit().putString(LAST_DEVICE_NUM, deviceNum).apply();
    }

    /**
     * Treats the text 0 as unset and falls back to getDeviceNum. Since that also defaults to 0,
     * the result is 0 only when neither key holds another value. A last number explicitly saved as
     * 0 cannot be told apart from unset.
     */
    public String getLastDeviceNum() {
        String lastDeviceNum = mPreferences.getString(LAST_DEVICE_NUM, "0");
        if (StringUtils.equals("0", lastDeviceNum)) {
            lastDeviceNum = getDeviceNum();
        }
        return lastDeviceNum;
    }

    public void setLastDeviceSdkType(int sdkType) {
        mPreferences.edit().putInt(LAST_DEVICE_SDK_TYPE, sdkType).apply();
    }

    /**
     * Same fallback for the SDK type: a 0 from LAST_DEVICE_SDK_TYPE defers to getSdkType, so a
     * last value of 0 with a current value of 2 returns 2.
     */
    public int getLastDeviceSdkType() {
        int sdkType = mPreferences.getInt(LAST_DEVICE_SDK_TYPE, 0);
        if (sdkType == 0) {
            sdkType = getSdkType();
        }
        return sdkType;
    }

    public void setBloodOxygenRemind(boolean value) {
        mPreferences.edit().putBoolean(BLOOD_OXYGEN_REMIND, value).apply();
    }

    public boolean isBloodOxygenRemind() {
        return mPreferences.getBoolean(BLOOD_OXYGEN_REMIND, false);
    }

    public void setMentalStressRemind(boolean value) {
        mPreferences.edit().putBoolean(MENTAL_STRESS_REMIND, value).apply();
    }

    public boolean isMentalStressRemind() {
        return mPreferences.getBoolean(MENTAL_STRESS_REMIND, false);
    }

    public int getAppUpdateShowCount() {
        return mPreferences.getInt(APP_UPDATE_SHOW_COUNT, 0);
    }

    public void setAppUpdateShowCount(int count) {
        mPreferences.edit().putInt(APP_UPDATE_SHOW_COUNT, count).apply();
    }

    public String getAppUpdateVersion() {
        // Returns this version text when nothing has been stored.
        return mPreferences.getString(APP_UPDATE_VERSION, "V1.4.1.97");
    }

    public void setAppUpdateVersion(String version) {
        mPreferences.edit().putString(APP_UPDATE_VERSION, version).apply();
    }

    public Integer getAiDialStyle() {
        // The primitive read is boxed to Integer, so it is never null and is 0 when unset.
        return mPreferences.getInt(AI_DIAL_STYLE, 0);
    }

    public void setAiDialStyle(int style) {
        mPreferences.edit().putInt(AI_DIAL_STYLE, style).apply();
    }

    public boolean isAutoLocation() {
        // Automatic location defaults to on.
        return mPreferences.getBoolean(AUTO_LOCATION, true);
    }

    public void setAutoLocation(boolean autoLocation) {
        mPreferences.edit().putBoolean(AUTO_LOCATION, autoLocation).apply();
    }

    public String getLocationInfo() {
        return mPreferences.getString(LOCATION_INFO, "");
    }

    public void setLocationInfo(String locationInfo) {
        mPreferences.edit().putString(LOCATION_INFO, locationInfo).apply();
    }

    public String getDeviceId() {
        return mPreferences.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        mPreferences.edit().putString(DEVICE_ID, deviceId).apply();
    }

    public int getDeviceAuthChannel() {
        return mPreferences.getInt(DEVICE_AUTH_CHANNEL, 0);
    }

    public void setDeviceAuthChannel(int channelType) {
        mPreferences.edit().putInt(DEVICE_AUTH_CHANNEL, channelType).apply();
    }

    /**
     * The key is built per device from the prefix, a hyphen and the address that SPUtils's default
     * store holds under last_mac_address. Each device therefore keeps its own timestamp, which
     * reads as 0 until it is set.
     */
    public long getPushMoreDayAgpsDataTime() {
        return mPreferences.getLong(DOWNLOAD_MORE_DAY_AGPS_DATA + "-" + SPUtils.getInstance().getString("last_mac_address"), 0L);
    }

    /**
     * Writes under the same composed key as the getter. If the address in SPUtils changes between
     * a write and a read, they touch different entries.
     */
    public void setPushMoreDayAgpsDataTime(long time) {
        mPreferences.edit().putLong(DOWNLOAD_MORE_DAY_AGPS_DATA + "-" + SPUtils.getInstance().getString("last_mac_address"), time).apply();
    }

    /**
     * A per-device flag keyed as the address, then _agps_, then the caller's key; it is false when
     * that combination was never written. For the key d1, the entry name is the address followed
     * by _agps_d1.
     */
    public boolean isPushedAgpsData(String key) {
       return mPreferences.getBoolean(SPUtils.getInstance().getString("last_mac_address") + "_agps_" + key, false);
    }

    /**
     * Uses the same key layout as isPushedAgpsData, so both must be given the same key text and
     * see the same address.
     */
    public void setPushedAgpsData(String key, boolean value) {
        mPreferences.edit().putBoolean(SPUtils.getInstance().getString("last_mac_address") + "_agps_" + key, value).apply();
    }
}
