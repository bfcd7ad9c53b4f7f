// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): the watch's dial format.
package com.htsmart.wristband2.bean;

public class DialBinInfo {
    private final int lcd;
    private final String toolVersion;
    public DialBinInfo(int lcd, String toolVersion) { this.lcd = lcd; this.toolVersion = toolVersion; }
    public int getLcd() { return lcd; }
    public String getToolVersion() { return toolVersion; }
}
