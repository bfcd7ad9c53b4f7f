package com.sysadex.wear.sdk.v2;

import android.content.Context;

import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import com.sysadex.wear.sdk.v2.callback.FissionAtCmdResultListener;

/**
 * Realtek OTA：设备对 checkOTA 应答同一类型后初始化 GattDfuAdapter，初始化完成（STATE_INIT_OK）时由 dfuStateCallback 调用 configureAndStartDfu
 */
public class DfuStartListener extends FissionAtCmdResultListener {

    public final FissionSdkBleManage manage;
    public final String filePath;
    public final Context context;
    public final int otaType;

    public DfuStartListener(FissionSdkBleManage manage, String filePath, Context context, int otaType) {
        this.manage = manage;
        this.filePath = filePath;
        this.context = context;
        this.otaType = otaType;
    }

    @Override
    public void checkOTA(String result) {
        super.checkOTA(result);
        // Only a reply equal to the requested otaType starts the DFU.
        if (Integer.parseInt(result) == otaType) {
            manage.removeCmdResultListener(this);
            manage.dfuListener = null;
            manage.filePath = filePath;
            manage.gattDfuAdapter = GattDfuAdapter.getInstance(context);
            manage.gattDfuAdapter.initialize(manage.dfuStateCallback);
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
