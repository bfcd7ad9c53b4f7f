package com.tordalia.sdk.wear.corespec;

import com.realsil.sdk.core.logger.ZLogger;

/**
 * Battery service (0x180F) of the watch at one address. The level is -1 until the watch reports
 * one; reports come in through onBatteryLevel.
 */
public class BatteryService {

    public interface OnServiceListener {
        void onBatteryLevelChanged(int level, boolean isCharging);
    }

    /** Bit 7 of the level byte marks charging; bits 0..6 are the level in percent. */
    public static final int CHARGING_FLAG = 0x80;

    private final String address;
    private final OnServiceListener listener;
    private int batteryValue = -1;
    private boolean closed;

    public BatteryService(String address, OnServiceListener listener) {
        this.address = address;
        this.listener = listener;
    }

    /** Starts a read of the level; false when the service has no link to the watch. */
    public boolean readBatteryLevel() {
        if (closed) {
            return false;
        }
        ZLogger.w("battery service of " + address + " has no link");
        return false;
    }

    /** Asks for level notifications; false when the service has no link to the watch. */
    public boolean setNotificationEnabled(boolean enabled) {
        if (closed) {
            return false;
        }
        ZLogger.w("battery service of " + address + " has no link");
        return false;
    }

    /** A level byte read or notified by the watch. */
    public void onBatteryLevel(byte value) {
        batteryValue = value & 0x7F;
        if (listener != null) {
            listener.onBatteryLevelChanged(batteryValue, (value & CHARGING_FLAG) != 0);
        }
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public void close() {
        closed = true;
    }
}
