// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a stretch of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public class RouteStep {
    private final int distance, duration;
    private final List<LatLng> wayPoints;
    RouteStep(int distance, int duration, List<LatLng> wayPoints) {
        this.distance = distance;
        this.duration = duration;
        this.wayPoints = wayPoints;
    }
    public int getDistance() { return distance; }
    public int getDuration() { return duration; }
    public List<LatLng> getWayPoints() { return wayPoints; }
}
