/*
 * Loads the GPS points recorded for one sport session from the local database and converts them
 * from WGS84 to BD09. It then draws them on a Baidu map, either at once as a polyline with start,
 * end and numbered distance markers, or as an animated trace overlay with a moving marker.
 * getPathDrawLine queries on an IO thread and hands a TrajectoryModel to pathDynamicSmoothLine or
 * pathSmoothLine on the main thread. setLocationStyle must run before these, since it creates the
 * timer helper and the coordinate converter they use. While animating, the overlay calls back into
 * this object, which reveals distance markers as the moving point nears them and, at the end,
 * frames the route and reports to the Callback.
 */
package com.lw.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.gen.LatLngEntityDao;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.MapMarkerModel;
import com.lw.commonsdk.models.TrajectoryModel;
import com.lw.commonsdk.utils.kt.CoordinateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 运动轨迹
 */
public class MapUtils implements TraceAnimationListener {
    /**
     * Log tag used by copyFilesAssets.
     */
    private static final String tag = "MapUtils";

    // 记录地图放大倍数范围
    private double mapZoomFactorRange = 0.01;
    /**
     * Tolerance in degrees that onTraceUpdatePosition uses to decide that the moving point has
     * reached a distance marker. upDataMapZoomFactor recomputes it as mapZoomFactorRange / zoom²,
     * e.g. 0.01 / (16 × 16) ≈ 0.000039 degrees at zoom 16. For routes over 9 km the range is
     * raised to 0.052.
     */
    private double mapZoomFactor;
    /**
     * BD09 points of the route being drawn. Each path method rebuilds it, and the trace callbacks
     * and getLatLngList read it. pathDynamicSmoothLine swaps in a new list object, while
     * pathSmoothLine clears and refills the existing one.
     */
    private List<LatLng> latLngList = new ArrayList<>();//坐标集合
    /**
     * Tactful point list of the route last drawn, returned by getEntities.
     */
    private List<LatLngEntity> entities = new ArrayList<>();//经纬度数据
    /**
     * Current animated overlay, null until showTrack or showMoveTrack adds one.
     * upDataMapZoomFactor, pauseAnimator and resumeAnimator do nothing while it is null.
     */
    private TraceOverlay mTraceOverlay;
    /**
     * Animation length in ms, chosen from the route length in pathDynamicSmoothLine.
     * initTraceOptions reads it, and it is passed to the start callback.
     */
    private int duration = 0;
    /**
     * Distance markers not yet shown in the animated mode. showDistanceMarker removes each entry
     * as it draws it, so every marker appears at most once.
     */
    private List<MapMarkerModel> markerLatLngList = new ArrayList<>();
    /**
     * Map kept for the trace callbacks, which receive no map argument.
     */
    private BaiduMap mBaiduMap;
    /**
     * Overlays drawn for distance marks, whose visibility setBaiduMarkerVisible switches.
     */
    private List<Overlay> distanceFlagMarkers = new ArrayList<>();//距离标志列表
    /**
     * Moving marker that onTraceUpdatePosition repositions. Both dynamic branches add it before
     * the trace overlay is created.
     */
    private Marker carMarker = null;
    /**
     * Created in setLocationStyle. The delayed steps of the dynamic drawing and of
     * onTraceAnimationFinish are scheduled on it, and destory cancels them.
     */
    private RxTimerUtil rxTimerUtil;
    /**
     * Subscription of the database load in getPathDrawLine, kept so destory can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Built on the IO thread by getPathDrawLine. initTraceOptions reads its optimization flag from
     * this field, not from the model passed to the path methods.
     */
    private TrajectoryModel trajectoryModel;
    private Activity mActivity;
    /**
     * Converter created in setLocationStyle and used inside the load in getPathDrawLine.
     */
    private CoordinateUtils coordinateUtils;
    private Callback callback;
    /**
     * When false, onTraceAnimationFinish hides the distance markers once the route has been
     * framed.
     */
    private boolean finallyShowDistanceFlag;
    /**
     * Chooses the follow-the-start camera path in pathDynamicSmoothLine and the longer delay chain
     * in onTraceAnimationFinish.
     */
    private boolean moveTrack = false;//地图移动轨迹
    /**
     * Padding in px that adjustMapToShowPolyline uses. setLocationStyle resets all four values to
     * 30 dp, so values from setPadding last only if set after it.
     */
    private int leftPadding = 0;
    private int topPadding = 0;
    private int rightPadding = 0;
    private int bottomPadding = 0;
    // 创建图层索引
    private final int zIndexLine = 10;
    private final int zIndexCar = 11;
    private final int zIndexStartEndMarker = 12;
    private final int zIndexDistanceMarker = 13;

    /**
     * @des 计算两点之间的距离，单位: 米
     * @params [startLatLng, endLatLng]
     */
    public static double distance(LatLngEntity startLatLng, LatLngEntity endLatLng) {
        // The two points are swapped when converted. Since the distance between two points does
        // not depend on their order, the result is unchanged.
        LatLng startLatLngRead = new LatLng(endLatLng.getLatitude(), endLatLng.getLongitude());
        LatLng endLatLngRead = new LatLng(startLatLng.getLatitude(), startLatLng.getLongitude());
        return DistanceUtil.getDistance(startLatLngRead, endLatLngRead);
    }

    /**
     * The privacy agreement is set before initialize. An SDK exception is only logged, so the
     * caller is not told that the map failed to start. Coordinates are set to BD09LL to match the
     * converted points drawn later.
     */
    public void initMap(Context context) {
        //同意地图SDK隐私协议
        SDKInitializer.setAgreePrivacy(context, true);
        try {
            SDKInitializer.initialize(context);
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (BaiduMapSDKException e) {
            LogUtils.d("wl", "百度地图初始化异常：" + e.toString());
        }
    }

    /**
     * The callback receives animation start and finish events from the dynamic drawing. It may
     * stay null, and every use checks for that.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * setLocationStyle overwrites these values, so call this after it to keep custom padding.
     */
    public void setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    /**
     * @desc 设置地图样式
     **/
    public void setLocationStyle(BaiduMap baiduMap, MapView mapView, int zoomLevel, boolean isZoom, boolean isScroll, boolean isRotate) {
        // Delegates with isTrack false, which selects the non-track style directory.
        LogUtils.d("zoomLevel:" + zoomLevel + "\nisZoom:" + isZoom + "\nisScroll:" + isScroll);
        setLocationStyle(baiduMap,mapView, zoomLevel, isZoom, isScroll, isRotate, false);
    }

    /**
     * @desc 设置地图样式
     **/
    public void setLocationStyle(BaiduMap baiduMap, MapView mapView, int zoomLevel, boolean isZoom, boolean isScroll, boolean isRotate, boolean isTrack) {
        // Creates the timer and converter that getPathDrawLine and pathDynamicSmoothLine depend
        // on, so this must run before them.
        rxTimerUtil = new RxTimerUtil();
        coordinateUtils = new CoordinateUtils();
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //定位图标样式配置
        MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_center));
        baiduMap.setMyLocationConfiguration(mLocationConfiguration);
        baiduMap.setTrafficEnabled(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        // This runs before the single gesture switches, so they decide each gesture afterwards.
        uiSettings.setAllGesturesEnabled(isZoom);//设置所有手势是否可以用
        uiSettings.setZoomGesturesEnabled(isZoom);
        uiSettings.setScrollGesturesEnabled(isScroll);
        uiSettings.setRotateGesturesEnabled(isRotate);
        uiSettings.setOverlookingGesturesEnabled(false); // 设置是否禁止俯视手势
        uiSettings.setCompassEnabled(false);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        // Copies the style asset into the app's files directory on every call. isTrack picks which
        // asset directory it comes from.
        String filePath = getCustomStyleFilePath(TorreVikApplication.getInstance(), "custom_map_style.sty", isTrack ? TorreVikUtil.ASSETS_CUSTOM_MAP_TRACK_DIR : TorreVikUtil.ASSETS_CUSTOM_MAP_DIR);//拷贝到本地目录的自定义样式文件
        mapView.setMapCustomStylePath(filePath);
        mapView.setMapCustomStyleEnable(true);
        // Fixes the default framing padding at 30 dp on each side.
        this.leftPadding = DisplayUtil.dip2px(30);
        this.topPadding = DisplayUtil.dip2px(30);
        this.rightPadding = DisplayUtil.dip2px(30);
        this.bottomPadding = DisplayUtil.dip2px(30);
    }

    /**
     * Each element is replaced by a new LatLngEntity built from the old one. The flag reset that
     * getPathDrawLine performs afterwards therefore changes only the original objects, not these
     * copies.
     */
    private List<LatLngEntity> copyEntities(List<LatLngEntity> oldLatLngEntityList) {
        List<LatLngEntity> newLatLngEntityList = new ArrayList<>();
        for (int i = 0; i < oldLatLngEntityList.size(); i++) {
            LatLngEntity entity = new LatLngEntity(oldLatLngEntityList.get(i));
            newLatLngEntityList.add(entity);
        }
        return newLatLngEntityList;
    }

    /**
     * Reads the distance unit on the calling thread, queries and converts on an IO thread, and
     * draws on the main thread. Sessions with fewer than three points emit nothing, so the map is
     * left as it was. markerNum and moveTrack matter only in the dynamic mode, simplify only in
     * the static one.
     */
    public void getPathDrawLine(long sportId,
                                BaiduMap baiduMap,
                                int markerNum,
                                Activity activity,
                                boolean trackGradation,
                                boolean finallyShowDistanceFlag,
                                boolean moveTrack,
                                boolean simplify,
                                boolean isDynamic,
                                boolean isOptimization) {
        // Any label other than "km" is treated as miles.
        boolean km = StringUtils.equals("km",
                SharedPreferencesUtil.getInstance().getLabelDistance());
        // Runs on Schedulers.io() and assigns the trajectoryModel field from that thread.
        Observable.create((ObservableEmitter<TrajectoryModel> emitter) -> {
            trajectoryModel = new TrajectoryModel();
            // Detaching cached entities makes the query return new objects. This stops the
            // in-place coordinate conversion below from being applied again to objects from an
            // earlier load.
            DbManager.getDaoSession().getLatLngEntityDao().detachAll();
            // If no sport has this id, the exception ends up in the empty onError and nothing is
            // drawn.
            SportEntity sportEntity = DbManager.getDaoSession().getSportEntityDao().load(sportId);
            List<LatLngEntity> list;
            // Points of device firm 14 are selected by time range instead of sport id. The sport's
            // start and end times are divided by 1000 before comparing them with each point's
            // Time.
            if (sportEntity.getDeviceFirm() == 14) {
                list = DbManager.getDaoSession().getLatLngEntityDao().queryBuilder().where(LatLngEntityDao.Properties.DeviceFirm.eq(14)).where(LatLngEntityDao.Properties.Time.between(sportEntity.getTime() / 1000, sportEntity.getEndTime() / 1000)).build().list();
                LogUtils.d("查询到迪沃Gps数据：" + list.size());
            } else {
                list = DbManager.getDaoSession().getLatLngEntityDao().queryBuilder().where(LatLngEntityDao.Properties.LId.eq(sportId)).build().list();
            }
            // Two or fewer points skip onNext, and only onComplete follows.
            if (list.size() > 2) {
                hasDistanceLatLng = false;
                // Converts in place. The converter takes longitude first and returns [longitude,
                // latitude], hence index 1 goes to latitude and index 0 to longitude.
                for (LatLngEntity latLngEntity : list) {//WGS84坐标转换为BD09坐标
                    double[] doubles = coordinateUtils.wgs84ToBd09(latLngEntity.getLongitude(), latLngEntity.getLatitude());
                    latLngEntity.setLatitude(doubles[1]);
                    latLngEntity.setLongitude(doubles[0]);
                    // The field is reset for each load and is reported by onTraceAnimationFinish.
                    if (!hasDistanceLatLng)
                        hasDistanceLatLng = km ? latLngEntity.getKmAchieved() == 1 : latLngEntity.getMiAchieved() == 1;
                }
                // The raw copy is taken after conversion but before the distance flags are
                // cleared.
                trajectoryModel.setRawDataList(copyEntities(list));
                //计算总距离
                float jlCount = 0;
                // Total length in metres is the sum of consecutive segment lengths, e.g. three
                // points give d(0,1) + d(1,2).
                for (int i = 0; i < list.size() - 1; i++) {
                    jlCount += DistanceUtil.getDistance(new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude()), new LatLng(list.get(i + 1).getLatitude(), list.get(i + 1).getLongitude()));
                }
                trajectoryModel.setTotalDistance(jlCount);
                //重置距离标志
                for (int i = 0; i < list.size(); i++) {
                    // Clears both unit flags on the list that becomes the tactful data.
                    list.get(i).setKmAchieved(0);
                    list.get(i).setMiAchieved(0);
                }
                trajectoryModel.getFlagEntities(true);
                // Set before the model is emitted, because initTraceOptions later reads it for
                // smoothing and point reduction.
                trajectoryModel.setOptimization(isOptimization);
                trajectoryModel.setTactfulDataList(list);
                trajectoryModel.setFlagDataList();
                emitter.onNext(trajectoryModel);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TrajectoryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so destory can stop a load that is still running.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(TrajectoryModel trajectoryModel) {
                        // Loads the sport again on the main thread, only to pass its type to the
                        // drawing method.
                        SportEntity sportEntity = DbManager.getDaoSession().getSportEntityDao().load(sportId);
                        // isDynamic selects the animated trace over the static polyline.
                        if (isDynamic) {
                            pathDynamicSmoothLine(baiduMap, markerNum, activity, trajectoryModel, trackGradation, finallyShowDistanceFlag, moveTrack, sportEntity.getType());
                        } else {
                            pathSmoothLine(baiduMap, activity, trajectoryModel, trackGradation, finallyShowDistanceFlag, simplify, sportEntity.getType());
                        }
                    }

                    // Errors from the load end here, without any change to the map or any
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * @des 动态轨迹
     */
    public void pathDynamicSmoothLine(BaiduMap baiduMap, int markerNum, Activity activity, TrajectoryModel trajectoryModel, boolean trackGradation, boolean finallyShowDistanceFlag, boolean moveTrack, int sportType) {
        // Needs at least five points. A shorter list returns before any state or map change.
        List<LatLngEntity> latLngEntityFlagList = trajectoryModel.getTactfulDataList();
        if (latLngEntityFlagList == null || latLngEntityFlagList.size() < 5) return;
        // Stored for the trace callbacks, which run later and receive only positions.
        this.mBaiduMap = baiduMap;
        this.mMarkerNum = markerNum;
        this.mActivity = activity;
        this.latLngList = new ArrayList<>();
        this.entities = latLngEntityFlagList;
        this.finallyShowDistanceFlag = finallyShowDistanceFlag;
        this.moveTrack = moveTrack;
        // Drops markers still pending from a previous animation.
        this.markerLatLngList.clear();
        // Cancels delayed steps from an earlier drawing so they do not run against the new state.
        if (rxTimerUtil != null) rxTimerUtil.cancelTimer();
        List<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < latLngEntityFlagList.size(); i++) {
            double latitude = latLngEntityFlagList.get(i).getLatitude();
            double longitude = latLngEntityFlagList.get(i).getLongitude();
            latLngList.add(new LatLng(latitude, longitude));
        }
        float totalDistance = trajectoryModel.getTotalDistance();
        boolean km = StringUtils.equals("km",
                SharedPreferencesUtil.getInstance().getLabelDistance());
        // Length in km, used first for the zoom-tolerance threshold whatever the display unit.
        // E.g. 12 km gives 12 > 9, so the range becomes 0.052.
        float jlCount = totalDistance / 1000;

        if (jlCount > 9) {
            mapZoomFactorRange = 0.052;
        }

        if (!km) {
            // Converts to miles, e.g. 16093.4 m gives 10.
            jlCount = totalDistance / 1609.34f;
        }

        // Animation length comes from bands in the display unit. E.g. 8 km gives 8000 ms in km
        // mode, but ≈ 4.97 mi gives 5000 ms in mile mode.
        if (jlCount < 1) {
            duration = 2000;
        } else if (jlCount >= 1 && jlCount < 2) {
            duration = 3000;
        } else if (jlCount >= 2 && jlCount < 5) {
            duration = 5000;
        } else if (jlCount >= 5 && jlCount < 10) {
            duration = 8000;
        } else if (jlCount >= 10 && jlCount < 20) {
            duration = 12000;
        } else if (jlCount >= 20) {
            duration = 15000;
        }

        // Counts every flagged point, including ones skipped below, so each label keeps its true
        // distance number.
        int mark = 0;
        //收集距离标记
        for (int i = 0; i < latLngEntityFlagList.size(); i++) {
            LatLngEntity latLngEntity = latLngEntityFlagList.get(i);
            LatLng latLngRead = new LatLng(latLngEntity.getLatitude(), latLngEntity.getLongitude());
            if (km) {
                if (latLngEntity.getKmAchieved() == 1) {
                    mark++;
                    // For sport type 17 over 10 units, only every fifth mark is kept, e.g. 23 km
                    // yields markers 5, 10, 15 and 20.
                    if (jlCount <= 10 || sportType != 17) {
                        markerLatLngList.add(new MapMarkerModel(latLngRead.latitude, latLngRead.longitude, mark));
                    } else {
                        if (mark % 5 == 0)
                            markerLatLngList.add(new MapMarkerModel(latLngRead.latitude, latLngRead.longitude, mark));
                    }
                }
            } else {
                if (latLngEntity.getMiAchieved() == 1) {
                    mark++;
                    if (jlCount <= 10 || sportType != 17) {
                        markerLatLngList.add(new MapMarkerModel(latLngRead.latitude, latLngRead.longitude, mark));
                    } else {
                        if (mark % 5 == 0)
                            markerLatLngList.add(new MapMarkerModel(latLngRead.latitude, latLngRead.longitude, mark));
                    }
                }
            }
        }

        // Removes the previous trace and all overlays before drawing again.
        if (mTraceOverlay != null) {
            mTraceOverlay.clear();
        }
        baiduMap.clear();
        // Bounds of the whole route, whose centre is used as the first camera target in the
        // non-moving branch.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latLngList);
        LatLngBounds latLngBounds = builder.build();
        // Timeline for the moving camera: pan to the start over 300 ms. At 300 ms, add the start
        // and moving markers and ask showMoveTrack for the overlay, which adds it 500 ms later.
        // The start callback fires at 600 ms.
        if (moveTrack) {
            MapStatus ms = new MapStatus.Builder().target(latLngList.get(0)).build();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms), 300);
            rxTimerUtil.timer(300, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    upDataMapZoomFactor(baiduMap);
                    if (callback != null) {
                        rxTimerUtil.timer(300, new RxTimerUtil.RxAction() {
                            @Override
                            public void action(long number) {
                                // The second argument is 500 here. showMoveTrack adds the overlay
                                // 500 ms after it is called, and the other branch passes 0.
                                callback.onTrackAnimationStart(duration, 500);
                            }
                        });
                    }
                    //绘制起点
                    if (latLngList.size() > 0) {
                        // The size check repeats the guarantee from the start of the method, which
                        // already returned for fewer than five points.
                        baiduMap.addOverlay(new MarkerOptions().position(latLngList.get(0)).zIndex(zIndexStartEndMarker).animateType(MarkerOptions.MarkerAnimateType.grow).icon(BitmapDescriptorFactory.fromView(createMarker(0, R.mipmap.ic_gps_outset))));
                    }
                    //绘制动点
                    carMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().flat(true).anchor(0.5f, 0.5f).position(latLngList.get(0)).zIndex(zIndexCar).animateType(MarkerOptions.MarkerAnimateType.grow).icon(BitmapDescriptorFactory.fromView(createMarker(0, R.mipmap.ic_gps_center))));
                    // The moving marker already exists at this point, because
                    // onTraceUpdatePosition moves it as soon as the trace runs.
                    showMoveTrack(baiduMap, latLngList, trackGradation, colorList);
                }
            });
        } else {
            // Timeline for the fixed camera: centre now, fit the route at 100 ms, add the start
            // and moving markers at 1000 ms, then start the callback and trace at 1500 ms.
            MapStatus mapStatus = new MapStatus.Builder().target(latLngBounds.getCenter()).build();
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            upDataMapZoomFactor(baiduMap);
            rxTimerUtil.timer(100, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    // Fits without animation.
                    adjustMapToShowPolyline(baiduMap, latLngList, false, 0);
                }
            });
            rxTimerUtil.timer(1000, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    //绘制起点
                    baiduMap.addOverlay(new MarkerOptions().position(latLngList.get(0)).zIndex(zIndexStartEndMarker).animateType(MarkerOptions.MarkerAnimateType.grow).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_outset)));
                    //绘制动点
                    carMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().flat(true).anchor(0.5f, 0.5f).position(latLngList.get(0)).zIndex(zIndexCar).icon(BitmapDescriptorFactory.fromView(createMarker(0, R.mipmap.ic_gps_center))));
                    // The trace starts 500 ms after the markers, so the moving marker exists
                    // before the first position update.
                    rxTimerUtil.timer(500, new RxTimerUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            if (callback != null) {
                                callback.onTrackAnimationStart(duration, 0);
                            }
                            // The trace overlay reports to this object through the
                            // TraceAnimationListener methods below.
                            showTrack(baiduMap, latLngList, trackGradation, colorList);//绘制轨迹
                        }
                    });
                }
            });
        }
    }

    /**
     * @des 展现动轨迹动画
     * @params [baiduMap, latLngList, trackGradation, colorList]
     */
    private void showTrack(BaiduMap baiduMap, List<LatLng> latLngList, boolean trackGradation, List<Integer> colorList) {
        // Passes this object as listener, so position, update and finish events arrive in the
        // methods below.
        TraceOptions traceOptions = initTraceOptions(latLngList, trackGradation, colorList);
        mTraceOverlay = baiduMap.addTraceOverlay(traceOptions, this);
    }

    /**
     * @des 轨迹移动
     */
    private void showMoveTrack(BaiduMap baiduMap, List<LatLng> latLngList, boolean trackGradation, List<Integer> colorList) {
        // Same options as showTrack, except that track movement is turned on.
        TraceOptions traceOptions = initTraceOptions(latLngList, trackGradation, colorList);
        // 开启轨迹移动
        traceOptions.setTrackMove(true);
        // Adds the overlay 500 ms later. mTraceOverlay is assigned only when this fires, so until
        // then it still refers to the previous overlay or null.
        rxTimerUtil.timer(500, new RxTimerUtil.RxAction() {
            @Override
            public void action(long number) {
                // MapUtils.this is needed because plain this would be the anonymous RxAction.
                mTraceOverlay = baiduMap.addTraceOverlay(traceOptions, MapUtils.this);
            }
        });
    }

    /**
     * @des 根据当前缩放等级更新放大系数
     * @params [baiduMap]
     */
    private void upDataMapZoomFactor(BaiduMap baiduMap) {
        // Until a trace overlay exists, this keeps the previous tolerance.
        if (mTraceOverlay == null || baiduMap == null) return;
        MapStatus mapStatus = baiduMap.getMapStatus();
        // A higher zoom gives a smaller tolerance, e.g. range 0.01 at zoom 15 gives 0.01 / 225 ≈
        // 0.000044 degrees.
        mapZoomFactor = mapZoomFactorRange / (mapStatus.zoom * mapStatus.zoom);
    }

    /**
     * @des 初始化动轨迹数据
     * @params [latLngList]
     */
    private TraceOptions initTraceOptions(List<LatLng> latLngList, boolean trackGradation, List<Integer> colorList) {
        // Smoothing and point reduction follow the trajectoryModel field set by getPathDrawLine.
        TraceOptions traceOptions = new TraceOptions();
        //设置轨迹点
        traceOptions.points(latLngList);
        //关闭轨迹移动
        traceOptions.setTrackMove(false);
        //设置轨迹线宽
        traceOptions.width(ConvertUtils.dp2px(2));
        //定位小车旋转开关
        traceOptions.setRotateWhenTrack(false);
        //定位小车移动开关
        traceOptions.setPointMove(false);
        //设置进行数据平滑开关
        traceOptions.setDataSmooth(trajectoryModel.isOptimization());
        //轨迹绽放
        traceOptions.setTrackBloom(false);
        //触发轨迹动画
        traceOptions.animate(true);
        // duration must already be set. pathDynamicSmoothLine sets it before scheduling the steps
        // that reach this.
        traceOptions.animationTime(this.duration);
        traceOptions.animationType(TraceOptions.TraceAnimateType.TraceOverlayAnimationEasingCurveLinear);
        //设置数据抽稀开关
        traceOptions.setDataReduction(trajectoryModel.isOptimization());
        traceOptions.color(Color.parseColor("#32E308"));
        return traceOptions;
    }

    /**
     * Does nothing before an overlay exists.
     */
    public void pauseAnimator() {
        if (mTraceOverlay != null) mTraceOverlay.pause();
    }

    /**
     * Resumes only an overlay that is paused.
     */
    public void resumeAnimator() {
        if (mTraceOverlay != null && mTraceOverlay.isOnPause()) mTraceOverlay.resume();
    }

    @Override
    public void onTraceAnimationUpdate(int i) {
    }

    /**
     * @des 动点位置更新，到达距离标记附近时显示标记
     * @params [latLng]
     */
    @Override
    public void onTraceUpdatePosition(LatLng latLng) {
        // Moves the marker, then looks for the first pending marker inside a square of
        // ±mapZoomFactor in both latitude and longitude. E.g. with 0.00004, a latitude gap of
        // 0.00003 and a longitude gap of −0.00001 is a hit.
        carMarker.setPosition(latLng);
        if (markerLatLngList.size() > 0) {
            upDataMapZoomFactor(mBaiduMap);
            for (MapMarkerModel mapMarkerModel : markerLatLngList) {
                // The tolerance is in degrees on both axes, so it covers a shorter east-west
                // distance away from the equator.
                if ((latLng.latitude - mapMarkerModel.getLat() < mapZoomFactor) && (latLng.latitude - mapMarkerModel.getLat() > -1 * mapZoomFactor) && (latLng.longitude - mapMarkerModel.getLng() < mapZoomFactor) && (latLng.longitude - mapMarkerModel.getLng() > -1 * mapZoomFactor)) {
                    showDistanceMarker(mapMarkerModel.getFlagNumber());
                    // showDistanceMarker has just removed items from markerLatLngList. Breaking
                    // here keeps the for-each from continuing over the modified list, which would
                    // throw ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    /**
     * Set from markerNum. The end marker is drawn at the finish only when it is above 1.
     */
    private int mMarkerNum;

    /**
     * Set during the load when any point reached a distance mark in the current unit, and passed
     * to onTrackAnimationFinish.
     */
    private boolean hasDistanceLatLng = false;

    /**
     * @des 动画结束
     */
    @Override
    public void onTraceAnimationFinish() {
        // The last entry carries the highest number, since marks are added in increasing order.
        // Passing it shows every marker still pending.
        if (markerLatLngList.size() > 0) {
            showDistanceMarker(markerLatLngList.get(markerLatLngList.size() - 1).getFlagNumber());
        }
        // Removes the moving marker, so after the finish only start, end and distance markers
        // remain.
        if (carMarker != null) carMarker.remove();
        // The end marker is drawn only when markerNum is above 1.
        if (mMarkerNum > 1 && latLngList.size() > 0) {
            //绘制终点
            mBaiduMap.addOverlay(new MarkerOptions().position(latLngList.get(latLngList.size() - 1)).zIndex(zIndexStartEndMarker).animateType(MarkerOptions.MarkerAnimateType.grow).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_finish)));
        }
        // Moving camera: wait 500 ms, frame the route over 500 ms, then 1000 ms later hide the
        // flags if required and report. Otherwise frame now and report after 500 ms.
        if (moveTrack) {
            rxTimerUtil.timer(500, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    adjustMapToShowPolyline(mBaiduMap, latLngList, true, 500);
                    rxTimerUtil.timer(1000, new RxTimerUtil.RxAction() {
                        @Override
                        public void action(long number) {
                            if (!finallyShowDistanceFlag) {
                                setBaiduMarkerVisible(false);
                            }
                            if (callback != null) callback.onTrackAnimationFinish(hasDistanceLatLng);
                        }
                    });
                }
            });
        } else {
            adjustMapToShowPolyline(mBaiduMap, latLngList, true, 500);
            rxTimerUtil.timer(500, new RxTimerUtil.RxAction() {
                @Override
                public void action(long number) {
                    if (!finallyShowDistanceFlag) {
                        setBaiduMarkerVisible(false);
                    }
                    if (callback != null) callback.onTrackAnimationFinish(hasDistanceLatLng);
                }
            });

        }
    }

    /**
     * @des 调整地图显示范围以完整显示轨迹
     * @params [baiduMap, points, enableAnimate, animateDuration]
     */
    public void adjustMapToShowPolyline(BaiduMap baiduMap, List<LatLng> points, boolean enableAnimate, int animateDuration) {
        // 计算包含所有点的范围
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Fits every point into view inside the four padding values. The tolerance is updated
        // right after the new map status is set.
        builder.include(points);
        if (enableAnimate) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(builder.build(), this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding), animateDuration);
        } else {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(builder.build(), this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding));
        }
        upDataMapZoomFactor(baiduMap);
    }

    /**
     * @des 显示距离标志Marker
     * @params [mark]
     */
    private void showDistanceMarker(int mark) {
        // Draws every pending marker numbered at or below mark and removes it from the list. E.g.
        // mark 3 draws 1, 2 and 3 and leaves 4, so a marker passed without detection still
        // appears.
        for (Iterator<MapMarkerModel> iterator = markerLatLngList.iterator(); iterator.hasNext(); ) {
            MapMarkerModel item = iterator.next();
            if (item.getFlagNumber() <= mark) {
                View view = mActivity.getLayoutInflater().inflate(R.layout.public_custom_marker, null);
                TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
                tvDistance.setText(String.valueOf(item.getFlagNumber()));
                MarkerOptions option = new MarkerOptions()
                        .zIndex(zIndexDistanceMarker)
                        .position(new LatLng(item.getLat(), item.getLng()))
                        .icon(BitmapDescriptorFactory.fromView(view));
                distanceFlagMarkers.add(mBaiduMap.addOverlay(option.zIndex(zIndexDistanceMarker)));
                iterator.remove();
            }
        }
    }

    /**
     * @des 普通路径绘制
     */
    public void pathSmoothLine(BaiduMap baiduMap,
                               Activity activity,
                               TrajectoryModel trajectoryModel,
                               boolean trackGradation,
                               boolean showDistanceFlag,
                               boolean simplify,
                               int sportType) {
        // Draws everything at once. There is no size check here, and latLngList.get(0) below needs
        // at least one point.
        List<LatLngEntity> latLngEntities = trajectoryModel.getTactfulDataList();

        this.mActivity = activity;
        // Clears both lists in place, so references from getLatLngList see the new route.
        distanceFlagMarkers.clear();
        latLngList.clear();
        this.mBaiduMap = baiduMap;
        this.entities = latLngEntities;
        // Removes every overlay, including any earlier trace and markers.
        baiduMap.clear();
        for (int i = 0; i < latLngEntities.size(); i++) {
            double latitude = latLngEntities.get(i).getLatitude();
            double longitude = latLngEntities.get(i).getLongitude();
            latLngList.add(new LatLng(latitude, longitude));
        }
        int mark = 0;
        boolean km = StringUtils.equals("km",
                SharedPreferencesUtil.getInstance().getLabelDistance());
        //画折线
        baiduMap.addOverlay(new PolylineOptions()
                .zIndex(zIndexLine)
                .width(DisplayUtil.dip2px(3))
                .isGradient(false)
                .points(latLngList)
                .color(Color.parseColor("#FF28BB64")));
        // mark counts the flagged points in route order, so labels run 1, 2, 3 with none skipped.
        if (showDistanceFlag) {
            //绘制距离标记
            for (int i = 0; i < latLngEntities.size(); i++) {
                LatLngEntity latLngEntity = latLngEntities.get(i);
                if (km) {
                    if (latLngEntity.getKmAchieved() == 1) {
                        mark++;
                        View view = activity.getLayoutInflater().inflate(R.layout.public_custom_marker, null);
                        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
                        tvDistance.setText(String.valueOf(mark));
                        MarkerOptions option = new MarkerOptions()
                                .zIndex(zIndexDistanceMarker)
                                .position(new LatLng(latLngEntity.getLatitude(), latLngEntity.getLongitude()))
                                .icon(BitmapDescriptorFactory.fromView(view));
                        distanceFlagMarkers.add(baiduMap.addOverlay(option));
                    }
                } else {
                    if (latLngEntity.getMiAchieved() == 1) {
                        mark++;
                        View view = activity.getLayoutInflater().inflate(R.layout.public_custom_marker, null);
                        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
                        tvDistance.setText(String.valueOf(mark));
                        MarkerOptions option = new MarkerOptions()
                                .zIndex(zIndexDistanceMarker)
                                .position(new LatLng(latLngEntity.getLatitude(), latLngEntity.getLongitude()))
                                .icon(BitmapDescriptorFactory.fromView(view));
                        distanceFlagMarkers.add(baiduMap.addOverlay(option));
                    }
                }
            }
        }
        //绘制起点
        baiduMap.addOverlay(new MarkerOptions().zIndex(zIndexStartEndMarker).position(latLngList.get(0)).icon(BitmapDescriptorFactory.fromView(createMarker(0, R.mipmap.ic_gps_outset))));
        //绘制终点
        baiduMap.addOverlay(new MarkerOptions().zIndex(zIndexStartEndMarker).position(latLngList.get(latLngList.size() - 1)).icon(BitmapDescriptorFactory.fromView(createMarker(0, R.mipmap.ic_gps_finish))));
        // Framing is immediate, with no animation.
        adjustMapToShowPolyline(baiduMap, latLngList, false, 0);
    }

    /**
     * @des 自定义Marker
     * @params [distance, image]
     */
    private View createMarker(int distance, int image) {
        // A distance of 0 hides the label, and every call in this class passes 0. An image of 0
        // keeps the layout's own image.
        View view = mActivity.getLayoutInflater().inflate(R.layout.public_custom_marker, null);
        TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
        ImageView tvImage = (ImageView) view.findViewById(R.id.iv_image);
        if (distance > 0) {
            tvDistance.setText(String.valueOf(distance));
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        if (image != 0) {
            tvImage.setImageResource(image);
        }
        return view;
    }

    /**
     * @des 计算轨迹总距离
     * @params [latLngList]
     */
    public static double calculateDistance(List<LatLng> latLngList) {
        // Returns the length in metres, and 0 for a null list or one with fewer than two points.
        double distance = 0;
        if (latLngList != null && latLngList.size() >= 2) {
            for (int i = 0; i < latLngList.size() - 1; i++) {
                distance += DistanceUtil.getDistance(latLngList.get(i), latLngList.get(i + 1));
            }
        }
        return distance;
    }

    /**
     * Walks the asset tree recursively. A non-empty listing is taken as a directory and recreated
     * under newPath, and an empty listing is copied as a file in 1024-byte chunks. Failures are
     * logged, not thrown. Each call closes only the streams it opened itself.
     */
    public void copyFilesAssets(Context context, String oldPath, String newPath) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // 获取Assets中的目录列表
            String[] assetFiles = context.getAssets().list(oldPath);
            for (int i = 0; i < assetFiles.length; i++) {
                Log.e(tag, "copyFilesFassets: " + assetFiles[i]);
            }
            if (assetFiles.length > 0) {//如果是目录
                new File(newPath).mkdirs();
                for (String fileName : assetFiles) {
                    copyFilesAssets(context, oldPath + File.separator + fileName, newPath + File.separator + fileName);
                }
            } else {//如果是文件
                inputStream = context.getAssets().open(oldPath);
                outputStream = new FileOutputStream(new File(newPath));
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            }
        } catch (Exception e) {
            Log.e(tag, "Copy custom style file failed", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e(tag, "Close stream failed", e);
            }
        }
    }

    //====================================拐点(两点确定一条直线)=====================================

    public static double calculateDistanceToLine(LatLng point, LatLng pointA, LatLng pointB) {
        // Works in plain degree space, with longitude as x and latitude as y. It returns the
        // distance from point to its foot on line AB in degrees, not metres.
        double[] perpendicularPoint = calculatePerpendicularPoint(point, pointA, pointB);
        final LatLng latLng = new LatLng(perpendicularPoint[0], perpendicularPoint[1]);
        return calculateDistance(latLng, point);
    }

    private static double[] calculatePerpendicularPoint(LatLng point, LatLng pointA, LatLng pointB) {
        double x1 = pointA.longitude;
        double y1 = pointA.latitude;
        double x2 = pointB.longitude;
        double y2 = pointB.latitude;
        double x0 = point.longitude;
        double y0 = point.latitude;

        // E.g. A(0, 0), B(1, 1) and P with longitude 1 and latitude 0: k = 1, xk = (0 + 0 + 1) / 2
        // = 0.5 and yk = 0.5. The distance is √0.5 ≈ 0.707 degrees.
        double k = (y2 - y1) / (x2 - x1); // 直线AB的斜率
        double xk = (k * k * x1 + k * (y0 - y1) + x0) / (k * k + 1);
        double yk = k * (xk - x1) + y1;

        // The order matches the LatLng(latitude, longitude) constructor used by the caller.
        return new double[]{yk, xk}; // 返回 [纬度, 经度]
    }

    private static double calculateDistance(LatLng point1, LatLng point2) {
        double x1 = point1.longitude;
        double y1 = point1.latitude;
        double x2 = point2.longitude;
        double y2 = point2.latitude;

        double deltaX = x2 - x1;
        double deltaY = y2 - y1;

        // Plain Euclidean distance in degrees, unlike the public list overload, which returns
        // metres from DistanceUtil.
        return Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * Cancels pending timer steps and a running database load.
     */
    public void destory() {
        if (rxTimerUtil != null) rxTimerUtil.cancelTimer();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * fileName is joined directly in front of customStyleFileName to form the asset path. The
     * whole asset is read into one buffer and written over any existing copy in the files
     * directory.
     */
    private String getCustomStyleFilePath(Context context, String customStyleFileName, String fileName) {
        FileOutputStream out = null;
        InputStream is = null;
        String parentPath = null;
        try {
            is = context.getAssets().open(fileName + customStyleFileName);
            byte[] b = new byte[is.available()];
            is.read(b);
            parentPath = context.getFilesDir().getAbsolutePath();
            File file = new File(parentPath + "/" + customStyleFileName);
            // Deletes the old copy so the new file holds only the current asset's bytes.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            out = new FileOutputStream(file);
            out.write(b);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                // A failed close returns null. A failed read or write is only logged, and the
                // method still returns the computed path.
                return null;
            }
        }
        return parentPath + "/" + customStyleFileName;
    }

    /**
     * @des 设置距离标志Marker是否显示
     * @params [visible]
     */
    public void setBaiduMarkerVisible(boolean visible) {
        // Applies to every distance overlay recorded in distanceFlagMarkers.
        for (int i = 0; i < distanceFlagMarkers.size(); i++) {
            distanceFlagMarkers.get(i).setVisible(visible);
        }
    }

    public TrajectoryModel getTrajectoryModel() {
        // Creates an empty model on demand, so a caller gets a non-null value even before any
        // load.
        if (trajectoryModel == null) trajectoryModel = new TrajectoryModel();
        return trajectoryModel;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<LatLngEntity> getEntities() {
        return entities;
    }

    /**
     * Returns the live list, which later drawing calls may refill or replace.
     */
    public List<LatLng> getLatLngList() {
        return latLngList;
    }
}
