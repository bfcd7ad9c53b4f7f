// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a blood oxygen record.
package com.htsmart.wristband2.bean.data;

public class OxygenData {
    private long timeStamp;
    private int oxygen;
    public long getTimeStamp() { return timeStamp; }
    public int getOxygen() { return oxygen; }
}
