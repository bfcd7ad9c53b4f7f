// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a sleep stage.
package com.htsmart.wristband2.bean.data;

public class SleepItemData {
    private long startTime, endTime;
    private int status;
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public int getStatus() { return status; }
}
