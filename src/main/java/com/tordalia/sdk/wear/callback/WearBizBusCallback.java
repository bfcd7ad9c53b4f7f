/*
 * Certification start, completion and data events, all no-ops unless overridden.
 */
package com.tordalia.sdk.wear.callback;

public abstract class WearBizBusCallback {
    public void onCertificateStarted() {
    }

    public void onCertificateCompleted() {
    }

    public void onCertificateDataReported(byte[] keyData) {

    }
}
