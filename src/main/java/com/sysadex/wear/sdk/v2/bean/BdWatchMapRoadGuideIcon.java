/*
 * Carries a guide icon code as an int, next to the inherited msg_type and navi_type header.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRoadGuideIcon extends BdWatchMapRoutePlanRecInfo {
    /**
     * Defaults to 0 when unset, so an unset icon reads the same as a stored 0.
     */
    private int guide_icon;

    public int getGuide_icon() {
        return guide_icon;
    }

    public void setGuide_icon(int guide_icon) {
        this.guide_icon = guide_icon;
    }

    @Override
    public String toString() {
        return "BdWatchMapRoadGuideIcon{" +
                "guide_icon=" + guide_icon +
                '}';
    }
}
