// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a step record.
package com.htsmart.wristband2.bean.data;

public class StepData {
    private long timeStamp;
    private int step;
    private float distance, calories;
    public long getTimeStamp() { return timeStamp; }
    public int getStep() { return step; }
    public float getDistance() { return distance; }
    public float getCalories() { return calories; }
}
