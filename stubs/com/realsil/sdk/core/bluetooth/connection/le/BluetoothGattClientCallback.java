// Stand-in for the Realtek SDK core (com.realsil.sdk.core): callback type of a GATT client.
package com.realsil.sdk.core.bluetooth.connection.le;

public abstract class BluetoothGattClientCallback {
}
