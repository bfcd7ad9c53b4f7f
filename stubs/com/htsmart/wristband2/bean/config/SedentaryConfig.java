// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): sedentary reminder (times in minutes of the day).
package com.htsmart.wristband2.bean.config;

public class SedentaryConfig {
    private boolean enable, notDisturbEnable;
    private int start, end, interval;
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public void setNotDisturbEnable(boolean enable) { this.notDisturbEnable = enable; }
    public void setStart(int start) { this.start = start; }
    public void setEnd(int end) { this.end = end; }
    public int getInterval() { return interval; }
    public void setInterval(int interval) { this.interval = interval; }
}
