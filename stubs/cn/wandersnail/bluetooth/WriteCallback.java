// Stand-in for the spp-bluetooth library (cn.wandersnail.bluetooth): result of one SPP write.
package cn.wandersnail.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface WriteCallback {
    void onWrite(BluetoothDevice device, String tag, byte[] value, boolean result);
}
