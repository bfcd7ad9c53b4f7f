// Stand-in for the coolble watch SDK (com.coolble.bluetoothProfile): connection state changes.
package com.coolble.bluetoothProfile.callback;

import android.bluetooth.BluetoothDevice;

public interface ConnectStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectStateChanged(BluetoothDevice device, int state);
}
