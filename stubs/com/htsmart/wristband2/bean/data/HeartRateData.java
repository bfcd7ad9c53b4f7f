// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a heart rate record.
package com.htsmart.wristband2.bean.data;

public class HeartRateData {
    private long timeStamp;
    private int heartRate;
    public long getTimeStamp() { return timeStamp; }
    public int getHeartRate() { return heartRate; }
}
