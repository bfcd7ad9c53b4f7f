/*
 * Carries one remaining-time value as a string, added to the inherited msg_type and navi_type
 * fields.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRemainTime extends BdWatchMapRoutePlanRecInfo {
    /**
     * Kept as text, so no parsing or unit conversion happens here.
     */
    private String remain_time;

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    @Override
    public String toString() {
        return "BdWatchMapRemainTime{" +
                "remain_time='" + remain_time + '\'' +
                '}';
    }
}
