package com.sysadex.wear.sdk.v2;


import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;

/**
 * 按类型推送运动数据：设备应答所请求的类型后，按 2048 字节分包以 03F1 发送
 */
public class TypedSportListener extends FissionAtCmdResultListener {

    public final FissionSdkBleManage manage;
    public final byte[] bytes;
    public final int type;

    public TypedSportListener(FissionSdkBleManage manage, byte[] bytes, int type) {
        this.manage = manage;
        this.bytes = bytes;
        this.type = type;
    }

    @Override
    public void checkOTA(String result) {
        super.checkOTA(result);
        // Only a reply equal to the requested type starts sending; other replies leave the
        // listener registered.
        if (Integer.parseInt(result) == type) {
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
