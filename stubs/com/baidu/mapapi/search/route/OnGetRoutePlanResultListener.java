// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): route answers.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);
    void onGetBikingRouteResult(BikingRouteResult result);
}
