package com.lw.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lw.commonsdk.TorreVikApplication;

/**
 * Values the watch's companion services read: the user's body data for the device and whether the
 * app is in front.
 */
public class UriSharedPreferenceUtils {
    private static final String NAME = "uri_shared_preference";
    private static final String APP_DEVICE_USER_INFO = "app_device_user_info";
    private static final String APP_FRONT_STATE = "app_front_state";

    private static SharedPreferences preferences() {
        return TorreVikApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The user info JSON sent to the device. */
    public static void setAppDeviceUserInfo(String json) {
        preferences().edit().putString(APP_DEVICE_USER_INFO, json).apply();
    }

    /** "1" while the app streams data in front, "0" otherwise. */
    public static void setAppFrontState(String state) {
        preferences().edit().putString(APP_FRONT_STATE, state).apply();
    }
}
