// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a temperature record.
package com.htsmart.wristband2.bean.data;

public class TemperatureData {
    private long timeStamp;
    private float body, wrist;
    public long getTimeStamp() { return timeStamp; }
    public float getBody() { return body; }
    public float getWrist() { return wrist; }
}
