// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): battery report.
package com.htsmart.wristband2.bean;

public class BatteryStatus {
    private final boolean charging;
    private final int percentage;
    public BatteryStatus(boolean charging, int percentage) { this.charging = charging; this.percentage = percentage; }
    public boolean isCharging() { return charging; }
    public int getPercentage() { return percentage; }
}
