// Stand-in for the Veepoo SDK (com.veepoo.protocol): one minute of a sport record.
package com.veepoo.protocol.model.datas;

public class SportModelOriginItemData {
    public TimeData startTime;
    public int minute, rate, stepCount;
    public float kcal, distance;
}
