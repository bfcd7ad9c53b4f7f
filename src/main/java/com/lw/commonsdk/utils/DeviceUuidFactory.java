package com.lw.commonsdk.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this phone, kept in the preferences.
 */
public class DeviceUuidFactory {

    /**
     * Makes the phone's uuid once, from the Android id when there is one and at random otherwise,
     * and stores it; later calls keep the stored one.
     */
    public static String randomUUID(Context context) {
        SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
        String uuid = preferences.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            uuid = TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)
                    ? UUID.randomUUID().toString()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
            preferences.setUUID(uuid);
        }
        return uuid;
    }
}
