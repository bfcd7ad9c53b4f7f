package com.sysadex.wear.sdk.v2.bean;

import com.vellario.wear.sdk.bean.FissionAlarm;
import java.io.Serializable;
import java.util.List;

/**
 * 闹钟缓存
 */
public class FissionAlarmCache implements Serializable {
    private List<FissionAlarm> fissionAlarms;

    public List<FissionAlarm> getFissionAlarms() {
        return fissionAlarms;
    }

    public void setFissionAlarms(List<FissionAlarm> fissionAlarms) {
        this.fissionAlarms = fissionAlarms;
    }

    @Override
    public String toString() {
        return "FissionAlarmCache{" +
                "fissionAlarms=" + fissionAlarms +
                "}";
    }
}
