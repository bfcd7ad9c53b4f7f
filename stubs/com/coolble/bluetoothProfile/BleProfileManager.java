// Stand-in for the coolble watch SDK (com.coolble.bluetoothProfile): connects a watch and reports
// connecting, then connected, to the registered listeners. No radio is used; each command the watch
// gets is printed ("watch <- ...").
package com.coolble.bluetoothProfile;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.coolble.bluetoothProfile.callback.ConnectStateListener;
import com.coolble.bluetoothProfile.model.ConnectOption;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleProfileManager {
    private static final BleProfileManager INSTANCE = new BleProfileManager();
    private final List<ConnectStateListener> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    private BluetoothDevice device;

    public static BleProfileManager get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void addConnectStateListener(ConnectStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConnectStateListener(ConnectStateListener listener) {
        listeners.remove(listener);
    }

    public void connectDevice(ConnectOption option, BluetoothDevice device) {
        this.device = device;
        System.out.println("watch <- connect " + device.getAddress());
        notifyState(ConnectStateListener.STATE_CONNECTING);
        notifyState(ConnectStateListener.STATE_CONNECTED);
    }

    public void disconnect() {
        if (device != null) System.out.println("watch <- disconnect");
        if (device != null) notifyState(ConnectStateListener.STATE_DISCONNECTED);
        device = null;
    }

    private void notifyState(int state) {
        for (ConnectStateListener l : listeners) l.onConnectStateChanged(device, state);
    }
}
