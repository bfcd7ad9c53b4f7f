// Stand-in for the Veepoo SDK (com.veepoo.protocol): head of a sport record.
package com.veepoo.protocol.model.datas;

public class SportModelOriginHeadData {
    public TimeData startTime, stopTime;
    public int sportType, stepCount, averRate;
    public double distance, kcals;
}
