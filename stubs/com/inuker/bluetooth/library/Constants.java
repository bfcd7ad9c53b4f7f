// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): link states.
package com.inuker.bluetooth.library;

public final class Constants {
    public static final int STATE_CONNECTED = 0x10;
    public static final int STATE_DISCONNECTED = 0x20;
}
