// Stand-in for the Veepoo SDK (com.veepoo.protocol): raise-to-wake setting as read.
package com.veepoo.protocol.model.datas;

public class NightTurnWristeData {
    public boolean isNightTureWirsteStatusOpen;
}
