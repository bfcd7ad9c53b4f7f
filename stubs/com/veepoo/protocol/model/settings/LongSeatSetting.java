// Stand-in for the Veepoo SDK (com.veepoo.protocol): sedentary reminder to write.
package com.veepoo.protocol.model.settings;

public class LongSeatSetting {
    public int startHour, startMinute, endHour, endMinute, threshold;
    public boolean isOpen;
    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold, boolean isOpen) {
        this.startHour = startHour; this.startMinute = startMinute; this.endHour = endHour; this.endMinute = endMinute; this.threshold = threshold; this.isOpen = isOpen;
    }
}
