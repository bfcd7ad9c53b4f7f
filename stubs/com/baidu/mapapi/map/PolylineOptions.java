// Stand-in for the Baidu map SDK (com.baidu.mapapi): a line to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int width = 5, color = 0xFF000000, zIndex;
    private boolean gradient;
    public PolylineOptions points(List<LatLng> points) { this.points = points; return this; }
    public PolylineOptions width(int width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions isGradient(boolean gradient) { this.gradient = gradient; return this; }
    public PolylineOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }
    @Override Overlay newOverlay(BaiduMap map) { return new Polyline(new ArrayList<>(points)); }
}
