// Stand-in for the Veepoo SDK (com.veepoo.protocol): reply to the password check (device number and firmware version).
package com.veepoo.protocol.model.datas;

public class PwdData {
    public int deviceNumber;
    public String deviceVersion;
    public PwdData(int deviceNumber, String deviceVersion) { this.deviceNumber = deviceNumber; this.deviceVersion = deviceVersion; }
}
