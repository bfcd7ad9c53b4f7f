// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a sport record.
package com.htsmart.wristband2.bean.data;

import java.util.ArrayList;
import java.util.List;

public class SportData {
    private long timeStamp;
    private int sportType, steps, duration;
    private float distance, calories;
    private final List<SportItem> items = new ArrayList<>();
    public long getTimeStamp() { return timeStamp; }
    public int getSportType() { return sportType; }
    public float getDistance() { return distance; }
    public float getCalories() { return calories; }
    public int getSteps() { return steps; }
    public int getDuration() { return duration; }
    public List<SportItem> getItems() { return items; }
}
