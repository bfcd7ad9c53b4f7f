package com.sysadex.wear.sdk.v2.callback;

/**
 * 指令结果监听的基础接口。各类型的监听（AT、大数据、JSI、流数据...）在此之上增加各自的回调，
 * 注册到 FissionSdkBleManage 后按类型分发。
 */
public interface BaseCmdResultListener {

    /**
     * 指令发送成功
     */
    void sendSuccess(String successMsg);

    /**
     * 指令发送失败
     */
    void sendFail(String failMsg);

    /**
     * 指令应答超时
     */
    void onResultTimeout(String errorMsg);

    /**
     * 应答解析出错
     */
    void onResultError(String errorMsg);
}
