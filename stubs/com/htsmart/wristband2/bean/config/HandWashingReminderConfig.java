// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): hand-washing reminder.
package com.htsmart.wristband2.bean.config;

public class HandWashingReminderConfig {
    private boolean enable;
    private int start, end, interval;
    public void setEnable(boolean enable) { this.enable = enable; }
    public void setStart(int start) { this.start = start; }
    public void setEnd(int end) { this.end = end; }
    public void setInterval(int interval) { this.interval = interval; }
}
