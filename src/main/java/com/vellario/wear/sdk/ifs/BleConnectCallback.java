package com.vellario.wear.sdk.ifs;

/**
 * 蓝牙连接状态回调
 */
public interface BleConnectCallback {

    /**
     * 连接成功（服务注册完成并设置mtu之后）
     */
    void connectSuccess(String address, String name);

    /**
     * 正在连接
     */
    void connectLoading();

    /**
     * 连接断开，state为断开原因（-1：蓝牙不可用或地址无效）
     */
    void disconnected(int state);

    /**
     * 连接超时
     */
    void connectTimeOut();

    /**
     * 设备拒绝连接（绑定失败）
     */
    void connectRefuse(String msg);
}
