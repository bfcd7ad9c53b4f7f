package com.torrevik.baidu.map.watch.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.bean.BaseBdWatchJsonData;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchGeolocationReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapBiKingResult;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapPoi;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapPoiReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSugSearchRecInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapSugSearchReqInfo;
import com.sysadex.wear.sdk.v2.bean.BdWatchMapWalkResult;
import com.sysadex.wear.sdk.v2.bean.BdWatchReGeocodeSearchRec;
import com.sysadex.wear.sdk.v2.bean.BdWatchReGeocodeSearchReq;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteRidingSearch;
import com.sysadex.wear.sdk.v2.bean.BdWatchRouteSearch;
import com.sysadex.wear.sdk.v2.callback.HiSiliconDataResultListener;
import com.sysadex.wear.sdk.v2.utils.BdMapFileManage;
import com.torrevik.baidu.map.watch.global.Global;
import com.torrevik.baidu.map.watch.utils.BMFTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: holds the watch map, which the main screen starts and ends. Once per
 * process it keeps in {@link Global} a location client and a listener registered with the Fission
 * SDK; the listener answers each map request of the watch with the map SDK's search, route or
 * geocoder, and the matching FissionSdkBleManage.on*Rec carries the answer back.
 */
public class BaiduMapManageActivity extends AppCompatActivity {

    private static String sTtsAppKey;
    private static String sTtsSecretKey;
    private static String sTtsAuthSn;

    /**
     * 手表请求定位时，把每次定位结果发给手表，并保存为最近一次的位置
     */
    private static final BDAbstractLocationListener sWatchLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation) {
                LogUtils.d("wl", "手表地图定位失败：" + location);
                return;
            }
            BaseBdWatchJsonData locationJsonData = new BaseBdWatchJsonData();
            locationJsonData.setType("location");
            locationJsonData.setData(GsonUtils.toJson(new LatLng(location.getLatitude(), location.getLongitude())));
            Global.locationJsonData = locationJsonData;
            FissionSdkBleManage.getInstance().onGeolocationRec(GsonUtils.toJson(locationJsonData));
        }
    };

    /**
     * 初始化导航语音，保存语音播报所需的授权信息；第一次调用时初始化手表地图
     *
     * @param appKey    语音 appKey
     * @param secretKey 语音 secretKey
     * @param authSn    语音授权序列号
     */
    protected void initNaviTts(String appKey, String secretKey, String authSn) {
        sTtsAppKey = appKey;
        sTtsSecretKey = secretKey;
        sTtsAuthSn = authSn;
        if (Global.isInitBaiduMap) {
            return;
        }
        try {
            LocationClient.setAgreePrivacy(true);
            Global.globalLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            LogUtils.d("wl", "手表地图定位初始化异常：" + e);
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGnss(true);
        option.setScanSpan(2000);
        Global.globalLocationClient.setLocOption(option);
        Global.globalLocationClient.registerLocationListener(sWatchLocationListener);
        Global.globalHiSiliconDataResultListener = new WatchMapListener();
        FissionSdkBleManage.getInstance().addCmdResultListener(Global.globalHiSiliconDataResultListener);
        // the map's file manager answers the watch's transfer requests for the map's files
        BdMapFileManage.getInstance().init();
        Global.isInitBaiduMap = true;
    }

    /**
     * 退出手表地图，释放导航语音
     */
    protected void exitBaiduMap() {
        sTtsAppKey = null;
        sTtsSecretKey = null;
        sTtsAuthSn = null;
        if (!Global.isInitBaiduMap) {
            return;
        }
        FissionSdkBleManage.getInstance().removeCmdResultListener(Global.globalHiSiliconDataResultListener);
        BdMapFileManage.getInstance().onDestroy();
        Global.globalLocationClient.stop();
        Global.globalLocationClient.unRegisterLocationListener(sWatchLocationListener);
        Global.globalLocationClient = null;
        Global.globalHiSiliconDataResultListener = null;
        Global.locationJsonData = null;
        Global.isInitBaiduMap = false;
    }

    /**
     * 手表地图的请求：检索、算路、地理编码、定位，结果回复给手表
     */
    private static class WatchMapListener extends HiSiliconDataResultListener {

        @Override
        public void geolocation(BdWatchGeolocationReq req) {
            LocationClient client = Global.globalLocationClient;
            if (!req.isOn_location()) {
                client.stop();
            } else if (client.isStarted()) {
                if (Global.locationJsonData != null) {
                    FissionSdkBleManage.getInstance().onGeolocationRec(GsonUtils.toJson(Global.locationJsonData));
                }
            } else {
                client.start();
            }
        }

        @Override
        public void onSugSearchReq(BdWatchMapSugSearchReqInfo req) {
            SuggestionSearch search = SuggestionSearch.newInstance();
            search.setOnGetSuggestionResultListener(result -> {
                BdWatchMapSugSearchRecInfo rec = new BdWatchMapSugSearchRecInfo();
                List<BdWatchMapSugSearchRecInfo.Suggestion> suggestions = new ArrayList<>();
                if (result.getAllSuggestions() != null) {
                    for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                        BdWatchMapSugSearchRecInfo.Suggestion suggestion = rec.new Suggestion();
                        suggestion.key = info.key;
                        suggestion.uid = info.uid;
                        suggestion.city = info.city;
                        suggestion.address = info.address;
                        if (info.pt != null) {
                            suggestion.location = rec.new Location();
                            suggestion.location.latitude = info.pt.latitude;
                            suggestion.location.longitude = info.pt.longitude;
                        }
                        suggestions.add(suggestion);
                    }
                }
                rec.setSuggestionList(suggestions);
                FissionSdkBleManage.getInstance().onSugSearchRec(GsonUtils.toJson(rec));
                search.destroy();
            });
            search.requestSuggestion(new SuggestionSearchOption()
                    .keyword(req.getKeyword())
                    .city(req.getCityname())
                    .citylimit(req.isCityLimit()));
        }

        @Override
        public void reqPoiInfo(BdWatchMapPoiReq req) {
            PoiSearch search = PoiSearch.newInstance();
            search.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult result) {
                    BdWatchMapPoi rec = new BdWatchMapPoi();
                    List<BdWatchMapPoi.PoiInfo> pois = new ArrayList<>();
                    if (result.getAllPoi() != null) {
                        for (PoiInfo info : result.getAllPoi()) {
                            BdWatchMapPoi.PoiInfo poi = rec.new PoiInfo();
                            poi.name = info.name;
                            poi.UID = info.uid;
                            poi.address = info.address;
                            poi.city = info.city;
                            poi.pt = rec.new Point();
                            poi.pt.latitude = info.location.latitude;
                            poi.pt.longitude = info.location.longitude;
                            pois.add(poi);
                        }
                    }
                    rec.setPoiInfoList(pois);
                    rec.setTotalPOINum(pois.size());
                    rec.setCurPOINum(pois.size());
                    rec.setTotalPageNum(pois.isEmpty() ? 0 : 1);
                    FissionSdkBleManage.getInstance().recPoi(GsonUtils.toJson(rec));
                    search.destroy();
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult result) {
                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult result) {
                }
            });
            PoiNearbySearchOption option = new PoiNearbySearchOption()
                    .keyword(req.getKeywords())
                    .radius(req.getRadius())
                    .radiusLimit(req.isRadiusLimit());
            if (req.getLocation() != null) {
                option.location(new LatLng(req.getLocation().latitude, req.getLocation().longitude));
            }
            search.searchNearby(option);
        }

        @Override
        public void onGeocodeSearchReq(BdWatchGeocodeSearchReq req) {
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                    BdWatchReGeocodeSearchRec rec = new BdWatchReGeocodeSearchRec();
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        rec.setLocation(location(rec, result.getLocation()));
                        rec.setAddress(result.getAddress());
                    }
                    FissionSdkBleManage.getInstance().onGeocodeSearchRec(GsonUtils.toJson(rec));
                    geoCoder.destroy();
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                }
            });
            geoCoder.geocode(new GeoCodeOption().city(req.getCity()).address(req.getAddress()));
        }

        @Override
        public void onRegeocodeSearchReq(BdWatchReGeocodeSearchReq req) {
            GeoCoder geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    BdWatchReGeocodeSearchRec rec = new BdWatchReGeocodeSearchRec();
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        rec.setLocation(location(rec, result.getLocation()));
                        rec.setAddress(result.getAddress());
                        BdWatchReGeocodeSearchRec.AddressDetail detail = rec.new AddressDetail();
                        detail.city = result.getAddressDetail().city;
                        rec.setAddressDetail(detail);
                        List<BdWatchReGeocodeSearchRec.BMKPoiInfo> pois = new ArrayList<>();
                        if (result.getPoiList() != null) {
                            for (PoiInfo info : result.getPoiList()) {
                                BdWatchReGeocodeSearchRec.BMKPoiInfo poi = rec.new BMKPoiInfo();
                                poi.name = info.name;
                                poi.UID = info.uid;
                                poi.address = info.address;
                                poi.city = info.city;
                                poi.pt = location(rec, info.location);
                                pois.add(poi);
                            }
                        }
                        rec.setPoiList(pois);
                    }
                    FissionSdkBleManage.getInstance().onRegeocodeSearchRec(GsonUtils.toJson(rec));
                    geoCoder.destroy();
                }
            });
            ReverseGeoCodeOption option = new ReverseGeoCodeOption();
            if (req.getLocation() != null) {
                option.location(new LatLng(req.getLocation().latitude, req.getLocation().longitude));
            }
            geoCoder.reverseGeoCode(option);
        }

        @Override
        public void onRouteWalkingSearchReq(BdWatchRouteSearch req) {
            RoutePlanSearch search = RoutePlanSearch.newInstance();
            search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult result) {
                    BdWatchMapWalkResult rec = new BdWatchMapWalkResult();
                    List<BdWatchMapWalkResult.Route> routes = new ArrayList<>();
                    if (result.getRouteLines() != null) {
                        for (WalkingRouteLine line : result.getRouteLines()) {
                            BdWatchMapWalkResult.Route route = rec.new Route();
                            route.distance = line.getDistance();
                            BMFTime time = new BMFTime(line.getDuration());
                            route.duration = rec.new Duration();
                            route.duration.dates = time.dates;
                            route.duration.hours = time.hours;
                            route.duration.minutes = time.minutes;
                            route.duration.seconds = time.seconds;
                            route.starting = rec.new Point();
                            route.starting.location = location(rec, line.getStarting().getLocation());
                            route.terminal = rec.new Point();
                            route.terminal.location = location(rec, line.getTerminal().getLocation());
                            route.steps = new ArrayList<>();
                            for (RouteStep routeStep : line.getAllStep()) {
                                BdWatchMapWalkResult.Step step = rec.new Step();
                                step.distance = routeStep.getDistance();
                                step.duration = routeStep.getDuration();
                                step.points = new ArrayList<>();
                                for (LatLng point : routeStep.getWayPoints()) {
                                    step.points.add(location(rec, point));
                                }
                                route.steps.add(step);
                            }
                            routes.add(route);
                        }
                    }
                    rec.setRoutes(routes);
                    FissionSdkBleManage.getInstance().onRouteWalkingSearchRec(GsonUtils.toJson(rec));
                    search.destroy();
                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult result) {
                }
            });
            search.walkingSearch(new WalkingRoutePlanOption().from(node(req.getFrom())).to(node(req.getTo())));
        }

        @Override
        public void onRouteRidingSearchReq(BdWatchRouteRidingSearch req) {
            RoutePlanSearch search = RoutePlanSearch.newInstance();
            search.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult result) {
                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult result) {
                    BdWatchMapBiKingResult rec = new BdWatchMapBiKingResult();
                    List<BdWatchMapBiKingResult.Route> routes = new ArrayList<>();
                    if (result.getRouteLines() != null) {
                        for (BikingRouteLine line : result.getRouteLines()) {
                            BdWatchMapBiKingResult.Route route = rec.new Route();
                            route.distance = line.getDistance();
                            BMFTime time = new BMFTime(line.getDuration());
                            route.duration = rec.new Duration();
                            route.duration.dates = time.dates;
                            route.duration.hours = time.hours;
                            route.duration.minutes = time.minutes;
                            route.duration.seconds = time.seconds;
                            route.starting = rec.new Point();
                            route.starting.location = location(rec, line.getStarting().getLocation());
                            route.terminal = rec.new Point();
                            route.terminal.location = location(rec, line.getTerminal().getLocation());
                            route.steps = new ArrayList<>();
                            for (RouteStep routeStep : line.getAllStep()) {
                                BdWatchMapBiKingResult.Step step = rec.new Step();
                                step.distance = routeStep.getDistance();
                                step.duration = routeStep.getDuration();
                                step.points = new ArrayList<>();
                                for (LatLng point : routeStep.getWayPoints()) {
                                    step.points.add(location(rec, point));
                                }
                                route.steps.add(step);
                            }
                            routes.add(route);
                        }
                    }
                    rec.setRoutes(routes);
                    FissionSdkBleManage.getInstance().onRouteRidingSearchRec(GsonUtils.toJson(rec));
                    search.destroy();
                }
            });
            search.bikingSearch(new BikingRoutePlanOption().from(node(req.getFrom())).to(node(req.getTo())));
        }

        @Override
        public void sendSuccess(String successMsg) {
        }

        @Override
        public void sendFail(String failMsg) {
        }

        @Override
        public void onResultTimeout(String errorMsg) {
        }

        @Override
        public void onResultError(String errorMsg) {
        }

        private static PlanNode node(BdWatchRouteSearch.PlanNode node) {
            return PlanNode.withLocation(node == null || node.pt == null ? null : new LatLng(node.pt.latitude, node.pt.longitude));
        }

        private static BdWatchReGeocodeSearchRec.Location location(BdWatchReGeocodeSearchRec rec, LatLng point) {
            BdWatchReGeocodeSearchRec.Location location = rec.new Location();
            location.latitude = point.latitude;
            location.longitude = point.longitude;
            return location;
        }

        private static BdWatchMapWalkResult.Location location(BdWatchMapWalkResult rec, LatLng point) {
            BdWatchMapWalkResult.Location location = rec.new Location();
            location.latitude = point.latitude;
            location.longitude = point.longitude;
            return location;
        }

        private static BdWatchMapBiKingResult.Location location(BdWatchMapBiKingResult rec, LatLng point) {
            BdWatchMapBiKingResult.Location location = rec.new Location();
            location.latitude = point.latitude;
            location.longitude = point.longitude;
            return location;
        }
    }
}
