// Stand-in for the Veepoo SDK (com.veepoo.protocol): raise-to-wake to write.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;

public class NightTurnWristSetting {
    public boolean isOpen;
    public TimeData startTime, endTime;
    public int level;
    public NightTurnWristSetting(boolean isOpen, TimeData startTime, TimeData endTime, int level) { this.isOpen = isOpen; this.startTime = startTime; this.endTime = endTime; this.level = level; }
}
