// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): an SPP link to a watch. No
// socket is opened: connect reports the connected state (4) to the observers and succeeds; writes
// are reported as done to the observers.
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public class Connection {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 4;

    private final BTManager manager;
    private final BluetoothDevice device;
    private boolean connected;

    Connection(BTManager manager, BluetoothDevice device) {
        this.manager = manager;
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void connect(UUID uuid, ConnectCallback callback) {
        connected = true;
        manager.notifyConnectionState(device, STATE_CONNECTED);
        if (callback != null) callback.onSuccess();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        manager.notifyConnectionState(device, STATE_DISCONNECTED);
    }

    public void clearQueue() {
    }

    public void write(String tag, byte[] value, WriteCallback callback) {
        boolean ok = connected;
        manager.notifyWrite(device, tag, value, ok);
        if (callback != null) callback.onWrite(device, tag, value, ok);
    }
}
