// Stand-in for the Baidu map SDK (com.baidu.mapapi): a track to draw.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class TraceOptions {
    public enum TraceAnimateType { TraceOverlayAnimationEasingCurveLinear }
    private List<LatLng> points = new ArrayList<>();
    private boolean animate;
    private int width, color, animationTime;
    public TraceOptions points(List<LatLng> points) { this.points = points; return this; }
    public List<LatLng> getPoints() { return points; }
    public TraceOptions animate(boolean animate) { this.animate = animate; return this; }
    public boolean isAnimate() { return animate; }
    public TraceOptions animationTime(int ms) { animationTime = ms; return this; }
    public TraceOptions animationType(TraceAnimateType type) { return this; }
    public TraceOptions width(int width) { this.width = width; return this; }
    public TraceOptions color(int color) { this.color = color; return this; }
    public TraceOptions setTrackMove(boolean v) { return this; }
    public TraceOptions setRotateWhenTrack(boolean v) { return this; }
    public TraceOptions setPointMove(boolean v) { return this; }
    public TraceOptions setDataSmooth(boolean v) { return this; }
    public TraceOptions setDataReduction(boolean v) { return this; }
    public TraceOptions setTrackBloom(boolean v) { return this; }
}
