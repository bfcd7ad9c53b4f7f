package com.lw.commonsdk.sdk;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.utils.BleMessageQueue;
import com.yc.pedometer.dial.PicUtils;
import com.yc.pedometer.sdk.BluetoothLeService;
import com.yc.pedometer.sdk.ICallbackStatus;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.update.Updates;

/**
 * SdkManager 与 UTE(yc.pedometer) SDK 之间的桥：保存连接相关的状态（是否绑定、是否首次同步时间、
 * 回调是否已注册），持有 SDK 的写指令与服务对象。
 */
public class UTESdk {

    private static volatile UTESdk mUTESdk;
    /**
     * 本次连接是否为绑定（首次连接）
     */
    private boolean isBind;
    /**
     * 连接后是否需要先同步时间
     */
    private boolean firstSyncTime;
    /**
     * 是否需要注册 SDK 回调
     */
    private boolean iCallback;
    private Context mContext;
    private BleMessageQueue mBleMessageQueue;
    private WriteCommandToBLE mWriteCommand;
    private BluetoothLeService mBluetoothLeService;
    private UTESQLOperate mUTESQLOperate;

    public static UTESdk getInstance() {
        if (mUTESdk == null) {
            synchronized (UTESdk.class) {
                if (mUTESdk == null) {
                    mUTESdk = new UTESdk();
                }
            }
        }
        return mUTESdk;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public boolean isBind() {
        return isBind;
    }

    public void setFirstSyncTime(boolean firstSyncTime) {
        this.firstSyncTime = firstSyncTime;
    }

    public boolean isFirstSyncTime() {
        return firstSyncTime;
    }

    public void setICallback(boolean iCallback) {
        this.iCallback = iCallback;
    }

    public void addICallback(Context context, BleMessageQueue bleMessageQueue, WriteCommandToBLE writeCommand,
                             BluetoothLeService bluetoothLeService, UTESQLOperate uteSqlOperate) {
        mContext = context;
        mBleMessageQueue = bleMessageQueue;
        mWriteCommand = writeCommand;
        mBluetoothLeService = bluetoothLeService;
        mUTESQLOperate = uteSqlOperate;
        if (iCallback && bluetoothLeService != null) {
            bluetoothLeService.setICallback((result, status) -> {
                if (status == ICallbackStatus.CONNECTED_STATUS) {
                    SdkManager.getInstance().initConnectionState(1);
                } else if (status == ICallbackStatus.DISCONNECT_STATUS) {
                    SdkManager.getInstance().initConnectionState(2);
                }
            });
        }
    }

    public void addOxygenListener(BluetoothLeService bluetoothLeService) {
        mBluetoothLeService = bluetoothLeService;
    }

    public void addOnlineDialListener(Context context, WriteCommandToBLE writeCommand, BluetoothLeService bluetoothLeService) {
        mContext = context;
        mWriteCommand = writeCommand;
        mBluetoothLeService = bluetoothLeService;
    }

    /**
     * 停止表盘传输：断开时把表盘路径状态清回 0（开始传输时为 1）
     */
    public void stopDial() {
        PicUtils.getInstance().setPathStatus(0);
    }

    public void restoreFactory(Callback callback) {
        LogUtils.d("clx", "UTE恢复出厂设置");
    }

    public void startDfu(Updates updates, Context context, String path, boolean isFirmware) {
        LogUtils.d("clx", "UTE升级：" + path + "," + isFirmware);
    }
}
