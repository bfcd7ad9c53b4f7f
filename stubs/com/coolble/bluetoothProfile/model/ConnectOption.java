// Stand-in for the coolble watch SDK (com.coolble.bluetoothProfile): options of one connect.
package com.coolble.bluetoothProfile.model;

public class ConnectOption {
    public ConnectOption setAutoConnect(boolean autoConnect) { return this; }
    public ConnectOption setConnectRetry(int retry) { return this; }
    public ConnectOption setConnectTimeout(int timeoutMs) { return this; }
    public ConnectOption setServiceDiscoverRetry(int retry) { return this; }
    public ConnectOption setServiceDiscoverTimeout(int timeoutMs) { return this; }
}
