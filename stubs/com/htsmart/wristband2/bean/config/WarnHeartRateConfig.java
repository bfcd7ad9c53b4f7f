// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): heart rate alarm during sport.
package com.htsmart.wristband2.bean.config;

public class WarnHeartRateConfig {
    private boolean dynamicEnable;
    private int dynamicValue;
    public boolean isDynamicEnable() { return dynamicEnable; }
    public void setDynamicEnable(boolean enable) { this.dynamicEnable = enable; }
    public void setDynamicValue(int value) { this.dynamicValue = value; }
}
