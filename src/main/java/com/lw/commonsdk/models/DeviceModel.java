/*
 * Describes one watch known to the app: type name, MAC address, adapter number, SDK type code,
 * signal, icon and an isJsi flag. Scan results deliver it, for example through
 * Callback.onCompleteScan. The three constructors fill different subsets of fields, and the rest
 * stay null, 0 or false until a setter runs.
 */
package com.lw.commonsdk.models;

public class DeviceModel {
    private String watchType;
    private String macAddress;
    private String adapterNum;
    private int sdkType;
    private int signal;
    private int icon;
    private boolean isJsi;
    /**
     * Leaves all strings null and all numbers 0 so that callers can fill fields one by one with
     * setters.
     */
    public DeviceModel() {

    }

    /**
     * Only the name and icon are set, so macAddress is null and callers must not rely on it for
     * such entries.
     */
    public DeviceModel(String watchType, int icon) {
        this.watchType = watchType;
        this.icon = icon;
    }

    /**
     * Sets type, address, SDK type and signal, while adapterNum, icon and isJsi keep their
     * defaults.
     */
    public DeviceModel(String watchType, String macAddress, int sdkType, int signal) {
        this.sdkType = sdkType;
        this.watchType = watchType;
        this.macAddress = macAddress;
        this.signal = signal;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getWatchType() {
        return watchType;
    }

    public void setWatchType(String watchType) {
        this.watchType = watchType;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getAdapterNum() {
        return adapterNum;
    }

    public void setAdapterNum(String adapterNum) {
        this.adapterNum = adapterNum;
    }

    public boolean isJsi() {
        return isJsi;
    }

    public void setJsi(boolean jsi) {
        isJsi = jsi;
    }

    /**
     * Includes all seven fields. Null strings print as "null" inside the quotes rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "DeviceModel{" +
                "watchType='" + watchType + '\'' +
                ", macAddress='" + macAddress + '\'' +
                ", adapterNum='" + adapterNum + '\'' +
                ", sdkType=" + sdkType +
                ", signal=" + signal +
                ", icon=" + icon +
                ", isJsi=" + isJsi +
                '}';
    }
}
