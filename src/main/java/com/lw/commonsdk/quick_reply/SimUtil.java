package com.lw.commonsdk.quick_reply;

import android.telephony.SubscriptionManager;

/**
 * SIM selection for sending replies.
 */
public class SimUtil {

    /** The subscription the phone sends SMS with by default. */
    public static int getSubscriptionIdBySimId() {
        return SubscriptionManager.getDefaultSmsSubscriptionId();
    }
}
