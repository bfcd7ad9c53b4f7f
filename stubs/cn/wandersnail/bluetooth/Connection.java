// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): an SPP link to a watch. No
// socket is opened: connect reports the connected state (4) to the observers and succeeds; writes
// are reported as done to the observers. Each command the watch gets is printed ("watch <- ...",
// its bytes and their readable text); what the watch sends (receive) the observers read.
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.nio.charset.StandardCharsets;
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
        System.out.println("watch <- spp connect " + device.getAddress());
        connected = true;
        manager.notifyConnectionState(device, STATE_CONNECTED);
        if (callback != null) callback.onSuccess();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (!connected) return;
        System.out.println("watch <- spp disconnect");
        connected = false;
        manager.notifyConnectionState(device, STATE_DISCONNECTED);
    }

    public void clearQueue() {
    }

    /** The watch sends a packet over the open link. */
    public void receive(byte[] packet) {
        if (connected) manager.notifyRead(device, packet);
    }

    public void write(String tag, byte[] value, WriteCallback callback) {
        boolean ok = connected;
        if (ok) {
            StringBuilder hex = new StringBuilder();
            for (byte b : value) hex.append(String.format("%02X ", b));
            String text = new String(value, StandardCharsets.UTF_8).replaceAll("[^\\x20-\\x7e]", ".");
            System.out.println("watch <- spp " + tag + " " + hex.toString().trim() + "  |" + text + "|");
        }
        manager.notifyWrite(device, tag, value, ok);
        if (callback != null) callback.onWrite(device, tag, value, ok);
    }
}
