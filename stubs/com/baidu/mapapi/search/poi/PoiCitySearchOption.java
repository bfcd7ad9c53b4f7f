// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): a search within a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city, keyword;
    boolean cityLimit = true;
    public PoiCitySearchOption city(String city) { this.city = city; return this; }
    public PoiCitySearchOption keyword(String keyword) { this.keyword = keyword; return this; }
    public PoiCitySearchOption cityLimit(boolean limit) { this.cityLimit = limit; return this; }
    public PoiCitySearchOption pageNum(int page) { return this; }
    public PoiCitySearchOption pageCapacity(int capacity) { return this; }
    public PoiCitySearchOption scope(int scope) { return this; }
}
