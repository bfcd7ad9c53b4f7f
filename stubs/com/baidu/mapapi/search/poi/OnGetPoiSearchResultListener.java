// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): search answers.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
    void onGetPoiDetailResult(PoiDetailResult result);
    default void onGetPoiDetailResult(PoiDetailSearchResult result) {}
    void onGetPoiIndoorResult(PoiIndoorResult result);
}
