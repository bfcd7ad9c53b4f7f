package com.vellario.wear.sdk.ifs;

/**
 * 获取mtu结果回调
 */
public abstract class OnMtuCallback extends OnSmallDataCallback {

    public abstract void success(String mtu);
}
