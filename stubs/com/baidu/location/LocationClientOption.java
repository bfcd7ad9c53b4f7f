// Stand-in for the Baidu location SDK (com.baidu.location): how to locate.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }
    String coorType = "gcj02";
    boolean needAddress, onceLocation, openGnss;
    int scanSpan;
    LocationMode mode = LocationMode.Hight_Accuracy;
    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public void setNeedNewVersionRgc(boolean need) {}
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public void setOpenGnss(boolean open) { openGnss = open; }
    public void setScanSpan(int ms) { scanSpan = ms; }
}
