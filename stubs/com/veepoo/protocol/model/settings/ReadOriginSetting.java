// Stand-in for the Veepoo SDK (com.veepoo.protocol): which history to read.
package com.veepoo.protocol.model.settings;

public class ReadOriginSetting {
    public int day, position, watchday;
    public boolean onlyReadOneDay;
    public ReadOriginSetting(int day, int position, boolean onlyReadOneDay, int watchday) { this.day = day; this.position = position; this.onlyReadOneDay = onlyReadOneDay; this.watchday = watchday; }
}
