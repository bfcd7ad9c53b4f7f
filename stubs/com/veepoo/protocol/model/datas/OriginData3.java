// Stand-in for the Veepoo SDK (com.veepoo.protocol): a five-minute history record.
package com.veepoo.protocol.model.datas;

public class OriginData3 {
    public TimeData mTime;
    public int stepValue, lowValue, highValue;
    public double disValue, calValue;
    public float bloodGlucose;
    public int[] ppgs, oxygens;
    public BloodComponent bloodComponent;
    public TimeData getmTime() { return mTime; }
}
