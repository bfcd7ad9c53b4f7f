// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): receives adapter, connection,
// read and write events.
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface EventObserver {
    default void onBluetoothAdapterStateChanged(int state) {}

    default void onConnectionStateChanged(BluetoothDevice device, int state) {}

    default void onRead(BluetoothDevice device, byte[] value) {}

    default void onWrite(BluetoothDevice device, String tag, byte[] value, boolean result) {}
}
