/*
 * Keeps a process-wide init flag and starts one-time device registration. init checks the three
 * credentials, then reads a stored registerTime: a positive value marks init done at once.
 * Otherwise it sets the flag, builds a DuerosAuth client from the credentials and starts
 * registration, whose callback keeps the flag or clears it. getClientBuilder creates any builder
 * type through its no-argument constructor by reflection.
 */
package com.jalvozo.magictool;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvozo.magictool.duerosauth.DuerosAuthCallback;
import com.jalvozo.magictool.duerosauth.DuerosAuthClientBuilder;
import com.jalvozo.magictool.duerosauth.DuerosAuthClientImpl;
import com.jalvozo.magictool.utils.SharePreferenceUtil;
import com.jalvozo.magictool.utils.SystemServiceManager;

public class MagicClientManager {
    private static final String TAG = "MagicClientManager";
    private static volatile boolean hasInit;

    public static <T extends IClientBuilder> T getClientBuilder(Class<T> clz) {
        Object ins = null;

        try {
            // Needs an accessible no-argument constructor; on InstantiationException or
            // IllegalAccessException the trace is printed and null is returned, so callers must
            // check the result.
            ins = clz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return (T) ins;
    }

    public static boolean hasInit() {

        Log.d("MagicClientManager", "has init: " + hasInit);
        return hasInit;
    }

    public static void init(final String clientId, final String clientSecret, final String deviceId) {
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(clientSecret) && !TextUtils.isEmpty(deviceId)) {
            if (!hasInit) {
                Context context = SystemServiceManager.getAppContext();
                // The cast expects the stored value to be a Long; the 0L default sends a missing
                // entry to the registration branch.
                long registerTime = (Long) SharePreferenceUtil.get(context, "registerTime", 0L);
                Log.d("MagicClientManager", "init time is: " + registerTime);
                if (registerTime > 0L) {
                    hasInit = true;
                } else {
                    // The flag is set before registration reports back, so a repeated init in the
                    // meantime returns early instead of registering again; failure() clears it, so
                    // a later init with no stored registerTime tries again.
                    hasInit = true;
                    IMagicClient magicClient = (new DuerosAuthClientBuilder()).withClientId(clientId).withClientSecret(clientSecret).withDeviceId(deviceId).builder();
                    ((DuerosAuthClientImpl) magicClient).register(context.getPackageName(), "", new DuerosAuthCallback() {
                        @Override
                        public void success(String msg) {
                            Log.d("MagicClientManager", "init success: " + msg);
                            MagicClientManager.hasInit = true;
                        }

                        @Override
                        public void failure(String msg) {
                            Log.d("MagicClientManager", "init failure: " + msg);
                            MagicClientManager.hasInit = false;
                        }
                    });
                }

            }
        } else {
            // TextUtils.isEmpty treats null as empty, so any null or empty argument throws here
            // before any state changes.
            throw new RuntimeException("clientId or secret or deviceId can't null");
        }
    }
}
