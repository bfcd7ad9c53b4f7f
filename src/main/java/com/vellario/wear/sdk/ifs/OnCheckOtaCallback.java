package com.vellario.wear.sdk.ifs;

/**
 * 检查OTA结果回调
 */
public abstract class OnCheckOtaCallback extends OnSmallDataCallback {

    public abstract void success(String result);
}
