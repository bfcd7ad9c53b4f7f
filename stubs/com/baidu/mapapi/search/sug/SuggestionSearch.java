// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): suggestions over the places the stand-in keeps (core/KeptPlaces): those whose name holds the keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.KeptPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }
    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) { this.listener = listener; }
    public boolean requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult result = new SuggestionResult();
        result.suggestions = new ArrayList<>();
        for (PoiInfo place : KeptPlaces.named(option.keyword, option.cityLimit ? option.city : null)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.name;
            info.uid = place.uid;
            info.city = place.city;
            info.address = place.address;
            info.pt = place.location;
            result.suggestions.add(info);
        }
        if (!result.suggestions.isEmpty()) result.error = SearchResult.ERRORNO.NO_ERROR;
        if (listener != null) listener.onGetSuggestionResult(result);
        return true;
    }
    public void destroy() { listener = null; }
}
