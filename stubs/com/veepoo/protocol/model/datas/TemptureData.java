// Stand-in for the Veepoo SDK (com.veepoo.protocol): a temperature record.
package com.veepoo.protocol.model.datas;

public class TemptureData {
    public TimeData mTime;
    public float tempture, baseTempture;
    public TimeData getmTime() { return mTime; }
}
