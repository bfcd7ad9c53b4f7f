package com.sysadex.wear.sdk.v2.callback;

import com.polidea.rxandroidble2.RxBleConnection;

/**
 * 蓝牙连接与绑定监听
 */
public interface BleConnectListener {

    /**
     * 连接状态变化
     */
    void onConnectionStateChange(RxBleConnection.RxBleConnectionState state);

    /**
     * 连接失败或连接中断
     */
    void onConnectionFailure(Throwable throwable);

    /**
     * 正在绑定
     */
    void onBinding();

    /**
     * 绑定成功
     */
    void onBindSucceeded(String macAddress, String deviceName);

    /**
     * 绑定失败，code 为设备返回的失败码（404：等待绑定超时）
     */
    void onBindFailed(int code);

    /**
     * 蓝牙服务断开
     */
    void onServiceDisconnected();
}
