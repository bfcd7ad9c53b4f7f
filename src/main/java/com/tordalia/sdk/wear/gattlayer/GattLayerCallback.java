package com.tordalia.sdk.wear.gattlayer;

/**
 * Callbacks of the GATT layer.
 */
public abstract class GattLayerCallback {
    /**
     * Callback indicating the name has been received.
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
    public void onDataSend(boolean result) {

    }

    /**
     * Callback indicating the data has been received.
     *
     * @param data data
     */
    public void onDataReceive(byte[] data) {

    }
}
