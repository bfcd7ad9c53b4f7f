// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): place search; without the online service every search answers that nothing was found.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    public static PoiSearch newInstance() { return new PoiSearch(); }
    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }
    public boolean searchInCity(PoiCitySearchOption option) {
        if (listener != null) listener.onGetPoiResult(new PoiResult());
        return true;
    }
    public void destroy() { listener = null; }
}
