package com.jalvozo.magictool.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Ids of this phone for the library's services.
 */
public class DeviceIdUtils {
    private static final String STANDBY_ID_KEY = "standbyDeviceId";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The Android id, or else a random id made once and kept. */
    public static String getStandbyDeviceId() {
        Context context = SystemServiceManager.getAppContext();
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String stored = (String) SharePreferenceUtil.get(context, STANDBY_ID_KEY, "");
        if (TextUtils.isEmpty(stored)) {
            stored = UUID.randomUUID().toString().replace("-", "");
            SharePreferenceUtil.put(context, STANDBY_ID_KEY, stored);
        }
        return stored;
    }

    /** The first 16 characters of the standby id, for services that limit the id's length. */
    public static String getShortDid() {
        String id = getStandbyDeviceId();
        return id.length() > 16 ? id.substring(0, 16) : id;
    }
}
