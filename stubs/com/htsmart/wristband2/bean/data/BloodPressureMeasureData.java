// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a measured blood pressure record.
package com.htsmart.wristband2.bean.data;

public class BloodPressureMeasureData {
    private long timeStamp;
    private int sbp, dbp;
    public long getTimeStamp() { return timeStamp; }
    public int getSbp() { return sbp; }
    public int getDbp() { return dbp; }
}
