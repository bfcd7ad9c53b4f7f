// Stand-in for the Realtek SDK core (com.realsil.sdk.core): string checks.
package com.realsil.sdk.core.utility;

public final class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
