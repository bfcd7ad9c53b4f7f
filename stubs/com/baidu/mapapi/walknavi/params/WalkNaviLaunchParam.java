// Stand-in for the Baidu navigation SDK (com.baidu.mapapi.walknavi): start and end of a route.
package com.baidu.mapapi.walknavi.params;

public class WalkNaviLaunchParam {
    private WalkRouteNodeInfo start, end;
    public WalkNaviLaunchParam startNodeInfo(WalkRouteNodeInfo start) { this.start = start; return this; }
    public WalkNaviLaunchParam endNodeInfo(WalkRouteNodeInfo end) { this.end = end; return this; }
    public WalkRouteNodeInfo getStartNodeInfo() { return start; }
    public WalkRouteNodeInfo getEndNodeInfo() { return end; }
}
