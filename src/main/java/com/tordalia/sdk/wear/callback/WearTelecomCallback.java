package com.tordalia.sdk.wear.callback;

/**
 * Empty defaults, so call and charge events with no override are ignored.
 */
public abstract class WearTelecomCallback {
    /**
     * Call command:call request
     */
    public void onAcceptRingCallReceived() {
    }

    /**
     * Call command:hang up on request
     */
    public void onEndCallReceived() {
    }


    /**
     * newValue is the raw charge status byte, passed through undecoded.
     */
    public void onBatteryChargeStatusReceive(byte newValue) {

    }
}
