package com.lw.commonsdk.ota.jieli.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.RcspOpImpl;
import com.lw.commonsdk.utils.SharedPreferencesUtil;

/**
 * 杰理手表的 RCSP 操作对象（网络升级等通过它找到当前连接的手表）
 */
public class WatchManager extends RcspOpImpl {

    private static volatile WatchManager instance;

    public static WatchManager getInstance() {
        if (instance == null) {
            synchronized (WatchManager.class) {
                if (instance == null) {
                    instance = new WatchManager();
                }
            }
        }
        return instance;
    }

    /**
     * 当前连接的手表：已保存的设备地址对应的蓝牙设备
     */
    @Override
    public BluetoothDevice getConnectedDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress());
    }
}
