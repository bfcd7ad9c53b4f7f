/*
 * Wrapper that holds the list of dial component entries under the property name watchface; the
 * setter stores the list reference exactly as given.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class RktWatchFace {
    private List<RtkDialJsonData> watchface;

    public List<RtkDialJsonData> getWatchface() {
        return watchface;
    }

    public void setWatchface(List<RtkDialJsonData> watchface) {
        this.watchface = watchface;
    }

    @Override
    public String toString() {
        return "RktWatchFace{" +
                "watchface=" + watchface +
                '}';
    }
}
