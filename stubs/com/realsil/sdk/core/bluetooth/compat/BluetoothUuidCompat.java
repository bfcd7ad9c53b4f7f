// Stand-in for the Realtek SDK core (com.realsil.sdk.core): 16-bit UUIDs on the Bluetooth base UUID.
package com.realsil.sdk.core.bluetooth.compat;

import java.util.UUID;

public final class BluetoothUuidCompat {
    public static UUID fromShortValue(int value) {
        return new UUID(((long) (value & 0xFFFF) << 32) | 0x1000L, 0x800000805F9B34FBL);
    }
}
