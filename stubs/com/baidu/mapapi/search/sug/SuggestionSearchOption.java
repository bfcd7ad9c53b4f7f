// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): what to suggest for.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword, city;
    boolean cityLimit;
    public SuggestionSearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public SuggestionSearchOption city(String city) { this.city = city; return this; }
    public SuggestionSearchOption citylimit(Boolean limit) { this.cityLimit = Boolean.TRUE.equals(limit); return this; }
}
