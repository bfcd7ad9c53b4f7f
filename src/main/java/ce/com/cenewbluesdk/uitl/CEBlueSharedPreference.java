package ce.com.cenewbluesdk.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import ce.com.cenewbluesdk.proxy.BleFactory;

/**
 * The SDK's own preferences.
 */
public class CEBlueSharedPreference {
    private static final String NAME = "ce_blue_sdk";
    private static final String KEY_APP_PAIR_CONFIRM = "app_pair_confirm";

    private static SharedPreferences prefs() {
        return BleFactory.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Keeps the pair-confirm answer the watch sent. */
    public static void setAppPairConfirm(String value) {
        prefs().edit().putString(KEY_APP_PAIR_CONFIRM, value).apply();
    }
}
