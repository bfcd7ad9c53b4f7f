// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): what the navigation screen shows.
package com.baidu.mapapi.walknavi.model;

public class WalkNaviDisplayOption {
    public WalkNaviDisplayOption showImageToAr(boolean show) { return this; }
    public WalkNaviDisplayOption showCalorieLayoutEnable(boolean show) { return this; }
    public WalkNaviDisplayOption showLocationImage(boolean show) { return this; }
}
