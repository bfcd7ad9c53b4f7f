// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): geocoder handle.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    public static GeoCoder newInstance() { return new GeoCoder(); }
    public void destroy() {}
}
