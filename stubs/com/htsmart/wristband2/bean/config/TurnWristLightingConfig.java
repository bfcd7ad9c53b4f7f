// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): raise-to-wake.
package com.htsmart.wristband2.bean.config;

public class TurnWristLightingConfig {
    private boolean enable;
    private int start, end;
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public void setStart(int start) { this.start = start; }
    public void setEnd(int end) { this.end = end; }
}
