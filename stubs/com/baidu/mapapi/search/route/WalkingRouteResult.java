// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): walking routes found.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class WalkingRouteResult extends SearchResult {
    List<WalkingRouteLine> routeLines;
    public List<WalkingRouteLine> getRouteLines() { return routeLines; }
}
