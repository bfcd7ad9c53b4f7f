// Stand-in for the coolble watch SDK (com.coolble.bluetoothProfile): its log switch.
package com.coolble.bluetoothProfile.tools;

public final class CoolLogger {
    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }
}
