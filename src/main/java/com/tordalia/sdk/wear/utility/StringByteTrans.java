package com.tordalia.sdk.wear.utility;

import java.nio.charset.StandardCharsets;

/**
 * Strings to the bytes sent to the watch.
 */
public final class StringByteTrans {

    /** UTF-8 bytes of str; null gives an empty array. */
    public static byte[] Str2Bytes(String str) {
        if (str == null) {
            return new byte[0];
        }
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
