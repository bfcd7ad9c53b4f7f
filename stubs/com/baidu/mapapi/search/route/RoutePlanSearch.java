// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): route planning; a walking or riding route is the straight path between its two points (core/RouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;
    public static RoutePlanSearch newInstance() { return new RoutePlanSearch(); }
    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) { this.listener = listener; }
    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteResult result = new WalkingRouteResult();
        if (bothPlaced(option.from, option.to)) {
            result.routeLines = Collections.singletonList(new WalkingRouteLine(option.from.location, option.to.location));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        if (listener != null) listener.onGetWalkingRouteResult(result);
        return true;
    }
    public boolean bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        if (bothPlaced(option.from, option.to)) {
            result.routeLines = Collections.singletonList(new BikingRouteLine(option.from.location, option.to.location));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        if (listener != null) listener.onGetBikingRouteResult(result);
        return true;
    }
    private static boolean bothPlaced(PlanNode from, PlanNode to) {
        return from != null && from.location != null && to != null && to.location != null;
    }
    public void destroy() { listener = null; }
}
