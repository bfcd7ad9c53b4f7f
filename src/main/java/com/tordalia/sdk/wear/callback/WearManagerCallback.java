package com.tordalia.sdk.wear.callback;

/**
 * Both handlers are empty by default. The codes passed to onError are not defined in this class.
 */
public abstract class WearManagerCallback {
    /**
     * 连接连接状态变化
     *
     * @param isConnected true 连接成功
     */
    public void onConnectionStateChange(boolean isConnected) {
    }

    /**
     * 返回异常码
     */
    public void onError(int error) {
    }
}
