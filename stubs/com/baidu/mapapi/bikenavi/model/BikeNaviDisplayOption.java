// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): what the navigation screen shows.
package com.baidu.mapapi.bikenavi.model;

public class BikeNaviDisplayOption {
    public BikeNaviDisplayOption showSpeedLayout(boolean show) { return this; }
    public BikeNaviDisplayOption showTopGuideLayout(boolean show) { return this; }
    public BikeNaviDisplayOption showLocationImage(boolean show) { return this; }
}
