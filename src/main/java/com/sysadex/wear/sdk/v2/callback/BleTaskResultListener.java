package com.sysadex.wear.sdk.v2.callback;

import android.bluetooth.BluetoothDevice;

/**
 * 指令队列逐条执行结果监听
 */
public interface BleTaskResultListener {

    /**
     * 一条指令执行成功
     */
    void sendSuccess(String cmdId);

    /**
     * 一条指令应答超时
     */
    void onResultTimeout(String cmdId);

    /**
     * 经典蓝牙连接状态变化
     */
    void onConnectionStateChanged(BluetoothDevice device, int state);

    /**
     * 队列中剩余的指令数
     */
    void onCurrentTaskNum(int num);

    /**
     * 队列中的指令全部执行完
     */
    void onFinish();
}
