// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): state of a sport started from the phone.
package com.htsmart.wristband2.bean;

public class SportRealTimeStatus {
    private final int sportStatus;
    public SportRealTimeStatus(int sportStatus) { this.sportStatus = sportStatus; }
    public int getSportStatus() { return sportStatus; }
}
