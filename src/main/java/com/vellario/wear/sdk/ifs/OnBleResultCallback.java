package com.vellario.wear.sdk.ifs;

/**
 * 蓝牙收到数据的回调：原始数据与已接收的数据长度
 */
public interface OnBleResultCallback {

    void success(String result);

    void addReceiverLength(int length);
}
