package com.sysadex.wear.sdk.v2.bean;

/**
 * 设备电量
 */
public class DeviceBattery {
    private int deviceBattery;
    private int batteryState;

    public DeviceBattery(int deviceBattery, int batteryState) {
        this.deviceBattery = deviceBattery;
        this.batteryState = batteryState;
    }

    public int getDeviceBattery() {
        return deviceBattery;
    }

    public void setDeviceBattery(int deviceBattery) {
        this.deviceBattery = deviceBattery;
    }

    public int getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(int batteryState) {
        this.batteryState = batteryState;
    }

    @Override
    public String toString() {
        return "DeviceBattery{" +
                "deviceBattery=" + deviceBattery +
                ", batteryState=" + batteryState +
                "}";
    }
}
