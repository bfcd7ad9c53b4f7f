// Stand-in for the Baidu map SDK (com.baidu.mapapi): makes map status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(current -> status);
    }
    /** Centres on the bounds; the zoom is kept (no screen size is known to fit the box). */
    public static MapStatusUpdate newLatLngZoom(LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new MapStatusUpdate(current -> new MapStatus.Builder(current).target(bounds.getCenter()).build());
    }
}
