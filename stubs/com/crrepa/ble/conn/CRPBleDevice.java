// Stand-in for the CRP (Moyoung) watch SDK (com.crrepa.ble): one watch by its address.
package com.crrepa.ble.conn;

public class CRPBleDevice {
    private final String address;
    private CRPBleConnection connection;

    public CRPBleDevice(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /** Opens the link; the returned connection reports the connected state to its listener. */
    public CRPBleConnection connect() {
        CRPBleConnection.watch("connect " + address);
        if (connection == null || connection.isClosed()) connection = new CRPBleConnection(this);
        connection.setState(CRPBleConnectionStateListener.STATE_CONNECTED);
        return connection;
    }

    public void disconnect() {
        CRPBleConnection.watch("disconnect");
        if (connection != null) connection.setState(CRPBleConnectionStateListener.STATE_DISCONNECTED);
    }
}
