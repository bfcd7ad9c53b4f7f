/*
 * Routes incoming key packets on the biz bus to one registered WearBizBusCallback. A certification
 * action packet is parsed into a start or stop event. A data packet's raw key data is handed
 * straight to the callback, and unknown keys are only logged.
 */
package com.tordalia.sdk.wear.bizbus;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.applicationlayer.WearClient;
import com.tordalia.sdk.wear.callback.WearBizBusCallback;

public final class BizBusClient extends WearClient {
    /**
     * Holds only one listener at a time; while it is null, events are dropped.
     */
    public WearBizBusCallback mCallback;

    @Override
    public void processKeyPacket(ApplicationLayerKeyPacket keyPacket) {
        switch (keyPacket.getKey()) {
            case BizBusProfile.BizBusKey.CERTIFICATE_ACTION:
                BizBusCertificateActionCommand actionCommand = BizBusCertificateActionCommand.fromKeyPacket(keyPacket);
                // Action bytes other than 0x00 and 0x01 match neither branch and are silently
                // ignored.
                if (actionCommand.getAction() == BizBusCertificateActionCommand.ACTION_START_CERTIFICATION) {
                    if (mCallback != null) {
                        mCallback.onCertificateStarted();
                    }
                } else if (actionCommand.getAction() == BizBusCertificateActionCommand.ACTION_STOP_CERTIFICATION) {
                    if (mCallback != null) {
                        mCallback.onCertificateCompleted();
                    }
                }
                break;
            case BizBusProfile.BizBusKey.CERTIFICATE_DATA:
                if (mCallback != null) {
                    mCallback.onCertificateDataReported(keyPacket.getKeyData());
                }
                break;
            default:
                // Logged as a warning, not thrown, so one unexpected packet does not stop
                // processing.
                ZLogger.w("onDataReceive, unknown key id: " + keyPacket.getKey());
                break;
        }
    }

    /**
     * Replaces any earlier callback; passing null stops delivery.
     */
    public void registerCallback(WearBizBusCallback callback) {
        this.mCallback = callback;
    }
}
