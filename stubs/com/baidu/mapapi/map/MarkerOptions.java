// Stand-in for the Baidu map SDK (com.baidu.mapapi): a marker to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, drop, grow, jump }
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;
    private boolean flat;
    private float anchorX = 0.5f, anchorY = 1f;
    private MarkerAnimateType animateType = MarkerAnimateType.none;
    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
    public MarkerOptions anchor(float x, float y) { anchorX = x; anchorY = y; return this; }
    public MarkerOptions animateType(MarkerAnimateType type) { animateType = type; return this; }
    public LatLng getPosition() { return position; }
    @Override Overlay newOverlay(BaiduMap map) { return new Marker(position); }
}
