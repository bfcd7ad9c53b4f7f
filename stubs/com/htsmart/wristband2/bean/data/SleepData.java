// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a night's sleep.
package com.htsmart.wristband2.bean.data;

import java.util.ArrayList;
import java.util.List;

public class SleepData {
    private long timeStamp;
    private final List<SleepItemData> items = new ArrayList<>();
    public long getTimeStamp() { return timeStamp; }
    public List<SleepItemData> getItems() { return items; }
}
