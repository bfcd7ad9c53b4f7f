package com.lw.commonsdk.event;

/**
 * 运动状态变化；sourceDevice 为 true 时由手表发起
 */
public class SportRealTimeStatusEvent {
    private boolean sourceDevice;
    private int sportStatus;

    public SportRealTimeStatusEvent(boolean sourceDevice, int sportStatus) {
        this.sourceDevice = sourceDevice;
        this.sportStatus = sportStatus;
    }

    public boolean isSourceDevice() {
        return sourceDevice;
    }

    public int getSportStatus() {
        return sportStatus;
    }
}
