// Stand-in for the JieLi RCSP SDK (com.jieli.jl_rcsp): network-module OTA. No watch is reached: the
// OTA reports progress over the firmware file's bytes to 100, then stops (done). The firmware the
// watch gets is printed ("watch <- ...").
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.network.OnNetworkListener;
import com.jieli.jl_rcsp.interfaces.network.OnNetworkOTACallback;
import com.jieli.jl_rcsp.model.network.OTAParam;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkOpImpl {
    private static NetworkOpImpl sInstance;
    private final List<OnNetworkListener> listeners = new CopyOnWriteArrayList<>();

    private NetworkOpImpl() {
    }

    public static synchronized NetworkOpImpl instance(RcspOpImpl rcspOp) {
        if (sInstance == null) sInstance = new NetworkOpImpl();
        return sInstance;
    }

    public void addOnNetworkListener(OnNetworkListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void startNetworkOTA(BluetoothDevice device, OTAParam param, OnNetworkOTACallback callback) {
        File file = new File(param.getFilePath());
        if (!file.isFile()) {
            callback.onError(1, "firmware file not found: " + param.getFilePath());
            return;
        }
        callback.onStart();
        long total = file.length();
        System.out.println("watch <- network firmware " + param.getFilePath() + " (" + total + " bytes)");
        for (long sent = 0; sent < total; sent = Math.min(total, sent + 4096)) {
            callback.onProgress((int) (sent * 100 / total));
        }
        callback.onProgress(100);
        callback.onStop();
    }
}
