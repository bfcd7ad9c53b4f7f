/*
 * Carries one remaining-distance value as a string, next to the msg_type and navi_type fields
 * inherited from BdWatchMapRoutePlanRecInfo.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRemainDistance extends BdWatchMapRoutePlanRecInfo {
    private String remain_distance;

    public String getRemain_distance() {
        return remain_distance;
    }

    public void setRemain_distance(String remain_distance) {
        this.remain_distance = remain_distance;
    }

    @Override
    public String toString() {
        // Prints only remain_distance and leaves out the inherited msg_type and navi_type.
        return "BdWatchMapRemainDistance{" +
                "remain_distance='" + remain_distance + '\'' +
                '}';
    }
}
