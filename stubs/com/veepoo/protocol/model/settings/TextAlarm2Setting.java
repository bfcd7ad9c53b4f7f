// Stand-in for the Veepoo SDK (com.veepoo.protocol): a text alarm.
package com.veepoo.protocol.model.settings;

public class TextAlarm2Setting {
    public int alarmId, alarmHour, alarmMinute, scene;
    public boolean isOpen;
    public String repeatStatus = "0000000", unRepeatDate = "0000-00-00", content = "";
    public String getUnRepeatDate() { return unRepeatDate; }
    public int getAlarmHour() { return alarmHour; }
    public int getAlarmMinute() { return alarmMinute; }
}
