// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota): settings of an OTA run.
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    public String getFirmwareFilePath() { return firmwareFilePath; }
    public BluetoothOTAConfigure setFirmwareFilePath(String path) { firmwareFilePath = path; return this; }
    public BluetoothOTAConfigure setPriority(int priority) { return this; }
    public BluetoothOTAConfigure setUseAuthDevice(boolean use) { return this; }
    public BluetoothOTAConfigure setBleIntervalMs(int ms) { return this; }
    public BluetoothOTAConfigure setTimeoutMs(int ms) { return this; }
    public BluetoothOTAConfigure setMtu(int mtu) { return this; }
    public BluetoothOTAConfigure setNeedChangeMtu(boolean need) { return this; }
    public BluetoothOTAConfigure setUseReconnect(boolean use) { return this; }
}
