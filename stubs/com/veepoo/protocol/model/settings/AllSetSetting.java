// Stand-in for the Veepoo SDK (com.veepoo.protocol): a switch setting to write (e.g. night SpO2 detection).
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EAllSetType;

public class AllSetSetting {
    public EAllSetType type;
    public int startHour, startMinute, endHour, endMinute, oprate, openState;
    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int oprate, int openState) {
        this.type = type; this.startHour = startHour; this.startMinute = startMinute; this.endHour = endHour; this.endMinute = endMinute; this.oprate = oprate; this.openState = openState;
    }
}
