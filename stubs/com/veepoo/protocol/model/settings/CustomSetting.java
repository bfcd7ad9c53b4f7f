// Stand-in for the Veepoo SDK (com.veepoo.protocol): personal settings to write.
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ETemperatureUnit;

public class CustomSetting {
    public boolean isHaveMetricSystem, isMetric, is24Hour, isOpenAutoHeartDetect, isOpenAutoBpDetect;
    public EFunctionStatus isOpenAutoTemperatureDetect, isOpenBloodGlucoseDetect, isOpenBloodComponentDetect;
    public ETemperatureUnit temperatureUnit;
    public CustomSetting(boolean isHaveMetricSystem, boolean isMetric, boolean is24Hour, boolean isOpenAutoHeartDetect, boolean isOpenAutoBpDetect) {
        this.isHaveMetricSystem = isHaveMetricSystem; this.isMetric = isMetric; this.is24Hour = is24Hour; this.isOpenAutoHeartDetect = isOpenAutoHeartDetect; this.isOpenAutoBpDetect = isOpenAutoBpDetect;
    }
    public void setIs24Hour(boolean is24Hour) { this.is24Hour = is24Hour; }
    public void setMetricSystem(boolean isMetric) { this.isMetric = isMetric; }
}
