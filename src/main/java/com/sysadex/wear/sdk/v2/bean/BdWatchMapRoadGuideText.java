/*
 * Carries one guidance text string together with the inherited msg_type and navi_type fields.
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapRoadGuideText extends BdWatchMapRoutePlanRecInfo {
    private String guide_info;

    public String getGuide_info() {
        return guide_info;
    }

    public void setGuide_info(String guide_info) {
        this.guide_info = guide_info;
    }

    @Override
    public String toString() {
        // Omits the inherited msg_type and navi_type fields.
        return "BdWatchMapRoadGuideText{" +
                "guide_info='" + guide_info + '\'' +
                '}';
    }
}
