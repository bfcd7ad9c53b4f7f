package com.daltenix.ctc.uitls;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Conversions.
 */
public class ConvertUtils {

    public static InputStream bytes2InputStream(byte[] bytes) {
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }
}
