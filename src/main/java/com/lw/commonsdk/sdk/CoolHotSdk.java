package com.lw.commonsdk.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.coolble.bluetoothProfile.BleProfileManager;
import com.coolble.bluetoothProfile.callback.ConnectStateListener;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.BleMessageQueue;

import java.util.Calendar;

/**
 * SdkManager 与 coolble 设备之间的桥。连接由 SdkManager 通过 BleProfileManager 完成；
 * 这里持有连接状态监听所需的对象，设置请求在这里记录。
 */
public class CoolHotSdk {

    private static volatile CoolHotSdk mCoolHotSdk;
    private BluetoothAdapter mBluetoothAdapter;
    private BleMessageQueue mBleMessageQueue;
    private Context mContext;

    public static CoolHotSdk getInstance() {
        if (mCoolHotSdk == null) {
            synchronized (CoolHotSdk.class) {
                if (mCoolHotSdk == null) {
                    mCoolHotSdk = new CoolHotSdk();
                }
            }
        }
        return mCoolHotSdk;
    }

    public void addConnectorListener(BluetoothAdapter bluetoothAdapter, BleMessageQueue bleMessageQueue, Context context) {
        mBluetoothAdapter = bluetoothAdapter;
        mBleMessageQueue = bleMessageQueue;
        mContext = context;
        BleProfileManager.get().removeConnectStateListener(mConnectStateListener);
        BleProfileManager.get().addConnectStateListener(mConnectStateListener);
    }

    private final ConnectStateListener mConnectStateListener = (device, state) -> {
        if (state == ConnectStateListener.STATE_CONNECTED) {
            SdkManager.getInstance().initConnectionState(1);
        } else if (state == ConnectStateListener.STATE_CONNECTING) {
            SdkManager.getInstance().initConnectionState(3);
        } else {
            SdkManager.getInstance().initConnectionState(2);
        }
    };

    public void disconnectDevice() {
        LogUtils.d("clx", "cool断开设备");
    }

    public void receiveMessage() {
        LogUtils.d("clx", "cool接收设备消息");
    }

    public void requestBattery() {
        LogUtils.d("clx", "cool请求电量");
    }

    public void firmwareInfo() {
        LogUtils.d("clx", "cool固件信息");
    }

    public void setTime() {
        LogUtils.d("clx", "cool同步时间");
    }

    public void setUserInfo() {
        LogUtils.d("clx", "cool用户信息");
    }

    public void findDevice() {
        LogUtils.d("clx", "cool查找设备");
    }

    public void takePicture(boolean isOpen) {
        LogUtils.d("clx", "cool拍照：" + isOpen);
    }

    public void sendNotification(int notificationType, String content, String name) {
        LogUtils.d("clx", "cool消息通知：" + notificationType + "," + name);
    }

    public void reminderMode() {
        LogUtils.d("clx", "cool提醒模式");
    }

    public void dnd(Calendar startTime, Calendar endTime) {
        LogUtils.d("clx", "cool勿扰");
    }

    public void sitRemind(String week, Calendar startTime, Calendar endTime, int period) {
        LogUtils.d("clx", "cool久坐提醒：" + week + "," + period);
    }

    public void drinkWaterRemind(String week, Calendar startTime, Calendar endTime, int period) {
        LogUtils.d("clx", "cool喝水提醒：" + week + "," + period);
    }

    public void healthMonitor(Calendar startTime, Calendar endTime, int period) {
        LogUtils.d("clx", "cool健康监测：" + period);
    }

    public void wristLighting(Calendar startTime, Calendar endTime) {
        LogUtils.d("clx", "cool抬腕亮屏");
    }

    public void otherSetting() {
        LogUtils.d("clx", "cool其他设置");
    }

    public void updateAlarm() {
        LogUtils.d("clx", "cool更新闹钟");
    }

    public void restoreFactory(Callback callback) {
        LogUtils.d("clx", "cool恢复出厂设置");
    }
}
