// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a route; without the online route service it is the straight path between its two points, one step long, with its real distance and the time it takes at the given speed.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteLine<T extends RouteStep> {
    private final int distance, duration;
    private final RouteNode starting, terminal;
    private final List<T> steps;

    @SuppressWarnings("unchecked")
    protected RouteLine(LatLng from, LatLng to, double metresPerSecond) {
        distance = (int) Math.round(DistanceUtil.getDistance(from, to));
        duration = (int) Math.round(distance / metresPerSecond);
        starting = new RouteNode(from);
        terminal = new RouteNode(to);
        RouteStep step = new RouteStep(distance, duration, Arrays.asList(from, to));
        steps = Collections.singletonList((T) step);
    }

    /** metres */
    public int getDistance() { return distance; }
    /** seconds */
    public int getDuration() { return duration; }
    public RouteNode getStarting() { return starting; }
    public RouteNode getTerminal() { return terminal; }
    public List<T> getAllStep() { return steps; }
}
