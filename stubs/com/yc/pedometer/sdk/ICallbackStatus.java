// Stand-in for the UTE watch SDK (com.yc.pedometer): status codes given to ICallback.
package com.yc.pedometer.sdk;

public interface ICallbackStatus {
    int DISCONNECT_STATUS = 19;
    int CONNECTED_STATUS = 20;
}
