// Stand-in for the Realtek SDK core (com.realsil.sdk.core): the shared GATT switch.
package com.realsil.sdk.core.bluetooth;

public final class GlobalGatt {
    public static boolean CLOSE_GATT_ENABLED = false;
}
