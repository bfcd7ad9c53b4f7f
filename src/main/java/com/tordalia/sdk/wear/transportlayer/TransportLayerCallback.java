package com.tordalia.sdk.wear.transportlayer;

import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerPacket;

/**
 * Transport layer callback
 */
public class TransportLayerCallback {
    /**
     * Callback indicating the connection state of ble device has changed.
     *
     * @param connected ble device has connected
     * @param ready     ble is ready
     */
    public void onConnectionStateChange(boolean connected, boolean ready) {
    }

    /**
     * Callback indicating the name has been received
     *
     * @param name peer ble device name
     */
    public void onNameReceive(String name) {

    }

    /**
     * Callback indicating the result of the send
     *
     * @param result true if the send was successful and false if it was not
     */
    public void onDataSend(boolean result, ApplicationLayerPacket packet) {

    }

    /**
     * Callback indicating the data has been received
     */
    public void onDataReceive(ApplicationLayerPacket packet) {
    }
}
