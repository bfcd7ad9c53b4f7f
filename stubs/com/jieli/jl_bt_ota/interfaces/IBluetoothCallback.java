// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): Bluetooth events of the OTA manager.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_bt_ota.model.BleScanMessage;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.base.CommandBase;

public interface IBluetoothCallback {
    void onAdapterStatus(boolean bEnabled, boolean bLe);
    void onDiscoveryStatus(boolean bDiscovery, boolean bLe);
    void onDiscovery(BluetoothDevice device, BleScanMessage bleScanMessage);
    void onBleDataBlockChanged(BluetoothDevice device, int block, int status);
    void onBtDeviceConnection(BluetoothDevice device, int status);
    void onConnection(BluetoothDevice device, int status);
    void onReceiveCommand(BluetoothDevice device, CommandBase<?, ?> command);
    void onA2dpStatus(BluetoothDevice device, int status);
    void onHfpStatus(BluetoothDevice device, int status);
    void onMandatoryUpgrade(BluetoothDevice device);
    void onError(BaseError error);
}
