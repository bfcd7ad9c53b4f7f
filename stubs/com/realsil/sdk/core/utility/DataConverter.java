// Stand-in for the Realtek SDK core (com.realsil.sdk.core): hex conversions.
package com.realsil.sdk.core.utility;

public final class DataConverter {
    public static String bytes2Hex(byte[] data) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    public static byte[] hex2Bytes(String hex) {
        if (hex == null) return new byte[0];
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) | (Character.digit(hex.charAt(2 * i + 1), 16) & 0xF));
        }
        return out;
    }
}
