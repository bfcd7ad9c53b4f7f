// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): do-not-disturb.
package com.htsmart.wristband2.bean.config;

public class NotDisturbConfig {
    private boolean enableAllDay, enablePeriodTime;
    private int start, end;
    public boolean isEnableAllDay() { return enableAllDay; }
    public void setEnableAllDay(boolean enable) { this.enableAllDay = enable; }
    public boolean isEnablePeriodTime() { return enablePeriodTime; }
    public void setEnablePeriodTime(boolean enable) { this.enablePeriodTime = enable; }
    public void setStart(int start) { this.start = start; }
    public void setEnd(int end) { this.end = end; }
}
