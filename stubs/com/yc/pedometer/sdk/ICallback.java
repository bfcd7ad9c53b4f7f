// Stand-in for the UTE watch SDK (com.yc.pedometer): results reported by the SDK's service.
package com.yc.pedometer.sdk;

public interface ICallback {
    void OnResult(boolean result, int status);
}
