// Stand-in for the Baidu map SDK (com.baidu.mapapi): a drawn track.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class TraceOverlay {
    private final List<LatLng> points;
    private boolean paused;
    public TraceOverlay(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public List<LatLng> getPoints() { return points; }
    public void pause() { paused = true; }
    public void resume() { paused = false; }
    public boolean isOnPause() { return paused; }
    public void clear() { points.clear(); }
}
