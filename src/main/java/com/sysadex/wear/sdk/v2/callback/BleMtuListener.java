package com.sysadex.wear.sdk.v2.callback;

/**
 * MTU协商结果监听
 */
public interface BleMtuListener {

    void onMtuReceived(int mtu);
}
