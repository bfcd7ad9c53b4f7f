// Stand-in for the Baidu map SDK (com.baidu.mapapi): a line on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public class Polyline extends Overlay {
    private final List<LatLng> points;
    Polyline(List<LatLng> points) { this.points = points; }
    public List<LatLng> getPoints() { return points; }
}
