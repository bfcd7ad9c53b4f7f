// Stand-in for the Baidu map SDK (com.baidu.mapapi): the box around some points.
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng southwest, northeast;
    private LatLngBounds(LatLng southwest, LatLng northeast) { this.southwest = southwest; this.northeast = northeast; }
    public LatLng getCenter() { return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2); }
    public static final class Builder {
        private double minLat = Double.MAX_VALUE, minLng = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        public Builder include(LatLng p) {
            minLat = Math.min(minLat, p.latitude); maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude); maxLng = Math.max(maxLng, p.longitude);
            return this;
        }
        public Builder include(java.util.List<LatLng> points) {
            for (LatLng p : points) include(p);
            return this;
        }
        public LatLngBounds build() { return new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng)); }
    }
}
