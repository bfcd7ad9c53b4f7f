package com.tordalia.sdk.wear.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the wear SDK kept in its own preferences: user profile sent to the watch, step
 * target and the switches the watch reported.
 */
public final class WearSdkConfigInfo {
    private static final String NAME = "wear_sdk_config";
    private static final String KEY_TOTAL_STEP = "total_step";
    private static final String KEY_GENDAR = "gendar";
    private static final String KEY_AGE = "age";
    private static final String KEY_HEIGHT = "height";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_CONTINUE_HRP = "continue_hrp";
    private static final String KEY_CONTROL_SWITCH_LOST = "control_switch_lost";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Daily step target, 10000 until set. */
    public static int getTotalStep(Context context) {
        return prefs(context).getInt(KEY_TOTAL_STEP, 10000);
    }

    /** true for a man (ApplicationLayer.SEX_MAN), the default. */
    public static boolean getGendar(Context context) {
        return prefs(context).getBoolean(KEY_GENDAR, true);
    }

    public static int getAge(Context context) {
        return prefs(context).getInt(KEY_AGE, 25);
    }

    /** Height in cm. */
    public static int getHeight(Context context) {
        return prefs(context).getInt(KEY_HEIGHT, 170);
    }

    /** Weight in kg. */
    public static int getWeight(Context context) {
        return prefs(context).getInt(KEY_WEIGHT, 60);
    }

    public static void setContinueHrpControl(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_CONTINUE_HRP, enabled).apply();
    }

    public static void setControlSwitchLost(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_CONTROL_SWITCH_LOST, enabled).apply();
    }

    /** Stores value under key (e.g. a device address and the name set on it). */
    public static void setInfoKeyValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
