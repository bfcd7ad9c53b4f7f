// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): notification switches as bit flags.
package com.htsmart.wristband2.bean.config;

public class NotificationConfig {
    private long flags;
    public boolean isFlagEnable(int flag) { return (flags & (1L << flag)) != 0; }
    public void setFlagEnable(int flag, boolean enable) { flags = enable ? flags | (1L << flag) : flags & ~(1L << flag); }
}
