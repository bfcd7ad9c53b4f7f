// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): base of an OTA manager. No watch is reached:
// a connect reports connected (1) to the callbacks; an upgrade reports progress over the bytes of
// the configured firmware file to 100, then stops (done).
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.IBluetoothCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BluetoothOTAManager {
    public static final int CONNECTION_DISCONNECT = 0;
    public static final int CONNECTION_OK = 1;

    protected final Context context;
    private final List<IBluetoothCallback> callbacks = new CopyOnWriteArrayList<>();
    private BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
    private BluetoothDevice connected;

    public BluetoothOTAManager(Context context) {
        this.context = context;
    }

    public void configure(BluetoothOTAConfigure configure) {
        this.configure = configure;
    }

    public BluetoothOTAConfigure getBluetoothOption() {
        return configure;
    }

    public void registerBluetoothCallback(IBluetoothCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
        if (connected != null) callback.onConnection(connected, CONNECTION_OK);
    }

    public void unregisterBluetoothCallback(IBluetoothCallback callback) {
        callbacks.remove(callback);
    }

    public BluetoothDevice getConnectedDevice() {
        return connected;
    }

    public void connectBluetoothDevice(BluetoothDevice device) {
        connected = device;
        for (IBluetoothCallback c : callbacks) c.onConnection(device, CONNECTION_OK);
    }

    public void disconnectBluetoothDevice(BluetoothDevice device) {
        if (connected == null) return;
        connected = null;
        for (IBluetoothCallback c : callbacks) c.onConnection(device, CONNECTION_DISCONNECT);
    }

    public void startOTA(IUpgradeCallback callback) {
        String path = configure.getFirmwareFilePath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onError(new BaseError(1, "firmware file not found: " + path));
            return;
        }
        callback.onStartOTA();
        long total = file.length();
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            callback.onProgress(0, sent * 100f / total);
        }
        callback.onProgress(0, 100f);
        callback.onStopOTA();
    }

    public void release() {
        callbacks.clear();
        connected = null;
    }
}
