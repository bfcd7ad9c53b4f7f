// Stand-in for the Realtek DFU SDK (com.realsil.sdk.dfu): the settings of one firmware transfer.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private String address;
    private int otaWorkMode;
    private int protocolType;
    private BinParameters binParameters;

    public void setAddress(String address) { this.address = address; }
    public String getAddress() { return address; }
    public void setOtaWorkMode(int mode) { otaWorkMode = mode; }
    public int getOtaWorkMode() { return otaWorkMode; }
    public void setProtocolType(int type) { protocolType = type; }
    public void setBinParameters(BinParameters p) { binParameters = p; }
    public BinParameters getBinParameters() { return binParameters; }

    public void setChannelType(int v) {}
    public void setLogLevel(int v) {}
    public void setConnectionParameters(ConnectionParameters p) {}
    public void setPrimaryMtuSize(int v) {}
    public void setAutomaticActiveEnabled(boolean v) {}
    public void setBreakpointResumeEnabled(boolean v) {}
    public void setBatteryCheckEnabled(boolean v) {}
    public void setLowBatteryThreshold(int v) {}
    public void setBatteryLevelFormat(int v) {}
    public void setVersionCheckEnabled(boolean v) {}
    public void setVersionCheckMode(int v) {}
    public void setSecretKey(byte[] key) {}
    public void setIcCheckEnabled(boolean v) {}
    public void setSectionSizeCheckEnabled(boolean v) {}
    public void setThroughputEnabled(boolean v) {}
    public void setMtuUpdateEnabled(boolean v) {}
    public void setWaitActiveCmdAckEnabled(boolean v) {}
    public void setConParamUpdateLatencyEnabled(boolean v) {}
    public void setLatencyTimeout(int v) {}
    public void setHandoverTimeout(int v) {}
    public void addErrorAction(int action) {}
    public void removeCompleteAction(int action) {}
    public void setWaitDisconnectWhenEnterOtaMode(boolean v) {}
    public void setFlowControlEnabled(boolean v) {}
    public void setFlowControlInterval(int v) {}
}
