package com.lw.commonsdk.ota.jieli;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.IBluetoothCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 杰理固件升级管理：按配置连接设备（BLE），把连接状态告诉注册的蓝牙回调，升级开始时检查固件文件。
 * 连接状态：1 已连接，0 断开。
 */
public class OTAManager {

    private final Context mContext;
    private BluetoothOTAConfigure mConfigure;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothDevice mDevice;
    private final List<IBluetoothCallback> mBluetoothCallbacks = new CopyOnWriteArrayList<>();
    private IUpgradeCallback mUpgradeCallback;

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            int state = newState == BluetoothProfile.STATE_CONNECTED ? 1 : 0;
            for (IBluetoothCallback callback : mBluetoothCallbacks) {
                callback.onConnection(gatt.getDevice(), state);
            }
        }
    };

    public OTAManager(Context context) {
        mContext = context;
    }

    public void configure(BluetoothOTAConfigure configure) {
        mConfigure = configure;
    }

    public void registerBluetoothCallback(IBluetoothCallback callback) {
        mBluetoothCallbacks.add(callback);
    }

    public void connectBluetoothDevice(BluetoothDevice device) {
        mDevice = device;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * 开始升级：配置中的固件文件不存在时回调错误
     */
    public void startOTA(IUpgradeCallback callback) {
        mUpgradeCallback = callback;
        String path = mConfigure == null ? null : mConfigure.getFirmwareFilePath();
        if (path == null || !new File(path).isFile()) {
            callback.onError(new BaseError(1, "firmware file not found: " + path));
            return;
        }
        callback.onStartOTA();
    }

    public void disconnectBluetoothDevice(BluetoothDevice device) {
        if (mBluetoothGatt != null && mBluetoothGatt.getDevice().equals(device)) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * 释放连接与回调
     */
    public void release() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBluetoothCallbacks.clear();
        mUpgradeCallback = null;
        mDevice = null;
    }
}
