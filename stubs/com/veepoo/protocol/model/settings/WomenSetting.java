// Stand-in for the Veepoo SDK (com.veepoo.protocol): women's health mode to write.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EWomenStatus;

public class WomenSetting {
    public EWomenStatus status;
    public int menesLength, menesInterval;
    public TimeData menesLasterday, pregnacyDay;
    public WomenSetting(EWomenStatus status, int menesLength, int menesInterval, TimeData menesLasterday) {
        this.status = status; this.menesLength = menesLength; this.menesInterval = menesInterval; this.menesLasterday = menesLasterday;
    }
    public WomenSetting(EWomenStatus status, TimeData menesLasterday, TimeData pregnacyDay) {
        this.status = status; this.menesLasterday = menesLasterday; this.pregnacyDay = pregnacyDay;
    }
}
