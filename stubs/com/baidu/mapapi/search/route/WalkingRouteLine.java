// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a walking route, timed at 5 km/h.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class WalkingRouteLine extends RouteLine<RouteStep> {
    WalkingRouteLine(LatLng from, LatLng to) { super(from, to, 5 / 3.6); }
}
