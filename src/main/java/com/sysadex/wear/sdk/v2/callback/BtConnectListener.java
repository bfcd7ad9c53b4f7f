package com.sysadex.wear.sdk.v2.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙配对监听
 */
public interface BtConnectListener {
    /**
     * 连接状态返回
     */
    void onConnectionStateChanged(BluetoothDevice device, int state);

    /**
     * 移除绑定设备失败
     */
    void onRemoveBondFail();
}
