/*
 * Holds a mutable static SMS alarm method setting and its two allowed values, defaulting to SMS
 * broadcast.
 */
package com.tordalia.sdk.wear.support;

public final class RtkWearSupport {

    public static int SMS_ALARM_METHOD = RtkWearSupport.SMS_ALARM_METHOD_SMS_BROADCAST;

    public static final int SMS_ALARM_METHOD_SMS_BROADCAST = 1;
    public static final int SMS_ALARM_METHOD_SMS_NOTIFICATION = 2;
}
