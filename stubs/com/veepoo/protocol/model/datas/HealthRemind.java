// Stand-in for the Veepoo SDK (com.veepoo.protocol): a health reminder setting.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.HealthRemindType;

public class HealthRemind {
    public HealthRemindType remindType;
    public TimeData startTime, endTime;
    public int interval;
    public boolean status;
    public HealthRemind(HealthRemindType remindType, TimeData startTime, TimeData endTime, int interval, boolean status) {
        this.remindType = remindType; this.startTime = startTime; this.endTime = endTime; this.interval = interval; this.status = status;
    }
}
