package com.lw.commonsdk.quick_reply;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's SIM cards.
 */
public class PhoneUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The active SIM subscriptions, empty without permission or SIM. */
    @SuppressLint("MissingPermission")
    public static List<SubscriptionInfo> getSimMultiInfo() {
        List<SubscriptionInfo> list = new ArrayList<>();
        try {
            SubscriptionManager manager = SubscriptionManager.from(sContext);
            List<SubscriptionInfo> active = manager.getActiveSubscriptionInfoList();
            if (active != null) {
                list.addAll(active);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return list;
    }
}
