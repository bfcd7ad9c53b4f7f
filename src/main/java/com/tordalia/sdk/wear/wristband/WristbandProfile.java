package com.tordalia.sdk.wear.wristband;

import com.realsil.sdk.core.bluetooth.compat.BluetoothUuidCompat;

import java.util.UUID;

/**
 * GATT ids of the wristband service: frames are written on the write characteristic and come
 * back as notifications; the name characteristic holds the device name.
 */
public final class WristbandProfile {
    public static final UUID WRISTBAND_SERVICE_UUID = BluetoothUuidCompat.fromShortValue(0xFF01);
    public static final UUID WRISTBAND_WRITE_CHARACTERISTIC_UUID = BluetoothUuidCompat.fromShortValue(0xFF02);
    public static final UUID WRISTBAND_NOTIFY_CHARACTERISTIC_UUID = BluetoothUuidCompat.fromShortValue(0xFF03);
    public static final UUID WRISTBAND_NAME_CHARACTERISTIC_UUID = BluetoothUuidCompat.fromShortValue(0xFF04);
}
