// Stand-in for the Realtek SDK core (com.realsil.sdk.core): "AA:BB:CC:DD:EE:FF" to 6 bytes, lowest byte first.
package com.realsil.sdk.core.bluetooth.utils;

public final class BluetoothHelper {
    public static byte[] convertAddress(String address) {
        String[] parts = address.split(":");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[parts.length - 1 - i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }
}
