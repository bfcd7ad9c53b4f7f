// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.bikenavi): start and end of a route.
package com.baidu.mapapi.bikenavi.params;

public class BikeNaviLaunchParam {
    private BikeRouteNodeInfo start, end;
    public BikeNaviLaunchParam startNodeInfo(BikeRouteNodeInfo start) { this.start = start; return this; }
    public BikeNaviLaunchParam endNodeInfo(BikeRouteNodeInfo end) { this.end = end; return this; }
}
