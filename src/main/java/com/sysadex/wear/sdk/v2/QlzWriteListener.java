package com.sysadex.wear.sdk.v2;

import java.util.List;

import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;

/**
 * 写入压缩(QLZ)数据：设备对 checkOTA 应答同一类型后，合包以 03F5 发送
 */
public class QlzWriteListener extends FissionAtCmdResultListener {

    public final FissionSdkBleManage manage;
    public final List<byte[]> contents;
    public final int type;

    public QlzWriteListener(FissionSdkBleManage manage, List<byte[]> contents, int type) {
        this.manage = manage;
        this.contents = contents;
        this.type = type;
    }

    @Override
    public void checkOTA(String result) {
        super.checkOTA(result);
        // Only a reply equal to the requested type starts sending.
        if (Integer.parseInt(result) == type) {
            manage.removeCmdResultListener(this);
            manage.sendQlzChunks(contents, type);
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
