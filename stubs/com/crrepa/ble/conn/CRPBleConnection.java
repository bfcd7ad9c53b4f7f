// Stand-in for the CRP (Moyoung) watch SDK (com.crrepa.ble): the link to a watch. A listener is told
// the current state when set and every change after; each command the watch gets is printed
// ("watch <- ...").
package com.crrepa.ble.conn;

public class CRPBleConnection {
    private final CRPBleDevice device;
    private CRPBleConnectionStateListener listener;
    private int state = CRPBleConnectionStateListener.STATE_CONNECTING;
    private boolean closed;

    CRPBleConnection(CRPBleDevice device) {
        this.device = device;
    }

    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        this.listener = listener;
        if (listener != null) listener.onConnectionStateChange(state);
    }

    void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (listener != null) listener.onConnectionStateChange(newState);
    }

    boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
        listener = null;
    }

    public void findDevice() {
        watch("find watch");
    }

    public void switchCameraView() {
        watch("camera view");
    }

    public void syncTime() {
        watch("time " + new java.util.Date());
    }

    static void watch(String command) {
        System.out.println("watch <- " + command);
    }
}
