/*
 * Carries a yawing_msg string on top of the inherited msg_type and navi_type header.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRouteYawReminder extends BdWatchMapRoutePlanRecInfo {
    /**
     * Stored as given, and null until setYawing_msg is called.
     */
    private String yawing_msg;

    public String getYawing_msg() {
        return yawing_msg;
    }

    public void setYawing_msg(String yawing_msg) {
        this.yawing_msg = yawing_msg;
    }

    @Override
    public String toString() {
        return "BdWatchMapRouteFarAway{" +
                "yawing_msg='" + yawing_msg + '\'' +
                '}';
    }
}
