package com.tordalia.sdk.wear;

/**
 * The values equal Android's BluetoothGattCharacteristic write types, 2 and 1.
 */
public final class WearConstants {

    /**
     * A write operation (characteristic) that requires a response from the remote device.
     */
    public static final int WRITE_TYPE_DEFAULT = 2;

    /**
     * A write operation (characteristic) that does not require a response from the remote device.
     */
    public static final int WRITE_TYPE_NO_RESPONSE = 1;
}
