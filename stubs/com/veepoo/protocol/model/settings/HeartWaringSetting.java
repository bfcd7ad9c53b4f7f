// Stand-in for the Veepoo SDK (com.veepoo.protocol): heart rate alarm to write.
package com.veepoo.protocol.model.settings;

public class HeartWaringSetting {
    public int heartHigh, heartLow;
    public boolean isOpen;
    public HeartWaringSetting(int heartHigh, int heartLow, boolean isOpen) { this.heartHigh = heartHigh; this.heartLow = heartLow; this.isOpen = isOpen; }
}
