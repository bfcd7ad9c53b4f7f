// Stand-in for the CRP (Moyoung) watch SDK (com.crrepa.ble): connection state changes.
package com.crrepa.ble.conn;

public interface CRPBleConnectionStateListener {
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;

    void onConnectionStateChange(int newState);
}
