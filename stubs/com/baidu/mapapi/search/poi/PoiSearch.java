// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): place search over the places the stand-in keeps (core/KeptPlaces): a city or nearby search finds those whose name holds the keyword.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.KeptPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    public static PoiSearch newInstance() { return new PoiSearch(); }
    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }
    public boolean searchInCity(PoiCitySearchOption option) {
        answer(KeptPlaces.named(option.keyword, option.cityLimit ? option.city : null));
        return true;
    }
    /** Places named so; with radiusLimit only those within the radius of the location. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = KeptPlaces.named(option.keyword, null);
        if (option.radiusLimit) found.removeIf(p -> DistanceUtil.getDistance(option.location, p.location) > option.radius);
        answer(found);
        return true;
    }
    private void answer(List<PoiInfo> found) {
        PoiResult result = new PoiResult();
        result.allPoi = found;
        if (!found.isEmpty()) result.error = SearchResult.ERRORNO.NO_ERROR;
        if (listener != null) listener.onGetPoiResult(result);
    }
    public void destroy() { listener = null; }
}
