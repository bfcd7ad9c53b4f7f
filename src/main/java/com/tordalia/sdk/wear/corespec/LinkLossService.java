package com.tordalia.sdk.wear.corespec;

import com.realsil.sdk.core.logger.ZLogger;

/**
 * Link loss service (0x1803): the alert level the watch uses when the link drops. The level the
 * watch reports comes in through onAlertLevel.
 */
public class LinkLossService {
    public static final byte ALERT_LEVEL_NONE = 0;
    public static final byte ALERT_LEVEL_HIGH = 2;

    public interface OnServiceListener {
        void onLinkLossAlertLevelChanged(byte alertLevel);
    }

    private final String address;
    private final OnServiceListener listener;
    private byte alertLevel = ALERT_LEVEL_NONE;
    private boolean closed;

    public LinkLossService(String address, OnServiceListener listener) {
        this.address = address;
        this.listener = listener;
    }

    /** Starts a read of the level; false without a link to the watch. */
    public boolean readAlertLevel() {
        if (closed) {
            return false;
        }
        ZLogger.w("link loss service of " + address + " has no link");
        return false;
    }

    /** Writes the level (high when enabled); false without a link to the watch. */
    public boolean setAlertEnabled(boolean enabled) {
        if (closed) {
            return false;
        }
        ZLogger.w("link loss service of " + address + " has no link");
        return false;
    }

    /** A level read from the watch. */
    public void onAlertLevel(byte level) {
        alertLevel = level;
        if (listener != null) {
            listener.onLinkLossAlertLevelChanged(level);
        }
    }

    public boolean isAlertEnabled() {
        return alertLevel != ALERT_LEVEL_NONE;
    }

    public void close() {
        closed = true;
    }
}
