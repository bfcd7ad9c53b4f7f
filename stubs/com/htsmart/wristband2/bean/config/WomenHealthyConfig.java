// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): women's health reminders.
package com.htsmart.wristband2.bean.config;

import java.util.Date;

public class WomenHealthyConfig {
    private int mode, menstruationAdvance, menstruationCycle, menstruationDuration, pregnancyRemindType, remindTime;
    private Date menstruationLatest;
    public void setMode(int mode) { this.mode = mode; }
    public void setMenstruationLatest(Date date) { this.menstruationLatest = date; }
    public void setMenstruationDuration(int days) { this.menstruationDuration = days; }
    public void setMenstruationCycle(int days) { this.menstruationCycle = days; }
    public void setMenstruationAdvance(int days) { this.menstruationAdvance = days; }
    public void setPregnancyRemindType(int type) { this.pregnancyRemindType = type; }
    public void setRemindTime(int minuteOfDay) { this.remindTime = minuteOfDay; }
}
