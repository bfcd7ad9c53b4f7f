// Stand-in for the Baidu map SDK (com.baidu.mapapi): progress of a track animation.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.model.LatLng;

public interface TraceAnimationListener {
    void onTraceAnimationUpdate(int percent);
    void onTraceUpdatePosition(LatLng position);
    void onTraceAnimationFinish();
}
