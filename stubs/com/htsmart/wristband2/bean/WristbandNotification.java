// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): a notification for the watch.
package com.htsmart.wristband2.bean;

public class WristbandNotification {
    private byte type;
    private String name, content;
    public void setType(byte type) { this.type = type; }
    public byte getType() { return type; }
    public void setName(String name) { this.name = name; }
    public void setContent(String content) { this.content = content; }
}
