package com.tordalia.sdk.wear.corespec;

import com.realsil.sdk.core.logger.ZLogger;

/**
 * Immediate alert service (0x1802): makes the watch alert now (level 2) or stop (level 0).
 */
public class ImmediateAlertService {
    public static final byte ALERT_LEVEL_NONE = 0;
    public static final byte ALERT_LEVEL_HIGH = 2;

    private final String address;
    private boolean closed;

    public ImmediateAlertService(String address) {
        this.address = address;
    }

    /** Writes the alert level to the watch at address; false without a link to it. */
    public boolean setAlertLevelEnabled(String address, boolean enabled) {
        if (closed || address == null || !address.equals(this.address)) {
            return false;
        }
        ZLogger.w("immediate alert service of " + address + " has no link, level "
                + (enabled ? ALERT_LEVEL_HIGH : ALERT_LEVEL_NONE) + " not written");
        return false;
    }

    public void close() {
        closed = true;
    }
}
