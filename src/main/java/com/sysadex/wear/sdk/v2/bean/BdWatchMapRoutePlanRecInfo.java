/*
 * Forms the shared header of the remaining-distance, remaining-time, route, guidance-icon,
 * guidance-text and yaw message classes: an int msg_type and an int navi_type, read and written
 * through plain accessors.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRoutePlanRecInfo{

    /**
     * Both ints default to 0 until set, and subclasses can reach them only through these accessors
     * because the fields are private.
     */
    private int msg_type;
    private int navi_type;

    public int getMsg_type() {
        return msg_type;
    }

    public int getNavi_type() {
        return navi_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public void setNavi_type(int navi_type) {
        this.navi_type = navi_type;
    }

    @Override
    public String toString() {
        return "BdWatchMapRoutePlanRecInfo{" +
                "msg_type=" + msg_type +
                ", navi_type=" + navi_type +
                '}';
    }
}
