// Stand-in for the Veepoo SDK (com.veepoo.protocol): link state changes (Constants.STATE_CONNECTED / STATE_DISCONNECTED).
package com.veepoo.protocol.listener.base;

public interface IABleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
