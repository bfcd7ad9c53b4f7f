// Stand-in for the ZH bracelet SDK (com.zjw.zhbraceletsdk): the bound service that talks to the
// watch. connectDevice reports onConnect to the listeners; no radio is used.
package com.zjw.zhbraceletsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.zjw.zhbraceletsdk.listener.ConnectorListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZhBraceletService extends Service {
    private final IBinder binder = new LocalBinder();
    private final List<ConnectorListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;

    public class LocalBinder extends Binder {
        public ZhBraceletService getService() {
            return ZhBraceletService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addConnectorListener(ConnectorListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConnectorListener(ConnectorListener listener) {
        listeners.remove(listener);
    }

    public void connectDevice(String address) {
        connected = true;
        for (ConnectorListener l : listeners) l.onConnect();
    }

    public void disconnectDevice() {
        if (!connected) return;
        connected = false;
        for (ConnectorListener l : listeners) l.onDisconnect();
    }

    public boolean getBleConnectState() {
        return connected;
    }
}
