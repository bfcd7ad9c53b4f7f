// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): places suggested.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> suggestions;
    public List<SuggestionInfo> getAllSuggestions() { return suggestions; }

    public static class SuggestionInfo {
        public String key, uid, city, address;
        public LatLng pt;
    }
}
