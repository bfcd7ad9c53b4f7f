// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): geocoder over the places the stand-in keeps (core/KeptPlaces): an address gives the kept place with that address or name, a point gives the nearest kept place.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.KeptPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    public static GeoCoder newInstance() { return new GeoCoder(); }
    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }
    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        List<PoiInfo> found = KeptPlaces.addressed(option.address, option.city);
        if (!found.isEmpty()) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.location = found.get(0).location;
            result.address = found.get(0).address;
        }
        if (listener != null) listener.onGetGeoCodeResult(result);
        return true;
    }
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        if (option.location != null) {
            PoiInfo nearest = KeptPlaces.nearest(option.location);
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address = nearest.address;
            result.addressDetail = new ReverseGeoCodeResult.AddressComponent();
            result.addressDetail.city = nearest.city;
            result.poiList = Collections.singletonList(nearest);
        }
        if (listener != null) listener.onGetReverseGeoCodeResult(result);
        return true;
    }
    public void destroy() { listener = null; }
}
