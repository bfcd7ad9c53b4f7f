// Stand-in for the UTE watch SDK (com.yc.pedometer): told when the SDK's service is ready.
package com.yc.pedometer.sdk;

public interface ServiceStatusCallback {
    void OnServiceStatuslt(int status);
}
