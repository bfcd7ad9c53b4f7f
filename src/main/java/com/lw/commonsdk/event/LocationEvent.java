package com.lw.commonsdk.event;

import android.location.Location;

/**
 * 定位服务回调的位置
 */
public class LocationEvent {
    private Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
