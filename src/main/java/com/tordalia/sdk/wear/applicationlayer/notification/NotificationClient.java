/*
 * Handles key packets that arrive in the notification group. It first runs the base WearClient
 * processing, then logs the packet and dispatches by key to the registered telecom callback. The
 * handled keys are battery charge status, call ended and call accepted; unknown keys are only
 * logged. The callback is a single slot set by registerCallback; while it is null, the events are
 * dropped.
 */
package com.tordalia.sdk.wear.applicationlayer.notification;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.applicationlayer.WearClient;
import com.tordalia.sdk.wear.callback.WearTelecomCallback;

public class NotificationClient extends WearClient {
    public WearTelecomCallback callback;

    @Override
    public void processKeyPacket(ApplicationLayerKeyPacket packet) {
        super.processKeyPacket(packet);
        byte key = packet.getKey();
        byte[] keyData = packet.getKeyData();

        ZLogger.d(true, packet.toString());

        switch (key) {
            case NotificationCommand.Key.BATTERY_IS_CHARGE:
                // The charge status is expected as the first data byte and is forwarded unchanged.
                ZLogger.v(true, "onBatteryChargeStatusReceive: " + keyData[0]);
                if (callback != null) {
                    callback.onBatteryChargeStatusReceive(keyData[0]);
                }

                break;

            case NotificationCommand.Key.END_CALL:
                if (callback != null) {
                    callback.onEndCallReceived();
                }

                break;

            case NotificationCommand.Key.ACCEPT_RING_CALL:
                if (callback != null) {
                    callback.onAcceptRingCallReceived();
                }

                break;

            default:
                ZLogger.d(true, "onDataReceive, unknown key id: " + key);
                break;
        }
    }

    /**
     * A later call replaces the earlier callback, and passing null stops delivery.
     */
    public void registerCallback(WearTelecomCallback callback) {
        this.callback = callback;
    }
}
