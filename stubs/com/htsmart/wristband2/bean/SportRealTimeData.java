// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): live values of a sport started from the phone.
package com.htsmart.wristband2.bean;

public class SportRealTimeData {
    private final int sportTimeId, heartRate, step;
    public SportRealTimeData(int sportTimeId, int heartRate, int step) { this.sportTimeId = sportTimeId; this.heartRate = heartRate; this.step = step; }
    public int getSportTimeId() { return sportTimeId; }
    public int getHeartRate() { return heartRate; }
    public int getStep() { return step; }
}
