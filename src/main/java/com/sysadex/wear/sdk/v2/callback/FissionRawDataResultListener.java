package com.sysadex.wear.sdk.v2.callback;

/**
 * 收发的原始数据（日志文本）监听
 */
public abstract class FissionRawDataResultListener implements BaseCmdResultListener {

    public abstract void onRawDataResult(String rawData);
}
