// Stand-in for the Realtek SDK core (com.realsil.sdk.core): a GATT client base. No watch is reached:
// the process* hooks are called by a connection; connects, reads, writes and notification set-ups report failure.
package com.realsil.sdk.core.bluetooth.connection.le;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

public class BluetoothGattClientImpl {
    protected final Context mContext;
    protected final BluetoothGattClientCallback mCallback;

    public BluetoothGattClientImpl(Context context, BluetoothGattClientCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public boolean processServices(BluetoothGatt gatt) {
        return false;
    }

    public void processCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
    }

    public void processCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
    }

    public void processCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void processDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    public boolean enableCccd() {
        return false;
    }

    /** The value is put on the characteristic as a GATT client does before writing it. */
    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data, boolean noResponse) {
        if (characteristic != null) {
            characteristic.setValue(data);
        }
        return false;
    }

    public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        return false;
    }

    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return false;
    }

    public boolean connect(String address) {
        return false;
    }

    public void disconnect() {
    }

    public void close() {
    }
}
