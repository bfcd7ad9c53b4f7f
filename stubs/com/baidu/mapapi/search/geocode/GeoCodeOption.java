// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): an address to find.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city, address;
    public GeoCodeOption city(String city) { this.city = city; return this; }
    public GeoCodeOption address(String address) { this.address = address; return this; }
}
