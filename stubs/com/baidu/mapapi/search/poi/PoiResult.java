// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): places found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;
    public List<PoiInfo> getAllPoi() { return allPoi; }
}
