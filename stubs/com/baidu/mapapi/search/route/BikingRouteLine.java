// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a riding route, timed at 15 km/h.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;

public class BikingRouteLine extends RouteLine<RouteStep> {
    BikingRouteLine(LatLng from, LatLng to) { super(from, to, 15 / 3.6); }
}
