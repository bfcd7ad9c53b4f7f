// Stand-in for the Baidu map SDK (com.baidu.mapapi): gesture and compass switches.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean allGestures = true, compass = true, overlooking = true, rotate = true, scroll = true, zoom = true;
    public void setAllGesturesEnabled(boolean enabled) { allGestures = scroll = zoom = rotate = overlooking = enabled; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public void setOverlookingGesturesEnabled(boolean enabled) { overlooking = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }
}
