package com.lw.commonsdk.quick_reply;

import android.content.Context;
import android.telephony.SmsManager;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Sends a quick reply SMS from a chosen SIM.
 */
public class SmsUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void sendSms(int subscriptionId, String number, String content) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(content)) {
            return;
        }
        SmsManager smsManager = subscriptionId == -1 ? SmsManager.getDefault()
                : SmsManager.getSmsManagerForSubscriptionId(subscriptionId);
        ArrayList<String> parts = smsManager.divideMessage(content);
        try {
            smsManager.sendMultipartTextMessage(number, null, parts, null, null);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
