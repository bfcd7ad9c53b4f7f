// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): firmware version and feature flags of the watch.
package com.htsmart.wristband2.bean;

public class WristbandVersion {
    private final String project, app;
    public WristbandVersion(String project, String app) { this.project = project; this.app = app; }
    public String getProject() { return project; }
    public String getApp() { return app; }
    public boolean isExtStepExtra() { return false; }
    public boolean isExtAncsAppleMusicZoomTikTokTelephoneMissed() { return false; }
    public boolean isExtContacts() { return false; }
    public boolean isExtHandWashingReminder() { return false; }
    public boolean isExtNotDisturb() { return false; }
    public boolean isMeasureDataSyncable() { return false; }
    public boolean isSportConnectivity() { return false; }
    public boolean isWeatherEnabled() { return false; }
    public boolean isWomenHealthyEnabled() { return false; }
}
