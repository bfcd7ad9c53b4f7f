// Stand-in for the Realtek SDK core (com.realsil.sdk.core): byte helpers.
package com.realsil.sdk.core.utility;

public final class BitUtils {
    public static int bytesToBEInt(byte[] b) {
        int v = 0;
        for (int i = 0; i < b.length && i < 4; i++) v = (v << 8) | (b[i] & 0xFF);
        return v;
    }

    public static int uint8(byte b) {
        return b & 0xFF;
    }
}
