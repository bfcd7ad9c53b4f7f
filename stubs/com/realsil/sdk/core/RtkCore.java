// Stand-in for the Realtek SDK core (com.realsil.sdk.core): its debug switches.
package com.realsil.sdk.core;

public final class RtkCore {
    public static boolean DEBUG = false;
    public static boolean VDBG = false;
}
