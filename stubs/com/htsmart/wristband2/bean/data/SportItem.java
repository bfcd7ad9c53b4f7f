// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): one minute of a sport record.
package com.htsmart.wristband2.bean.data;

public class SportItem {
    private int heartRate, steps, duration;
    private float calories, distance;
    public int getHeartRate() { return heartRate; }
    public int getSteps() { return steps; }
    public int getDuration() { return duration; }
    public float getCalories() { return calories; }
    public float getDistance() { return distance; }
}
