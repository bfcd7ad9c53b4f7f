package com.sysadex.wear.sdk.v2;


import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;

/**
 * 推送运动数据：设备对 checkOTA 9 应答 9 后，按 2048 字节分包以 03F1 发送
 */
public class SingleSportListener extends FissionAtCmdResultListener {

    public final FissionSdkBleManage manage;
    public final byte[] bytes;

    public SingleSportListener(FissionSdkBleManage manage, byte[] bytes) {
        this.manage = manage;
        this.bytes = bytes;
    }

    @Override
    public void checkOTA(String result) {
        super.checkOTA(result);
        // Only a reply of 9 starts sending; other replies leave the listener registered.
        if (Integer.parseInt(result) == 9) {
            manage.removeCmdResultListener(this);
            manage.sendFileChunksByType(bytes, 2);
        }
    }

    @Override
    public void sendFail(String cmd) {
        manage.removeCmdResultListener(this);
    }

    @Override
    public void sendSuccess(String cmd) {

    }

    @Override
    public void onResultTimeout(String cmd) {
        manage.removeCmdResultListener(this);
    }

    @Override
    public void onResultError(String cmd) {
        manage.removeCmdResultListener(this);
    }
}
