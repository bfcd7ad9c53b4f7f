// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): today's totals.
package com.htsmart.wristband2.bean.data;

public class TodayTotalData {
    private long timeStamp;
    private int step, heartRate, deepSleep, lightSleep;
    private float distance, calorie;
    public long getTimeStamp() { return timeStamp; }
    public int getStep() { return step; }
    public float getDistance() { return distance; }
    public float getCalorie() { return calorie; }
    public int getHeartRate() { return heartRate; }
    public int getDeepSleep() { return deepSleep; }
    public int getLightSleep() { return lightSleep; }
}
