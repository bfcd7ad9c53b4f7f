// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    Marker(LatLng position) { this.position = position; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
}
