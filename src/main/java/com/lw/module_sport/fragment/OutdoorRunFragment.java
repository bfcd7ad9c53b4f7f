/*
 * Shows a map centred on the device's position, gates the start of a GPS-tracked outdoor run
 * behind permission, location-service and hint dialogs, and records track points while a run is
 * active. The start button leads through authorize or authorizeHint, a permission request, a GPS
 * provider check and signalWeakHint, which asks the SDK for the sport status. Status values then
 * arrive in onEvent(SportRealTimeStatusEvent), which starts or stops location, or calls startSport
 * to reset the run state and open the "/sport/SportsGps" route. Each LocationEvent recentres the
 * map and feeds saveLocationData, which adds up distance and buffers LatLngEntity rows that are
 * written to the database at most once every 3 seconds. The run state (mSid, mDistance,
 * mLastLat/mLastLng, isPause, isInMotion) is shared by these handlers. A "gps_sport" entity left
 * in the cache at startup opens quitUnexpectedly, which offers to resume or discard that run.
 */
package com.lw.module_sport.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.SportContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.GpsDataEvent;
import com.lw.commonsdk.event.LocationEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.gen.LatLngEntityDao;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.MapUtils;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SensorStepManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.kt.CoordinateUtils;
import com.lw.module_sport.databinding.SportFragmentOutdoorRunBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 户外跑步
 */
public class OutdoorRunFragment extends BaseRequestFragment<SportFragmentOutdoorRunBinding, SportContract.Presenter> implements SportContract.View {

    // 地图
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;
    private MapUtils mMapUtils;
    // 当前定位城市
    private String mCity;
    // 上次位置点数据保存时间
    private long mLastLocationTime;
    /**
     * Time of the last accepted startSport call; a call within 1000 ms of it is dropped.
     */
    private long mLastTime;
    private int mInterval = 2000;
    /**
     * These values are handed once to MapUtils.setLocationStyle in initialize; the three gesture
     * flags start false.
     */
    private boolean mShowLocation = true;
    private int mStrokeWidth = 0;
    private boolean isEnabled = true;
    private boolean isZoom = false;
    private boolean isScroll = false;
    private boolean isRotate = false;
    /**
     * Zoom level used both for the initial map style and for every recentring after a fix.
     */
    private int mZoomLevel = 18;
    /**
     * Previous fix in the same coordinates as the incoming Location; 0/0 means no previous fix, so
     * the next fix only seeds them and adds no distance.
     */
    private double mLastLat, mLastLng;
    /**
     * Converts the BD09 coordinates of each fix to WGS84 before a track point is stored.
     */
    private CoordinateUtils mCoordinateUtils;
    // 定位
    private LocationClient mLocationClient = null;
    private BDAbstractLocationListener mBDAbstractLocationListener;
    private LocationClientOption mLocationOption = null;
    private RxPermissions mRxPermissions;
    private LocationManager mLocationManager;
    /**
     * Permission set requested by authorize, chosen by API level in initialize.
     */
    private String[] mPermissionStr;
    /**
     * Set after the user denies location in getPermissions, so onResume does not show the hint
     * again; onPause clears it.
     */
    private boolean isPrompt;
    /**
     * Track points of the current run waiting to be written. Each flush writes the whole list, and
     * the list is emptied only when a stop status (0) arrives.
     */
    private List<LatLngEntity> mLatLngEntities;
    private LatLngEntityDao mLatLngEntityDao;
    /**
     * Number of kilometre and mile milestones already flagged on stored points. The presenter's
     * isAchieved compares the distance against these counts.
     */
    private int mKmAchieveNum = 0;
    private int mMiAchieveNum = 0;
    /**
     * Id of the current run, taken from the start time in milliseconds; 0 means no run, which
     * stops any distance from being added.
     */
    private long mSid;
    /**
     * Accumulated run distance in metres, from DistanceUtil segments.
     */
    private double mDistance;
    /**
     * Sport type stamped on the next SportEntity; updated by RefreshEvent type 18.
     */
    private int mSportType = 1;
    private SportEntity mSportEntity;
    /**
     * One event object reused for every distance update posted on EventBus.
     */
    private GpsDataEvent mGpsDataEvent;
    /**
     * Both flags must allow it (not paused, in motion) before saveLocationData records anything.
     */
    private boolean isPause;
    private boolean isInMotion;
    // 弹窗
    private CustomPopupWindow mCustomPopupWindow;
    private CustomPopupWindow mPermissionsHintPopupWindow;
    private CustomPopupWindow mAuthorizePopupWindow;
    private CustomPopupWindow mQuitUnexpectedlyPopupWindow;
    private CustomPopupWindow mSignalPopupWindow;
    private CustomPopupWindow mAuthorizeGuidePopupWindow;
    // 权限说明弹窗
    private String psInstructionsTitle, psInstructionsContent;
    /**
     * Read from preferences in initialize and refreshed on every ConnectedStateEvent.
     */
    private int mSdkType;

    @Override
    protected SportFragmentOutdoorRunBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return SportFragmentOutdoorRunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The map's child views are padded by index; if the view has fewer children, the exception
        // is ignored and the defaults stay.
        mMapUtils = new MapUtils();
        mMapView = mBinding.mapView;
        try {
            mMapView.getChildAt(1).setPadding(0, 0, 0, -50);
            mMapView.getChildAt(2).setPadding(100, 0, 0, -400);
        } catch (Exception ignored) { }
        // The custom style file is resolved from the assets directory and must be set before the
        // style is enabled.
        final String path = TorreVikUtil.getAssetFileDir(TorreVikApplication.getInstance(), "custom_map_style.sty");
        mMapView.setMapCustomStylePath(path);
        mMapView.setMapCustomStyleEnable(true);
        mCoordinateUtils = new CoordinateUtils();
        mBaiduMap = mMapView.getMap();
        // Applies the zoom and disables zoom, scroll and rotate gestures, since all three flags
        // are false.
        mMapUtils.setLocationStyle(mBaiduMap, mMapView, mZoomLevel, isZoom, isScroll, isRotate);
        mRxPermissions = new RxPermissions(this);
        mLatLngEntities = new ArrayList<>();
        // DAO used by saveLocationData to persist buffered track points.
        mLatLngEntityDao = DbManager.getDaoSession().getLatLngEntityDao();
        mGpsDataEvent = new GpsDataEvent();
        psInstructionsTitle = StringUtils.getString(R.string.public_permission_instruction);
        psInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_body_activity_info);
        // The Chinese-language note below sets the request so that a single denied permission
        // makes the combined result false.
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();

        // On Android 10, background location and activity recognition are requested too. On Android
        // 11 and above, only activity recognition is added, as background location cannot be
        // requested together with foreground location.
        // A denial of any one of these makes the combined result false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mPermissionStr = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACTIVITY_RECOGNITION  // 传感器权限
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mPermissionStr = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,  // android 10 需要后台权限
                    Manifest.permission.ACTIVITY_RECOGNITION  // 传感器权限
            };
        } else {
            // Below Android 10 only location is requested, because ACTIVITY_RECOGNITION is a
            // runtime permission only from Android 10 onward.
            mPermissionStr = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }

        // 是否有运动未保存
        mSportEntity = CacheDoubleUtils.getInstance().getParcelable("gps_sport", SportEntity.CREATOR);
        // Support config 38 decides whether the navigation-destination entry is shown at all.
        LogUtils.d("是否支持js应用：" + SdkManager.getInstance().isSupportConfig(38));
        if (SdkManager.getInstance().isSupportConfig(38)){
            // A destination cached by the destination search shows the finish icon and its name;
            // without one, the search prompt is shown.
            PoiInfo poiInfo = CacheDoubleUtils.getInstance().getParcelable("navigation_destination", PoiInfo.CREATOR);
            if (poiInfo != null) {
                mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_finish);
                mBinding.included.tvGpsNavigation.setText(poiInfo.name);
            } else {
                mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_search);
                mBinding.included.tvGpsNavigation.setText(R.string.public_search_destination);
            }
        } else {
            // When config 38 is unsupported, the background, icon and label of the navigation
            // entry are all hidden.
            mBinding.included.viewBg.setVisibility(View.GONE);
            mBinding.included.ivGpsNavigation.setVisibility(View.GONE);
            mBinding.included.tvGpsNavigation.setVisibility(View.GONE);
        }

        // A SportEntity still cached under "gps_sport" means a run was not saved, so the user is
        // asked whether to continue it.
        if (mSportEntity != null) {
            quitUnexpectedly();
        }

        // Taps within 3000 ms are ignored. Once the user has authorised before, the request goes
        // straight to authorize; otherwise the explanation popup comes first.
        ClickUtils.applySingleDebouncing(mBinding.included.ivStartSport,3000,(v) -> {
            if (SharedPreferencesUtil.getInstance().isAuthorize()) {
                authorize();
            } else {
                authorizeHint();
            }
        });


        // Opens destination search for the current city. mCity stays null until the first
        // successful fix in startLocationService.
        ClickUtils.applySingleDebouncing(mBinding.included.viewBg,3000,(v) -> ARouter.getInstance().build("/sport/SportsNavigationDestination")
                .withString("navigation_city", mCity)
                .navigation());

    }

    // 如果用户接受权限，则不再询问；
    // 如果拒绝, 如果用户此次选择不再询问，则出现永久拒绝；
    // 如果之后想接受权限，需要到App的信息里手动开启；
    private void authorize() {
        // 权限说明
        showPermissionsInstructionsPopup(psInstructionsTitle, psInstructionsContent, null);
        // The instructions popup stays up while the system dialog is open and is dismissed when
        // the result arrives. Errors from the request are swallowed.
        mRxPermissions.request(mPermissionStr)
                .subscribe(granted -> {
                    dismissPermissionsInstructionsPopup();
                    if (granted) {
                        // Even with permission granted, the GPS provider must be enabled;
                        // otherwise the location-service dialog (type 10) is shown.
                        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        if (ok) {
                            // While the SDK is syncing data, starting is refused with a toast and
                            // the authorised flag is left unchanged.
                            if (SdkManager.getInstance().isSyncData()) {
                                ToastUtils.showLong(R.string.public_sync_data_start_exercise_later);
                            } else {
                                // Remembered so later taps on the start button skip the
                                // explanation popup.
                                SharedPreferencesUtil.getInstance().setAuthorize(true);
                                signalWeakHint();
                            }
                        } else {
                            gpsHintPopupWindows(10);
                        }
                    } else {
                        // On a denial the tip dialog's confirm opens the app's settings page. From
                        // Android 10 an extra tip id is passed, matching the extra permissions
                        // requested there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            showPermissionsTipDialog(new int[]{2, 7}, new Callback() {
                                @Override
                                public void onDialogConfirm() {
                                    PermissionUtilSetting.openAppDetailSetting(getActivity());
                                }
                            });
                        } else {
                            showPermissionsTipDialog(new int[]{2}, new Callback() {
                                @Override
                                public void onDialogConfirm() {
                                    PermissionUtilSetting.openAppDetailSetting(getActivity());
                                }
                            });
                        }
                    }
                }, throwable -> { });
    }

    /**
     * 运动传感器权限
     */
    private void authorizeSensor () {
        // Runs only on Android 10 and above; on older versions the method does nothing. startSport
        // calls it only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mRxPermissions.request(Manifest.permission.ACTIVITY_RECOGNITION)
                    .subscribe(granted -> {
                        dismissPermissionsInstructionsPopup();
                        if (granted) {
                            // isInMotion is set before navigating, so LocationEvents that arrive
                            // are recorded as soon as the run screen opens.
                            isInMotion = true;
                            ARouter.getInstance().build("/sport/SportsGps")
                                    .withParcelable("sport_entity", mSportEntity)
                                    .navigation();
                        } else {
                            // If activity recognition is denied, the run is not opened and the tip
                            // dialog offers the app settings.
                            showPermissionsTipDialog(new int[]{8}, new Callback() {
                                @Override
                                public void onDialogConfirm() {
                                    PermissionUtilSetting.openAppDetailSetting(getActivity());
                                }
                            });
                        }
                    }, throwable -> { });
        }
    }


    /**
     * Called from onResume when fine location is missing. isPrompt keeps it from nagging again
     * until the next onPause.
     */
    public void getPermissions() {
        if (!isPrompt) {
            mPermissionsHintPopupWindow = CustomPopupWindow.builder()
                    .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                    .customListener(view -> {
                        TextView mMessage = view.findViewById(R.id.tv_message);
                        TextView mOk = view.findViewById(R.id.tv_ok);
                        mMessage.setText(StringUtils.getString(R.string.public_permission_instructions_location));
                        mOk.setText(R.string.public_authorization);
                        mOk.setOnClickListener(v -> {
                            mPermissionsHintPopupWindow.dismiss();
                            // requestEachCombined emits a single Permission that covers both
                            // location permissions.
                            mRxPermissions.requestEachCombined(
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(permission -> {
                                        LogUtils.d("用户拒绝权限:" + permission.granted + "有权限被拒绝：" + permission.shouldShowRequestPermissionRationale);
                                        // A rationale flag of false after a denial means the user
                                        // chose not to be asked again, so the app settings page is
                                        // opened instead.
                                        if (!permission.granted) {
                                            // Denied permission without ask never again
                                            if (permission.shouldShowRequestPermissionRationale) {
                                                //用户拒绝权限
                                                isPrompt = true;
                                            } else {
                                                // Denied permission with ask never again
                                                // Need to go to the settings
                                                //用户选择,不在提醒;
                                                isPrompt = true;
                                                PermissionUtilSetting.openAppDetailSetting(getActivity());
                                            }
                                        }
                                    }, throwable -> { });
                        });
                    })
                    .isFocus(false)
                    .isOutsideTouch(false)
                    .isHeightWrap(false)
                    .isWidthWrap(false)
                    .build();

            if (mPermissionsHintPopupWindow.isShowing()){
                return;
            }
            mPermissionsHintPopupWindow.show();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // MapView needs its own state saved alongside the fragment's.
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        // The SDK type is re-read on every connection change. State 0 also hides the navigation
        // entry, while other states leave it as it is.
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        if (event.getState() == 0) {
            mBinding.included.viewBg.setVisibility(View.GONE);
            mBinding.included.ivGpsNavigation.setVisibility(View.GONE);
            mBinding.included.tvGpsNavigation.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderGpsSignal(int signal) {
        // Signal -1 and 0 show the GPS label with the two lowest icons; 1 and 2 hide it with the
        // higher icons; any other value changes nothing.
        if (mBinding.included.ivSignal == null) return;
        switch (signal) {
            case -1:
                mBinding.included.tvGps.setVisibility(View.VISIBLE);
                mBinding.included.ivSignal.setImageResource(R.mipmap.ic_gps_signal);
                break;
            case 0:
                mBinding.included.tvGps.setVisibility(View.VISIBLE);
                mBinding.included.ivSignal.setImageResource(R.mipmap.ic_gps_signal1);
                break;
            case 1:
                mBinding.included.tvGps.setVisibility(View.GONE);
                mBinding.included.ivSignal.setImageResource(R.mipmap.ic_gps_signal2);
                break;
            case 2:
                mBinding.included.tvGps.setVisibility(View.GONE);
                mBinding.included.ivSignal.setImageResource(R.mipmap.ic_gps_signal3);
                break;
            default:
                break;
        }
    }

    // 获取GPS权限
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12 comes from the type 10 dialog's settings intent. If GPS is still off on
        // return, the dialog is shown again.
        switch (requestCode) {
            case 12:
                LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (ok) {
                    LogUtils.d("获取到GPS权限查询运动状态");
                } else {
                    gpsHintPopupWindows(10);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        LogUtils.d("--------接受到信息：" + event.getType());
        // Type 18 stores the sport type for the next run; 44 switches the navigation entry on
        // isRefresh; 19 re-runs the config 38 check from initialize.
        switch (event.getType()) {
            case 18: {
                mSportType = event.getSportType();
            }
            break;
            case 44: {
                if (event.isRefresh()){
                    mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_finish);
                    // The refresh path reads the cached destination again to show its name next to
                    // the finish icon.
                    PoiInfo poiInfo = CacheDoubleUtils.getInstance().getParcelable("navigation_destination", PoiInfo.CREATOR);
                    mBinding.included.tvGpsNavigation.setText(poiInfo.name);
                } else {
                    mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_search);
                    mBinding.included.tvGpsNavigation.setText(R.string.public_search_destination);
                }
            }
            break;
            case 19:
                // Unlike initialize, this branch makes the entry visible again, so it can undo an
                // earlier hide after a reconnect.
                if (SdkManager.getInstance().isSupportConfig(38)){
                    mBinding.included.viewBg.setVisibility(View.VISIBLE);
                    mBinding.included.ivGpsNavigation.setVisibility(View.VISIBLE);
                    mBinding.included.tvGpsNavigation.setVisibility(View.VISIBLE);
                    PoiInfo poiInfo = CacheDoubleUtils.getInstance().getParcelable("navigation_destination", PoiInfo.CREATOR);
                    if (poiInfo != null) {
                        mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_finish);
                        mBinding.included.tvGpsNavigation.setText(poiInfo.name);
                    } else {
                        mBinding.included.ivGpsNavigation.setImageResource(R.mipmap.ic_gps_search);
                        mBinding.included.tvGpsNavigation.setText(R.string.public_search_destination);
                    }
                }else {
                    mBinding.included.viewBg.setVisibility(View.GONE);
                    mBinding.included.ivGpsNavigation.setVisibility(View.GONE);
                    mBinding.included.tvGpsNavigation.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportRealTimeStatusEvent event) {
        LogUtils.d("clx", "运动状态：" + event.getSportStatus());
        // Status 0 ends the run, 2 pauses and 3 resumes; 5 starts a run with source 9, 8 and 9
        // start one with source 10, and 7 shows a one-button notice.
        switch (event.getSportStatus()) {
            case 0:
                // 停止(结束运动)
                isInMotion = false;
                stopLocationService();
                // Setting mSid to 0 blocks distance from being added until startSport or a resumed
                // run sets a new id; clearing the last point makes the next fix only seed it.
                mSid = 0;
                mDistance = 0;
                mLastLng = 0;
                mLastLat = 0;
                mLatLngEntities.clear();
                break;
            case 2:
                // 暂停
                isInMotion = false;
                // Pausing keeps mSid, the distance and the buffered points, so status 3 continues
                // the same run.
                stopLocationService();
                isPause = true;
                break;
            case 3:
                // 开始
                isInMotion = true;
                startLocationService();
                isPause = false;
                break;
            case 5:
                startSport(9);
                break;
            case 7:
                gpsHintPopupWindows(7);
                break;
            case 8:
                startSport(10);
                break;
            case 9:
                startSport(10);
                break;
            default:
                break;
        }
    }


    // 接收经纬度
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // A null location is ignored; otherwise the map is recentred first and then the point goes
        // to saveLocationData, which decides whether to record it.
        if (event.getLocation() == null) {
            return;
        }
        LatLng ll = new LatLng(event.getLocation().getLatitude(), event.getLocation().getLongitude());
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(ll.latitude)
                .longitude(ll.longitude)
                .build();
        mBaiduMap.setMyLocationData(locData);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(mZoomLevel);
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(msu);

        saveLocationData(event.getLocation());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The GPS label stays hidden until the presenter's signal report renders it.
        mBinding.included.tvGps.setVisibility(View.GONE);
        LogUtils.d("打开定位服务");
        mMapView.onResume();
        // 定位检测
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions();
        } else {
            startLocationService();
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            mRequestPresenter.gpsSignal(mLocationManager);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isPrompt lets the next onResume show the location hint again.
        isPrompt = false;
        mMapView.onPause();
        LogUtils.d("onPause() 停止定位服务");
        stopLocationService();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop repeats the stop, so location is also stopped when onStop runs without a
        // preceding onPause.
        stopLocationService();
    }

    @Override
    public void onDestroy() {
        // MapView is destroyed before the fragment's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    // 定位
    private void startLocationService() {
        try {
            LogUtils.d("首页可见定位");
            // The privacy agreement flag is set before the client is created, which the location
            // SDK expects.
            LocationClient.setAgreePrivacy(true);
            // Any previous client is unregistered and stopped, so repeated resumes never leave two
            // listeners delivering fixes.
            if (mLocationClient != null && mBDAbstractLocationListener != null) {
                mLocationClient.unRegisterLocationListener(mBDAbstractLocationListener);
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(TorreVikApplication.getInstance());
            mLocationOption = new LocationClientOption();
            // One-shot mode: each start yields a single fix, enough to centre the map and place
            // the start marker.
            mLocationOption.setOnceLocation(true);
            // 可选，是否需要地址信息，默认为不需要，即参数为false
            // 如果开发者需要获得当前点的地址信息，此处必须为true
            mLocationOption.setIsNeedAddress(true);
            mLocationOption.setNeedNewVersionRgc(true);

            // 高精度定位模式
            mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            // 可选，是否使用gps，默认false
            // 使用高精度和仅用设备两种定位模式的，参数必须设置为true
            mLocationOption.setOpenGnss(true);
            // bd09ll coordinates match the map's own system, so the fix can be drawn without
            // conversion.
            mLocationOption.setCoorType("bd09ll");

            mBDAbstractLocationListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    LogUtils.d("首页定位成功:" + location.toString() + "\n状态码：" + location.getLocType());
                    // Three location type codes are treated as a usable fix; all others are only
                    // logged.
                    switch (location.getLocType()) {
                        case 61:
                        case 161:
                        case 66:
                            {
                                Location mLocation = new Location("gps");
                                mLocation.setLongitude(location.getLongitude());
                                mLocation.setLatitude(location.getLatitude());
                                // The fix is stored in preferences as a plain Location with the
                                // "gps" provider name.
                                SharedPreferencesUtil.getInstance().setLocation(mLocation,true);
                                // Clearing first removes the previous start marker, so only one
                                // marker is on the map after each fix.
                                mBaiduMap.clear();
                                // City of the fix, passed to the destination search screen.
                                mCity = location.getCity();
                                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                                MyLocationData locData = new MyLocationData.Builder()
                                        .latitude(ll.latitude)
                                        .longitude(ll.longitude)
                                        .build();
                                mBaiduMap.setMyLocationData(locData);
                                MapStatus.Builder builder = new MapStatus.Builder();
                                builder.target(ll).zoom(mZoomLevel);
                                MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(builder.build());
                                mBaiduMap.animateMapStatus(msu);
                                OverlayOptions options = new MarkerOptions()
                                        .position(ll) // 图标经纬度
                                        .zIndex(12)
                                        .animateType(MarkerOptions.MarkerAnimateType.grow) //marker显示的动画效果
                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_outset));
                                mBaiduMap.addOverlay(options);
                            }
                            break;
                        default:
                            LogUtils.d("定位失败");
                            break;
                    }
                }

                @Override
                public void onLocDiagnosticMessage(int locType, int diagnosticCode, String diagnosticMessage) {
                    super.onLocDiagnosticMessage(locType, diagnosticCode, diagnosticMessage);
                    LogUtils.d("首页定位状态：" + locType + "\n------" + diagnosticCode + "\n-------" + diagnosticMessage);
                }
            };
            mLocationClient.registerLocationListener(mBDAbstractLocationListener);
            mLocationClient.setLocOption(mLocationOption);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is assigned after the client in startLocationService, so a non-null listener
     * implies the client exists. The presenter then drops the GPS status listener.
     */
    private void stopLocationService() {
        if (mBDAbstractLocationListener != null) {
            mLocationClient.unRegisterLocationListener(mBDAbstractLocationListener);
            mLocationClient.stop();
        }
        mRequestPresenter.removeGpsStatusListener(mLocationManager);
    }


    /**
     * @Description: 点、轨迹数据
     */
    private void saveLocationData(Location location) {
        // While paused the last point is not updated either, so the first fix after resuming is
        // measured from the last point before the pause.
        if (isPause || !isInMotion) {
            return;
        }
        // Zero in both coordinates means no previous fix, so no segment is measured.
        if (mLastLng != 0.0 && mLastLat != 0.0) {
            double distance = DistanceUtil.getDistance(new LatLng(mLastLat, mLastLng), new LatLng(location.getLatitude(), location.getLongitude()));
            // A segment counts only between 0.02 and 100 metres and while a run id is set. For
            // example, a 5 m step adds 5, while a 150 m jump is dropped but still becomes the new
            // last point.
            if (distance > 0.02f && mSid != 0 && distance < 100) {
                mDistance += distance;
                // Subscribers receive the total truncated to whole metres, e.g. 1234.7 becomes
                // 1234.
                mGpsDataEvent.setDistance((int) mDistance);
                EventBus.getDefault().post(mGpsDataEvent);
                // The converter takes longitude first, so index 1 is read as latitude and index 0
                // as longitude below; a null result stores 0 for both.
                double[] latLngTran = mCoordinateUtils.bd09ToWGS84(location.getLongitude(), location.getLatitude());
                LatLngEntity entity;
                int kmAchieved = 0;
                int miAchieved = 0;
                // The milestone counts are passed in so the presenter checks the next kilometre or
                // mile. When it reports true, that count grows and this point carries the flag 1.
                if (mRequestPresenter.isAchieved(mDistance, mKmAchieveNum, true)) {
                    mKmAchieveNum++;
                    kmAchieved = 1;
                }
                if (mRequestPresenter.isAchieved(mDistance, mMiAchieveNum, false)) {
                    mMiAchieveNum++;
                    miAchieved = 1;
                }
                entity = new LatLngEntity(System.currentTimeMillis(), mSid, System.currentTimeMillis(), 0,
                        latLngTran != null ? latLngTran[1] : 0,
                        latLngTran != null ? latLngTran[0] : 0,
                        kmAchieved,
                        miAchieved);
                mLatLngEntities.add(entity);
            }
        }
        // 3秒保存一次数据
        if (System.currentTimeMillis() - mLastLocationTime > 3000) {
            if (mLatLngEntities.size() > 0) {
                mLatLngEntityDao.insertOrReplaceInTx(mLatLngEntities);
                mLastLocationTime = System.currentTimeMillis();
            }
        }
        // Updated whether or not the segment was accepted, so a rejected jump resets the reference
        // point.
        mLastLng = location.getLongitude();
        mLastLat = location.getLatitude();
    }

    /**
     * Only one hint is shown at a time: if the previous dialog is still showing, the new request
     * is dropped.
     */
    private void gpsHintPopupWindows(final int type) {
        if (mCustomPopupWindow != null) {
            if (mCustomPopupWindow.isShowing()) {
                return;
            }
        }
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView mMessage = view.findViewById(R.id.tv_message);
                    TextView mCancel = view.findViewById(R.id.tv_cancel);
                    View mVerticalLine = view.findViewById(R.id.vertical_line);
                    TextView mOk = view.findViewById(R.id.tv_ok);
                    // The cancel button and divider are shown by default; type 7 hides them,
                    // leaving a single confirm button.
                    mVerticalLine.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    int titleId = 0;
                    int okId = 0;
                    switch (type) {
                        case 7:
                            mVerticalLine.setVisibility(View.GONE);
                            mCancel.setVisibility(View.GONE);
                            titleId = R.string.public_watch_sport_ing;
                            okId = R.string.public_confirm;
                            break;
                        case 9:
                            titleId = R.string.public_not_support_gps;
                            okId = R.string.public_open;
                            break;
                        case 10:
                            titleId = R.string.public_please_open_location_service;
                            okId = R.string.public_go_setting;
                            break;

                    }
                    mMessage.setText(titleId);
                    mOk.setText(okId);
                    mCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                    mOk.setOnClickListener(v -> {
                        // Confirm for type 9 starts a run with source 10; type 10 opens the
                        // location settings with request code 12, which onActivityResult checks on
                        // return.
                        switch (type) {
                            case 9:
                                startSport(10);
                                break;
                            case 10:
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12);
                                break;
                        }
                        mCustomPopupWindow.dismiss();
                    });
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        if (mCustomPopupWindow.isShowing()) {
            return;
        }
        mCustomPopupWindow.show();
    }

    /**
     * 开始运动
     */
    private void startSport(int type) {
        // Status events can arrive in bursts, so a second start within 1000 ms is ignored.
        if (System.currentTimeMillis() - mLastTime < 1000) {
            return;
        }
        mLastTime = System.currentTimeMillis();
        // Run state is reset and the new id is the start time in milliseconds; the id, the current
        // sport type, state 1 and the source are stamped on the entity passed to the run screen.
        mSportEntity = new SportEntity();
        isPause = false;
        mLastLng = 0;
        mLastLat = 0;
        mDistance = 0;
        mKmAchieveNum = 0;
        mMiAchieveNum = 0;
        mSid = System.currentTimeMillis();
        mSportEntity.setId(mSid);
        mSportEntity.setType(mSportType);
        mSportEntity.setSportState(1);
        mSportEntity.setSportSource(type);
        // 是否有传感器
        if (SensorStepManager.getInstance().supportStepSensor()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                authorizeSensor();
            } else {
                isInMotion = true;
                ARouter.getInstance().build("/sport/SportsGps")
                        .withParcelable("sport_entity", mSportEntity)
                        .navigation();
            }
        } else {
            isInMotion = true;
            ARouter.getInstance().build("/sport/SportsGps")
                    .withParcelable("sport_entity", mSportEntity)
                    .navigation();
        }
    }

    /**
     * @Description: 退出异常(退出后，运动信息缓存在本地)
     */
    private void quitUnexpectedly() {
        // The popup is built and shown each time a leftover cached run is found in initialize.
        mQuitUnexpectedlyPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView mMessage = view.findViewById(R.id.tv_message);
                    TextView mCancel = view.findViewById(R.id.tv_cancel);
                    View mVerticalLine = view.findViewById(R.id.vertical_line);
                    TextView mOk = view.findViewById(R.id.tv_ok);

                    mVerticalLine.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    mMessage.setText(StringUtils.getString(R.string.public_keep_exercising, StringUtils.getString(R.string.app_name)));
                    mOk.setText(R.string.public_continue);
                    mCancel.setText(R.string.public_quit);
                    mCancel.setOnClickListener(v -> {
                        // Quitting a source 9 run also tells the SDK to end it, using the id
                        // converted to seconds; in every case the cached run is removed.
                        if (mSportEntity.getSportSource() == 9) {
                            SdkManager.getInstance().endSport((int) (mSportEntity.getId() / 1000), mSportEntity.getDuration());
                        }
                        CacheDoubleUtils.getInstance().remove("gps_sport");
                        mQuitUnexpectedlyPopupWindow.dismiss();
                    });
                    mOk.setOnClickListener(v -> {
                        if (SdkManager.getInstance().isSyncData()) {
                            ToastUtils.showLong(R.string.public_sync_data_start_exercise_later);
                        } else {
                            // Continuing marks the entity with state 3 and is refused while the
                            // SDK is syncing.
                            mSportEntity.setSportState(3);
                            if (mSportEntity.getSportSource() == 9) {
                                int time;
                                // A source 9 run stays source 9 only if it exited within 10 s (SDK
                                // type 1) or 32 s (other types). For example, an exit 20 s ago
                                // keeps source 9 under the 32 s limit but becomes 10 under the 10
                                // s limit.
                                if (SharedPreferencesUtil.getInstance().getSdkType() == 1) {
                                    time = 10000;
                                } else {
                                    time = 32000;
                                }
                                if (mSportEntity.getExitTime() == null || (System.currentTimeMillis() - mSportEntity.getExitTime()) > time) {
                                    mSportEntity.setSportSource(10);
                                }
                            }
                            // The old run id is restored, so new track points attach to the same
                            // run.
                            mSid = mSportEntity.getId();
                            isInMotion = true;
                            ARouter.getInstance().build("/sport/SportsGps")
                                    .withParcelable("sport_entity", mSportEntity)
                                    .navigation();
                            mQuitUnexpectedlyPopupWindow.dismiss();
                        }
                    });
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();

        if (mQuitUnexpectedlyPopupWindow.isShowing()){
            return;
        }
        mQuitUnexpectedlyPopupWindow.show();
    }

    /**
     * @Description: 授权提示
     */
    private void authorizeHint() {
        // Shown before the first authorisation. On Android 10 and above, the guide popup comes
        // before the system request.
        mAuthorizePopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView mMessage = view.findViewById(R.id.tv_message);
                    TextView mCancel = view.findViewById(R.id.tv_cancel);
                    View mVerticalLine = view.findViewById(R.id.vertical_line);
                    TextView mOk = view.findViewById(R.id.tv_ok);

                    mVerticalLine.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    mMessage.setText(StringUtils.getString(R.string.public_authorize_location, StringUtils.getString(R.string.app_name)));
                    mOk.setText(R.string.public_authorization);
                    mCancel.setOnClickListener(v -> {
                        mAuthorizePopupWindow.dismiss();
                    });
                    mOk.setOnClickListener(v -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            authorizeGuide();
                        } else {
                            authorize();
                        }
                        mAuthorizePopupWindow.dismiss();
                    });
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        if (mAuthorizePopupWindow.isShowing()) {
            return;
        }
        mAuthorizePopupWindow.show();
    }

    /**
     * @Description: 信号微弱提示(开启gps信号主动查询运动状态)
     */
    private void signalWeakHint() {
        // Reached only after permissions are granted and GPS is enabled. Confirm asks the SDK for
        // the sport's real-time status, and onEvent(SportRealTimeStatusEvent) acts on the reply.
        mSignalPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                .customListener(view -> {
                    TextView mMessage = view.findViewById(R.id.tv_message);
                    TextView mCancel = view.findViewById(R.id.tv_cancel);
                    View mVerticalLine = view.findViewById(R.id.vertical_line);
                    TextView mOk = view.findViewById(R.id.tv_ok);

                    mVerticalLine.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    mMessage.setText(getString(R.string.public_gps_signal_weak_not_track));
                    mOk.setText(R.string.public_open);
                    mCancel.setOnClickListener(v -> {
                        mSignalPopupWindow.dismiss();
                    });
                    mOk.setOnClickListener(v -> {
                        SdkManager.getInstance().requestSportRealTimeStatus();
                        mSignalPopupWindow.dismiss();
                    });
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        if (mSignalPopupWindow.isShowing()) {
            return;
        }
        mSignalPopupWindow.show();
    }

    /**
     * 权限弹窗指导
     */
    private void authorizeGuide () {
        // Guide image chosen by language, Chinese or English. The keep button runs the actual
        // permission request through authorize.
        mAuthorizeGuidePopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_authorize_popup))
                .customListener(view -> {
                    TextView mMessage = view.findViewById(R.id.tv_message);
                    Button mKeep = view.findViewById(R.id.btn_keep);
                    ImageView mIvLocationGuide = view.findViewById(R.id.iv_location_guide);
                    if (DateUtil.isChinese()) {
                        GlideApp.with(this)
                                .load(R.mipmap.pic_permission_location_zh)
                                .original()
                                .into(mIvLocationGuide);
                    } else {
                        GlideApp.with(this)
                                .load(R.mipmap.pic_permission_location_en)
                                .original()
                                .into(mIvLocationGuide);
                    }
                    mMessage.setText(StringUtils.getString(R.string.public_location_authorize_notes, StringUtils.getString(R.string.app_name)));
                    mKeep.setOnClickListener(v -> {
                        authorize();
                        mAuthorizeGuidePopupWindow.dismiss();
                    });
                })
                .isFocus(false)
                .isOutsideTouch(false)
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        if (mAuthorizeGuidePopupWindow.isShowing()){
            return;
        }
        mAuthorizeGuidePopupWindow.show();
    }
}
