/*
 * Runs a live outdoor GPS workout screen. It takes a SportEntity from the intent, plays a start
 * countdown, and then lets the presenter's timer call renderGpsTime on each tick. Event-bus
 * handlers feed distance, calories, steps, heart rate, device status and location updates into
 * that same entity. The entity is the shared state: renderGpsTime caches it under "gps_sport" and
 * adds a record each minute, and endSport either saves it with heart-rate zone totals or deletes
 * it. Source 9 mirrors start, pause, resume and end to the device through SdkManager, source 10
 * counts steps with the phone sensor, and connection events switch between the two.
 */
package com.lw.module_sport.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.bikenavi.params.BikeRouteNodeInfo;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.SportContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.GpsDataEvent;
import com.lw.commonsdk.event.LocationEvent;
import com.lw.commonsdk.event.SportRealTimeDataEvent;
import com.lw.commonsdk.event.SportRealTimeStatusEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.LatLngEntity;
import com.lw.commonsdk.gen.LatLngEntityDao;
import com.lw.commonsdk.gen.SportDetailsEntity;
import com.lw.commonsdk.gen.SportDetailsEntityDao;
import com.lw.commonsdk.gen.SportEntity;
import com.lw.commonsdk.gen.SportEntityDao;
import com.lw.commonsdk.models.SportDetailsModel;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.service.LocationService;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.MapUtils;
import com.lw.commonsdk.utils.SensorStepManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.weight.ProgressButton;
import com.lw.module_sport.adapter.GpsSportAdapter;
import com.lw.module_sport.animator.ScaleView;
import com.lw.module_sport.databinding.SportActivityGpsBinding;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类型，1-户外跑，2-骑行，3-健走
 */
public class SportGpsActivity extends BaseRequestActivity<SportActivityGpsBinding, PublicLayoutTitleBinding, SportContract.Presenter> implements SportContract.View {

    /**
     * Counts plays of the start-countdown animation. onAnimationRepeat raises it from 1 to 4 and
     * shows 2, 1 and GO at the values 2, 3 and 4.
     */
    private int mCountdown = 1;
    private int mInterval = 1000;
    private GpsSportAdapter mGpsSportAdapter;
    private ObjectAnimator objectAnimator;
    private ObjectAnimator objectAnimator1;
    private boolean mShowLocation = true;
    private int mStrokeWidth = 0;
    /**
     * Full list of data tiles last passed to renderGpsData. It stays complete when the device-only
     * tiles (ids 1 and 3) are removed from the adapter, so they can be re-inserted from it later.
     */
    private List<SportDetailsModel> mSportDetailsModels;
    private boolean isEnabled = true;
    private int mZoomLevel = 18;
    private boolean isZoom = true;
    private boolean isScroll = true;
    private boolean isRotate = true;
    /**
     * Time of the last saved tick, since renderGpsTime stamps the current time into the entity. On
     * open, a positive value for a source-9 sport restarts the device fallback countdown with the
     * elapsed gap.
     */
    private Long mExitTime;
    private List<LatLng> mLatLngs;
    private PolylineOptions mPolylineOptions;
    private BaiduMap mBaiduMap;
    private PoiInfo mPoiInfo;
    private LatLng mStartLatLng;
    private Intent mIntent;
    private MapView mMapView;
    private BottomSheetBehavior behavior;
    private TextView mTvDistanceExpand;
    private TextView mTvLabel;
    private ObjectAnimator arrowRotationAnimator;
    private AlphaAnimation mAlphaAnimation;
    private DecimalFormat mDecimalFormat;
    /**
     * mDuration, mDistance, mSteps and mCalories are baselines read from the entity when the
     * screen opens. Live totals are a baseline plus what this session reports: for example, a
     * stored 1200 m plus an event distance of 300 m gives 1500 m.
     */
    private int mDuration;
    private int mDistance;
    /**
     * Distance at the last per-minute detail record, so the next record stores only what was
     * covered since then. mLastSteps and mLastCalories play the same role for steps and calories.
     */
    private int mLastDistance;
    private int mSteps;
    private int mCalories;
    /**
     * Read once from preferences. Type 2 makes the end threshold use steps, and it takes
     * heart-rate zone times from the device instead of computing them in saveSportData.
     */
    private int mSdkType;
    private CustomPopupWindow mCustomPopupWindow;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Latest heart rate from device real-time data; each per-minute detail record stores the value
     * current at that moment.
     */
    private int mHearRate;
    private SportEntity mSportEntity;
    /**
     * Identifies this sport in the start and end commands sent to the device. It is the entity id
     * (or the current time) in seconds, cast to int.
     */
    private int mSportTimeId;
    private SportEntityDao mSportEntityDao;
    private SportDetailsEntityDao mSportDetailsEntityDao;
    private List<SportDetailsEntity> mSportDetailsEntities;
    private MapUtils mapUtils;
    /**
     * Only one of these is refreshed per sport type: speed for cycling (type 2) and average pace
     * text for every other type.
     */
    private float mSpeed;
    private String mAvgPace;
    private LocationManager mLocationManager;
    /**
     * Split values appended by the presenter callbacks as "value-" pieces, for example "320-315-".
     * saveSportData drops the final dash before storing.
     */
    private String mMetricPace;
    private String mImperialPace;
    /**
     * True when the distance unit setting equals "km"; otherwise distances are converted to miles
     * with the 0.62137 factor.
     */
    private boolean mLabel;
    /**
     * Set as soon as any device real-time data arrives and cleared on a failed connection.
     * renderExitTime uses it to decide whether the device is still supplying data when the
     * fallback countdown ends.
     */
    private boolean isRefreshData;
    /**
     * When a device sport last lost its connection. Because it starts at zero, the first connected
     * event can never fall inside the reconnect window.
     */
    private long mLastDisconnectTime;
    private WalkNaviLaunchParam mWalkParam;
    private WalkRouteNodeInfo mWalkStartNode;
    private WalkRouteNodeInfo mWalkEndNode;
    private BikeNaviLaunchParam mBikeParam;
    private int mLastSteps;
    private CustomPopupWindow mHintCustomPopupWindow;
    private List<LatLngEntity> mLatLngEntities;
    private LatLngEntityDao mLatLngEntityDao;
    private int mLastCalories;
    /**
     * Seconds spent on the last partial kilometre (or mile for the imperial field), set by
     * renderLastPace and stored with the saved sport.
     */
    private int mMetricPaceTime = 0;
    private int mImperialPaceTime = 0;
    /**
     * Previous location. Zero in either coordinate means there is no previous position yet, so
     * drawTrack only records the first update without drawing.
     */
    private double mLastLat;
    private double mLastLng;
    /**
     * Cleared once the start marker is placed, so only one start marker is added while this screen
     * lives.
     */
    private boolean isAddMarker = true;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTransparentDarkColorStatus(this);
    }

    @Override
    protected SportActivityGpsBinding getViewBinding() {
        return SportActivityGpsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mapUtils = new MapUtils();
        mLatLngEntityDao = DbManager.getDaoSession().getLatLngEntityDao();
        //初始化状态栏
        StatusBarUtil.addStatusBarHeightPadding(mBinding.tvTitle);
        StatusBarUtil.addStatusBarHeightPadding(mBinding.tvGps);
        StatusBarUtil.addStatusBarHeightPadding(mBinding.ivSignal);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        //初始化运动列表适配器
        mGpsSportAdapter = new GpsSportAdapter();
        mSportDetailsModels = new ArrayList<>();
        mAlphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        //初始化运动详情
        mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
        // The US locale keeps a dot as the decimal separator whatever the device language. FLOOR
        // with two fraction digits truncates, so 2.349 shows as 2.34, not 2.35.
        mDecimalFormat.setMaximumFractionDigits(2);
        mDecimalFormat.setGroupingSize(0);
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);
        mLabel = StringUtils.equals("km", SharedPreferencesUtil.getInstance().getLabelDistance());
        // The intent must carry a "sport_entity" parcel: every later step reads it, and the
        // baselines below let a restored sport continue from its saved totals.
        mSportEntity = getIntent().getParcelableExtra("sport_entity");
        mDuration = mSportEntity.getDuration();
        mDistance = mSportEntity.getSmallDistance();
        mSteps = mSportEntity.getSteps();
        mCalories = mSportEntity.getSmallCalories();
        mExitTime = mSportEntity.getExitTime();
        // Missing pace strings become empty so later appends in renderMetricPace and
        // renderImperialPace start from an empty string.
        mMetricPace = StringUtils.isEmpty(mSportEntity.getMetricPace()) ? "" : mSportEntity.getMetricPace();
        mImperialPace = StringUtils.isEmpty(mSportEntity.getImperialPace()) ? "" : mSportEntity.getImperialPace();
        // Restored minute records are reused, so a resumed sport keeps appending to its earlier
        // list.
        if (mSportEntity.getSportDetails2() != null && mSportEntity.getSportDetails2().size() > 0) {
            mSportDetailsEntities = mSportEntity.getSportDetails2();
        } else {
            mSportDetailsEntities = new ArrayList<>();
        }
        // Example: an id of 1,700,000,000,123 ms becomes 1,700,000,000 seconds, which fits in an
        // int.
        mSportTimeId = (int) ((mSportEntity.getId() != null ? mSportEntity.getId() : System.currentTimeMillis()) / 1000);
        // A device sport (source 9) with a saved exit time is resumed: the fallback countdown gets
        // the time elapsed since the last save, device data and status listeners are requested,
        // and resumeSport is sent. The step baseline is reset to 0 so device step values are used
        // as they arrive. A fresh device sport instead gets startSport with the time id, type,
        // duration and state.
        if (mExitTime != null && mExitTime > 0 && mSportEntity.getSportSource() == 9) {
            mRequestPresenter.exitTimeCountDown(System.currentTimeMillis() - mExitTime);
            SdkManager.getInstance().getSportRealTimeData();//监听运动数据
            SdkManager.getInstance().getSportRealTimeStatus();//监听运动状态
            mSteps = 0;
            SdkManager.getInstance().resumeSport(mSportEntity);//恢复运动
        } else {
            if (mSportEntity.getSportSource() == 9) {
                SdkManager.getInstance().getSportRealTimeData();//监听运动数据
                SdkManager.getInstance().getSportRealTimeStatus();//监听运动状态
                mSteps = 0;
                SdkManager.getInstance().startSport(mSportTimeId, mSportEntity.getType(), mSportEntity.getDuration(), mSportEntity.getSportState());//开始运动
            }
        }
        //导航
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getLat())) {
            mPoiInfo = CacheDoubleUtils.getInstance().getParcelable("navigation_destination", PoiInfo.CREATOR);
            mStartLatLng = new LatLng(Double.parseDouble(SharedPreferencesUtil.getInstance().getLat()), Double.parseDouble(SharedPreferencesUtil.getInstance().getLng()));
            mWalkStartNode = new WalkRouteNodeInfo();
            mWalkEndNode = new WalkRouteNodeInfo();
        }
        // Sets the title per type and, when a destination is cached, builds walk launch parameters
        // for types 1 and 3 and bike parameters for type 2. navi() later uses mBikeParam for type
        // 2 and mWalkParam otherwise.
        switch (mSportEntity.getType()) {
            case 1:
                mBinding.tvTitle.setText(R.string.public_outdoor_run);
                if (mPoiInfo != null) {
                    mWalkStartNode.setLocation(mStartLatLng);
                    mWalkEndNode.setLocation(mPoiInfo.location);
                    LogUtils.d("WalkNavi 距离:" + DistanceUtil.getDistance(mStartLatLng, mPoiInfo.location));
                    mWalkParam = new WalkNaviLaunchParam().startNodeInfo(mWalkStartNode).endNodeInfo(mWalkEndNode);
                }
                break;
            case 2:
                mBinding.tvTitle.setText(R.string.public_outdoor_cycle);
                if (mPoiInfo != null) {
                    BikeRouteNodeInfo startBikeNode = new BikeRouteNodeInfo();
                    startBikeNode.setLocation(mStartLatLng);
                    BikeRouteNodeInfo endBikeNode = new BikeRouteNodeInfo();
                    endBikeNode.setLocation(mPoiInfo.location);
                    mBikeParam = new BikeNaviLaunchParam().startNodeInfo(startBikeNode).endNodeInfo(endBikeNode);
                }
                break;
            case 3:
                mBinding.tvTitle.setText(R.string.public_walk);
                if (mPoiInfo != null) {
                    mWalkStartNode.setLocation(mStartLatLng);
                    mWalkEndNode.setLocation(mPoiInfo.location);
                    mWalkParam = new WalkNaviLaunchParam().startNodeInfo(mWalkStartNode).endNodeInfo(mWalkEndNode);
                }
                break;
        }
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mSportEntityDao = DbManager.getDaoSession().getSportEntityDao();
        mSportDetailsEntityDao = DbManager.getDaoSession().getSportDetailsEntityDao();
        //解决刷新闪烁问题
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.recyclerView.setAdapter(mGpsSportAdapter);
        // Inflating the header also assigns mTvDistanceExpand and mTvLabel. startCount and
        // renderGpsTime use them, so this must run before the countdown is started further down.
        mGpsSportAdapter.addHeaderView(renderHeaderView(), 0);
        // Loads the track points already stored for this sport id. They are copied into mLatLngs
        // below, so a resumed sport continues its earlier line.
        mLatLngEntities = mLatLngEntityDao.queryBuilder().where(LatLngEntityDao.Properties.LId.eq(mSportEntity.getId())).build().list();
        mMapView = mBinding.mapView;
        mBaiduMap = mMapView.getMap();
        mLatLngs = new ArrayList<>();
        mapUtils.setLocationStyle(mBaiduMap, mMapView, mZoomLevel, isZoom, isScroll, isRotate);
        // Centres the map on the last stored position at the fixed zoom before any new location
        // arrives.
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getLat())) {
            MapStatus.Builder builder1 = new MapStatus.Builder();
            builder1.target(new LatLng(Double.parseDouble(SharedPreferencesUtil.getInstance().getLat()), Double.parseDouble(SharedPreferencesUtil.getInstance().getLng())));
            builder1.zoom(mZoomLevel);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        }
        for (LatLngEntity latLngEntity : mLatLngEntities) {
            mLatLngs.add(new LatLng(latLngEntity.getLatitude(), latLngEntity.getLongitude()));
        }
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.width(15).color(getResources().getColor(R.color.public_steps_progress));
        // State 3 skips the countdown and starts the presenter, the step sensor (source 10,
        // continuing from the saved steps) and the timer directly. Any other state runs the
        // countdown animation, whose end starts them instead, with steps reset to 0.
        if (mSportEntity.getSportState() == 3) {
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.viewCover.setVisibility(View.GONE);
            mBinding.tvCount.setVisibility(View.GONE);
            mRequestPresenter.startSport(mSportEntity.getSportSource() == 9, mSportEntity.getType());
            if (mSportEntity.getSportSource() == 10 && SensorStepManager.getInstance().supportStepSensor()) {
                //开启计步传感器
                SensorStepManager.getInstance().startSport(mSportEntity.getSteps());
            }
            //开启定时器
            mRequestPresenter.startCountdown();
        } else {
            startCount();
        }
        mBinding.progressButtonLeft.setProgress(false);
        mBinding.progressButtonLeft.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_pause));
        // Toggles between pause and resume. Any state other than 2 counts as running and pauses;
        // state 2 resumes. The state written here is then overwritten by pauseSport (2) or
        // recoverSport (4).
        ClickUtils.applySingleDebouncing(mBinding.progressButtonLeft, view -> {
            boolean isLock = (mSportEntity.getSportState() != 2);
            mSportEntity.setSportState(isLock ? 4 : 2);
            if (isLock) {
                pauseSport(mSportEntity.getSportSource() == 9);
            } else {
                recoverSport(mSportEntity.getSportSource() == 9);
            }
        });
        mBinding.progressButtonRight.setProgress(false);
        mBinding.progressButtonRight.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_lock_o));
        // Locks the controls. Both side buttons slide toward the centre and fade out while the
        // middle unlock button fades in with a bounce (scale 1, 0.8, 1.2, 1). The side buttons are
        // hidden when the 300 ms set ends.
        ClickUtils.applySingleDebouncing(mBinding.progressButtonRight, view -> {
            mBinding.progressButtonMid.setVisibility(View.VISIBLE);
            // This is the distance each side button slides to meet at the centre. With the left
            // button at 0, the right edge at 600 and a width of 120, slideDistance = 300 - 60 = 240.
            float slideDistance = (mBinding.progressButtonRight.getRight() - mBinding.progressButtonLeft.getLeft()) / 2f - (mBinding.progressButtonLeft.getWidth() / 2f);

            //启动左边ProgressButton的动画
            ObjectAnimator translationXAnimatorLeft =
                    ObjectAnimator.ofFloat(mBinding.progressButtonLeft, "translationX", 0, slideDistance);
            ObjectAnimator alphaAnimatorLeft =
                    ObjectAnimator.ofFloat(mBinding.progressButtonLeft, "alpha", 1, 0);

            //启动右边ProgressButton的动画
            ObjectAnimator translationXAnimatorRight =
                    ObjectAnimator.ofFloat(mBinding.progressButtonRight, "translationX", 0, -slideDistance);
            ObjectAnimator alphaAnimatorRight =
                    ObjectAnimator.ofFloat(mBinding.progressButtonRight, "alpha", 1, 0);

            //启动中央ProgressButton的动画
            ObjectAnimator scaleXAnimatorMid =
                    ObjectAnimator.ofFloat(mBinding.progressButtonMid, "scaleX", 1f, 0.8f, 1.2f, 1f);
            ObjectAnimator scaleYAnimatorMid =
                    ObjectAnimator.ofFloat(mBinding.progressButtonMid, "scaleY", 1f, 0.8f, 1.2f, 1f);
            ObjectAnimator alphaAnimatorMid =
                    ObjectAnimator.ofFloat(mBinding.progressButtonMid, "alpha", 0f, 1f);

            //创建动画集
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(translationXAnimatorLeft, alphaAnimatorLeft,
                    translationXAnimatorRight, alphaAnimatorRight,
                    scaleXAnimatorMid, scaleYAnimatorMid, alphaAnimatorMid);

            //设置动画持续时间和监听器
            animatorSet.setDuration(300);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mBinding.progressButtonLeft.setVisibility(View.GONE);
                    mBinding.progressButtonRight.setVisibility(View.GONE);
                }
            });

            //开始动画集
            animatorSet.start();
        });
        // The middle button uses progress mode. Its onStart shows the unlock hint above it, onEnd
        // dismisses the hint, and onFinish unlocks.
        mBinding.progressButtonMid.setProgress(true);
        mBinding.progressButtonMid.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_unlock));
        mBinding.progressButtonMid.setListener(new ProgressButton.ProgressButtonFinishCallback() {
            @Override
            public void onStart() {
                hintPopupWindow(mBinding.progressButtonMid, R.string.public_long_click_unlock);
            }

            @Override
            public void onEnd() {
                mHintCustomPopupWindow.dismiss();
            }

            @Override
            public void onFinish() {
                // Reverses the lock animation from each side button's current translation back to
                // 0, fades the middle button out and hides it when the set ends.
                mHintCustomPopupWindow.dismiss();
                mBinding.progressButtonLeft.setVisibility(View.VISIBLE);
                mBinding.progressButtonRight.setVisibility(View.VISIBLE);
                //启动左边ProgressButton的动画
                ObjectAnimator translationXAnimatorLeft =
                        ObjectAnimator.ofFloat(mBinding.progressButtonLeft, "translationX", mBinding.progressButtonLeft.getTranslationX(), 0);
                ObjectAnimator alphaAnimatorLeft =
                        ObjectAnimator.ofFloat(mBinding.progressButtonLeft, "alpha", 0, 1);

                //启动右边ProgressButton的动画
                ObjectAnimator translationXAnimatorRight =
                        ObjectAnimator.ofFloat(mBinding.progressButtonRight, "translationX", mBinding.progressButtonRight.getTranslationX(), 0);
                ObjectAnimator alphaAnimatorRight =
                        ObjectAnimator.ofFloat(mBinding.progressButtonRight, "alpha", 0, 1);

                //启动中央ProgressButton的动画
                ObjectAnimator scaleXAnimatorMid =
                        ObjectAnimator.ofFloat(mBinding.progressButtonMid, "scaleX", 1f, 0.8f);
                ObjectAnimator scaleYAnimatorMid =
                        ObjectAnimator.ofFloat(mBinding.progressButtonMid, "scaleY", 1f, 0.8f);
                ObjectAnimator alphaAnimatorMid =
                        ObjectAnimator.ofFloat(mBinding.progressButtonMid, "alpha", 1, 0);

                //创建动画集
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(translationXAnimatorLeft, alphaAnimatorLeft,
                        translationXAnimatorRight, alphaAnimatorRight,
                        scaleXAnimatorMid, scaleYAnimatorMid, alphaAnimatorMid);

                //设置动画持续时间和监听器
                animatorSet.setDuration(300);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mBinding.progressButtonMid.setVisibility(View.GONE);
                    }
                });

                //开始动画集
                animatorSet.start();
            }
        });
        // pauseSport turns progress mode on for this button with the end icon, and recoverSport
        // turns it off again. Its onFinish ends the sport.
        mBinding.progressButtonRight.setListener(new ProgressButton.ProgressButtonFinishCallback() {
            @Override
            public void onStart() {
                hintPopupWindow(mBinding.progressButtonRight, R.string.public_long_click_end);
            }

            @Override
            public void onEnd() {
                mHintCustomPopupWindow.dismiss();
            }

            @Override
            public void onFinish() {
                mHintCustomPopupWindow.dismiss();
                // The popup flag is true, so a sport below the save thresholds asks whether to
                // discard it or continue.
                boolean isSourceDevice = mSportEntity.getSportSource() == 9;
                endSport(isSourceDevice, true);
            }
        });
        // The sheet starts expanded, with the full tile grid shown and the compact distance and
        // time group hidden.
        behavior = BottomSheetBehavior.from(mBinding.bottomSheet);
        mBinding.tvLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBinding.groupExpand.setVisibility(View.VISIBLE);
        mBinding.groupPackUp.setVisibility(View.INVISIBLE);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Clears any running blink before swapping the groups. When paused (state 2) it
                // restarts the blink, because pauseAnimation picks its targets by whether the grid
                // is visible.
                mBinding.recyclerView.clearAnimation();
                mBinding.tvDistance.clearAnimation();
                mBinding.tvLabel.clearAnimation();
                mBinding.tvTime.clearAnimation();
                mBinding.tvLabelTime.clearAnimation();
                boolean isStatus = mSportEntity.getSportState() == 2;
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.groupExpand.setVisibility(View.INVISIBLE);
                    mBinding.groupPackUp.setVisibility(View.VISIBLE);
                    // On collapse the arrow rotates from 90° to -90°; on expand it rotates back.
                    arrowRotationAnimator = ObjectAnimator.ofFloat(mBinding.ivExpand, "rotation", 90f, -90f);
                    arrowRotationAnimator.setDuration(300);
                    arrowRotationAnimator.start();
                    if (isStatus) {
                        pauseAnimation();
                    }
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    mBinding.groupExpand.setVisibility(View.VISIBLE);
                    mBinding.groupPackUp.setVisibility(View.INVISIBLE);
                    arrowRotationAnimator = ObjectAnimator.ofFloat(mBinding.ivExpand, "rotation", -90f, 90f);
                    arrowRotationAnimator.setDuration(300);
                    arrowRotationAnimator.start();
                    if (isStatus) {
                        pauseAnimation();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Tapping the arrow expands a collapsed sheet. Any other state, including expanded or
        // settling, is sent to collapsed.
        ClickUtils.applySingleDebouncing(mBinding.ivExpand, view -> {
            behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        });
        // The location service is started regardless of permission. getPermissions only attaches
        // the GPS signal listener when fine location is already granted.
        startLocationService();
        getPermissions();

        //导航
        mBinding.ivNavigation.setOnClickListener(v -> navi(false));
        //导航模拟
        mBinding.ivNavigationSimulation.setOnClickListener(v -> navi(true));
    }

    /**
     * Initialises the bike engine for cycling (type 2) and the walk engine for every other type.
     * Route planning runs only from the success callback, and a failed init releases the engine
     * again. isSimulation is passed through to the navigation screen.
     */
    private void navi(boolean isSimulation) {
        if (mSportEntity.getType() == 2) {
            try {
                BikeNavigateHelper.getInstance().initNaviEngine(this, new IBEngineInitListener() {
                    @Override
                    public void engineInitSuccess() {
                        LogUtils.d("BikeNavi engineInitSuccess");
                        routePlanWithBikeParam(isSimulation);
                    }

                    @Override
                    public void engineInitFail() {
                        LogUtils.d("BikeNavi engineInitFail");
                        BikeNavigateHelper.getInstance().unInitNaviEngine();
                    }
                });
            } catch (Exception e) {
                LogUtils.d("startBikeNavi Exception");
                e.printStackTrace();
            }
        } else {
            try {
                WalkNavigateHelper.getInstance().initNaviEngine(this, new IWEngineInitListener() {
                    @Override
                    public void engineInitSuccess() {
                        LogUtils.d("WalkNavi engineInitSuccess");
                        routePlanWithWalkParam(isSimulation);
                    }

                    @Override
                    public void engineInitFail() {
                        LogUtils.d("WalkNavi engineInitFail");
                        WalkNavigateHelper.getInstance().unInitNaviEngine();
                    }
                });
            } catch (Exception e) {
                LogUtils.d("startBikeNavi Exception");
                e.printStackTrace();
            }
        }
    }

    /**
     * Pauses in this order: stops the step sensor for source 10, starts blinking, shows the pause
     * tip and disposes the presenter's timer. It then swaps in the continue icon and the end
     * button in progress mode, and sends pause to the device only when isSourceDevice is true.
     * Event handlers pass false, so a pause that came from the device is not echoed back.
     */
    private void pauseSport(boolean isSourceDevice) {
        if (mSportEntity.getSportSource() == 10 && SensorStepManager.getInstance().supportStepSensor()) {
            //终止计步传感器
            SensorStepManager.getInstance().pauseSport();
        }
        pauseAnimation();
        mBinding.tvTip.setVisibility(View.VISIBLE);
        mRequestPresenter.dispose();
        mBinding.progressButtonLeft.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_continue));
        mBinding.progressButtonRight.setProgress(true);
        mBinding.progressButtonRight.setRingBgColor(getResources().getColor(R.color.public_white_80));
        mBinding.progressButtonRight.setRingColor(getResources().getColor(R.color.public_white));
        mBinding.progressButtonRight.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_end));
        if (isSourceDevice) {
            SdkManager.getInstance().pauseSport(mSportEntity.getSmallCalories(), mSportEntity.getDuration());//暂停运动
        }
        mSportEntity.setSportState(2);
        mBinding.recyclerView.startAnimation(mAlphaAnimation);
    }

    /**
     * Hides the title, header texts, grid, buttons, signal views and data panel while the
     * countdown plays. The count text scales from 1x to 3x and the background from 1x to 50x, 1 s
     * per play. A repeat count of 3 means four plays (about 4 s) and three repeat callbacks.
     */
    private void startCount() {
        mBinding.tvTitle.setVisibility(View.GONE);
        mTvDistanceExpand.setVisibility(View.GONE);
        mTvLabel.setVisibility(View.GONE);
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.progressButtonLeft.setVisibility(View.GONE);
        mBinding.progressButtonRight.setVisibility(View.GONE);
        mBinding.tvGps.setVisibility(View.GONE);
        mBinding.ivSignal.setVisibility(View.GONE);
        mBinding.constrainData.setVisibility(View.GONE);
        objectAnimator = ObjectAnimator.ofFloat(new ScaleView(mBinding.tvCount), "mScale", 1f, 3f);
        objectAnimator.setRepeatCount(3);//动画重复3次
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        objectAnimator1 = ObjectAnimator.ofFloat(new ScaleView(mBinding.viewBg), "mScale", 1f, 50f);
        objectAnimator1.setDuration(1000);
        objectAnimator1.setRepeatCount(3);
        objectAnimator1.start();
        // The end callback restores the hidden views and starts the sport. The navigation icon
        // appears only when config 38 is supported, a last latitude is stored and a destination is
        // cached.
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.viewCover.setVisibility(View.GONE);
                mBinding.viewBg.setVisibility(View.GONE);
                mBinding.tvCount.setVisibility(View.GONE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mTvDistanceExpand.setVisibility(View.VISIBLE);
                mTvLabel.setVisibility(View.VISIBLE);
                if (SdkManager.getInstance().isSupportConfig(38)) {
                    if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getLat()) && CacheDoubleUtils.getInstance().getParcelable("navigation_destination", PoiInfo.CREATOR) != null) {
                        mBinding.ivNavigation.setVisibility(View.VISIBLE);
                    }
                }
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.progressButtonLeft.setVisibility(View.VISIBLE);
                mBinding.progressButtonRight.setVisibility(View.VISIBLE);
                mBinding.tvGps.setVisibility(View.VISIBLE);
                mBinding.ivSignal.setVisibility(View.VISIBLE);
                mBinding.constrainData.setVisibility(View.VISIBLE);
                mMapView.setVisibility(View.VISIBLE);
                mRequestPresenter.startSport(mSportEntity.getSportSource() == 9, mSportEntity.getType());
                // For source 10 the sport starts from zero steps, both in the entity and in the
                // step sensor.
                if (mSportEntity.getSportSource() == 10) {
                    mSportEntity.setSteps(0);
                    SensorStepManager.getInstance().startSport(0);
                }
                //开启定时器
                mRequestPresenter.startCountdown();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Each repeat advances the counter; the values 2, 3 and 4 show 2, 1 and GO.
                mCountdown++;
                switch (mCountdown) {
                    case 2:
                        mBinding.tvCount.setText(String.valueOf(2));
                        break;
                    case 3:
                        mBinding.tvCount.setText(String.valueOf(1));
                        break;
                    case 4:
                        mBinding.tvCount.setText("GO");
                        break;
                }

            }

        });
    }

    /**
     * Sets the shared alpha animation to fade between 1.0 and 0.2 over 2 s, reversing forever, so
     * one blink cycle lasts 4 s. It clears the animation from every target, then starts it on the
     * grid when the grid is visible, or on the compact distance and time texts otherwise.
     */
    private void pauseAnimation() {
        mAlphaAnimation.setDuration(2000);
        mAlphaAnimation.setFillAfter(true);
        mAlphaAnimation.setFillBefore(true);
        mAlphaAnimation.setRepeatMode(Animation.REVERSE);//反向执行
        mAlphaAnimation.setRepeatCount(Animation.INFINITE);//无限重复
        mBinding.recyclerView.clearAnimation();
        mBinding.groupPackUp.clearAnimation();
        mBinding.tvDistance.clearAnimation();
        mBinding.tvLabel.clearAnimation();
        mBinding.tvTime.clearAnimation();
        mBinding.tvLabelTime.clearAnimation();
        if (mBinding.recyclerView.getVisibility() == View.VISIBLE) {
            mBinding.recyclerView.startAnimation(mAlphaAnimation);
        } else {
            mBinding.tvDistance.startAnimation(mAlphaAnimation);
            mBinding.tvLabel.startAnimation(mAlphaAnimation);
            mBinding.tvTime.startAnimation(mAlphaAnimation);
            mBinding.tvLabelTime.startAnimation(mAlphaAnimation);
        }
    }

    /**
     * Inflates the distance header without attaching it, since the adapter adds it. It keeps
     * references to the distance and unit texts that startCount and renderGpsTime update.
     */
    private View renderHeaderView() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(com.lw.module_sport.R.layout.sport_header_distance, mBinding.recyclerView, false);
        mTvDistanceExpand = (TextView) rootView.findViewById(com.lw.module_sport.R.id.tv_distance);
        mTvLabel = (TextView) rootView.findViewById(com.lw.module_sport.R.id.tv_label);
        mTvLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
        return rootView;
    }

    /**
     * 恢复运动
     */
    private void recoverSport(boolean isSourceDevice) {
        if (mSportEntity.getSportSource() == 10 && SensorStepManager.getInstance().supportStepSensor()) {
            //开启计步传感器
            SensorStepManager.getInstance().restartSport();
        }
        mRequestPresenter.startCountdown();
        mBinding.tvTip.setVisibility(View.GONE);
        mBinding.progressButtonLeft.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_pause));
        mBinding.progressButtonRight.setProgress(false);
        mBinding.progressButtonRight.setRingBgColor(getResources().getColor(R.color.public_color_transparent));
        mBinding.progressButtonRight.setRingColor(getResources().getColor(R.color.public_color_transparent));
        mBinding.progressButtonRight.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_gps_lock_o));
        if (isSourceDevice) {
            SdkManager.getInstance().resumeSport(mSportEntity);//恢复运动
        }
        mSportEntity.setSportState(4);
        mBinding.recyclerView.clearAnimation();
        mBinding.groupPackUp.clearAnimation();
    }

    private void endSport(boolean isSourceDevice, boolean isOpenPopupWindow) {
        LogUtils.d("结束运动：" + mBinding.progressButtonRight);
        if (mBinding.progressButtonRight == null) return;
        // The timer is disposed before deciding, so continuing from the popup must go through
        // recoverSport to restart it.
        mRequestPresenter.dispose();
        //计步传感器不需要结束
        SensorStepManager.getInstance().pauseSport();
        //骑行卡路里不少于5000，其它按步数不少于200或距离不少于100米判断，且时长不少于300秒
        boolean isAmountReached = mSportEntity.getType() == 2 ? (mSportEntity.getSmallCalories() >= 5000) : (mSdkType == 2 ? (mSportEntity.getSteps() >= 200) : (mSportEntity.getSmallDistance() >= 100));
        if (isAmountReached && mSportEntity.getDuration() >= 300) {
            // A kept sport sends the final distance and paces to the presenter with the final
            // flag, saves the entity and its minute records with sync status 0, and ends a device
            // sport. It then removes the cached running copy and opens the details screen with the
            // sport id.
            mRequestPresenter.addDistance(mSportEntity.getSmallDistance(), mSportEntity.getDuration(), true, mSportEntity.getMetricPace(), mSportEntity.getImperialPace());
            saveSportData(0);
            if (isSourceDevice) {
                SdkManager.getInstance().endSport(mSportTimeId, mSportEntity.getDuration());//结束运动
            }
            CacheDoubleUtils.getInstance().remove("gps_sport");
            ARouter.getInstance().build("/sport/SportDetails").withLong("sport_id", mSportEntity.getId()).withBoolean("ext_save_sport", true).navigation();
            finish();
        } else {
            // Below the thresholds, with no popup (the device ended the sport), the record is
            // discarded at once. Otherwise one popup offers finish, which discards it and ends a
            // device sport, or continue, which restarts the sensor and resumes.
            if (!isOpenPopupWindow) {
                SensorStepManager.getInstance().endSport();
                deleteSportData();
                EventBus.getDefault().post(new SportRealTimeStatusEvent(false, 0));
                finish();
            } else {
                // Stops a second popup from stacking when the end gesture repeats while one is
                // showing.
                if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) return;
                mCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup)).customListener(contentView -> {
                    TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
                    tvTitle.setText(getString(R.string.public_hint));
                    TextView tvMessage = (TextView) contentView.findViewById(R.id.tv_message);
                    TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                    TextView tvOk = (TextView) contentView.findViewById(R.id.tv_ok);
                    tvCancel.setVisibility(View.VISIBLE);
                    contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.public_is_save_sport);
                    tvCancel.setText(R.string.public_finish);
                    tvOk.setText(R.string.public_continue_sport);
                    tvCancel.setOnClickListener(v -> {
                        SensorStepManager.getInstance().endSport();
                        deleteSportData();
                        mCustomPopupWindow.dismiss();
                        if (isSourceDevice) {
                            SdkManager.getInstance().endSport(mSportTimeId, mSportEntity.getDuration());//结束运动
                        }
                        EventBus.getDefault().post(new SportRealTimeStatusEvent(false, 0));
                        finish();
                    });
                    tvOk.setOnClickListener(v -> {
                        SensorStepManager.getInstance().restartSport();
                        mSportEntity.setSportState(3);
                        this.recoverSport(mSportEntity.getSportSource() == 9);
                        mCustomPopupWindow.dismiss();
                    });
                }).isHeightWrap(false).isWidthWrap(false).build();
                mCustomPopupWindow.show();
            }
        }
    }

    /**
     * For sdk types other than 2, counts heart-rate zones from the detail records. It then builds
     * a new SportEntity from the live one, writes it and all detail records, and posts a sync
     * request.
     */
    private void saveSportData(int syncStatus) {
        if (mSdkType != 2) {
            // Age is the difference of calendar years only, and the stored birthday is in seconds.
            // Example: age 30 gives MHR 190, so the zone limits are 114, 133, 152 and 171 bpm. A
            // record at 140 bpm adds one to the aerobic-endurance count; records with heart rate 0
            // are skipped.
            long age = DateUtil.getCurYear(System.currentTimeMillis()) - DateUtil.getCurYear(SharedPreferencesUtil.getInstance().getUserBirthday() * 1000);
            int MHR = 220 - (int) age;
            for (SportDetailsEntity sportDetailsEntity : mSportDetailsEntities) {
                if (sportDetailsEntity.getHeartRate() > 0) {
                    //低于最大心率的60％用于热身
                    if (sportDetailsEntity.getHeartRate() < MHR * 0.6) {
                        mSportEntity.setWarmUpEsTime(mSportEntity.getWarmUpEsTime() + 1);
                    }
                    //最大心率的60-70％用于基本耐力训练。
                    if (sportDetailsEntity.getHeartRate() >= MHR * 0.6 && sportDetailsEntity.getHeartRate() < MHR * 0.7) {
                        mSportEntity.setFatBurningTime(mSportEntity.getFatBurningTime() + 1);
                    }
                    //（70-80％）用于有氧耐力训练。
                    if (sportDetailsEntity.getHeartRate() >= MHR * 0.7 && sportDetailsEntity.getHeartRate() < MHR * 0.8) {
                        mSportEntity.setAerobicEnduranceTime(mSportEntity.getAerobicEnduranceTime() + 1);
                    }
                    //（80-90％）用于无氧耐力训练。
                    if (sportDetailsEntity.getHeartRate() >= MHR * 0.8 && sportDetailsEntity.getHeartRate() < MHR * 0.9) {
                        mSportEntity.setAnaerobicTime(mSportEntity.getAnaerobicTime() + 1);
                    }
                    //最大心率（100-90％）用于运动耐力训练。
                    if (sportDetailsEntity.getHeartRate() >= MHR * 0.9) {
                        mSportEntity.setHighAerobicEnduranceTime(mSportEntity.getHighAerobicEnduranceTime() + 1);
                    }
                }
            }
        }
        // Pace strings lose their trailing dash here, so "320-315-" becomes "320-315". Steps are
        // stored as 0 for cycling, and an sdk type of 14 is stored as 2.
        SportEntity sportEntity = new SportEntity(mSportEntity.getId(), mSportEntity.getId(), mSportEntity.getEndTime(), mSportEntity.getType(), mSportEntity.getDuration(), 0, 0, mSportEntity.getType() == 2 ? 0 : mSportEntity.getSteps(), 0, 0, 0, SharedPreferencesUtil.getInstance().getSdkType() != 14 ? SharedPreferencesUtil.getInstance().getSdkType() : 2, SharedPreferencesUtil.getInstance().getConnectName(), SharedPreferencesUtil.getInstance().getBluetoothAddress(), SharedPreferencesUtil.getInstance().getDeviceNum(), mSportEntity.getWarmUpEsTime(), mSportEntity.getFatBurningTime(), mSportEntity.getAerobicEnduranceTime(), mSportEntity.getAnaerobicTime(), mSportEntity.getHighAerobicEnduranceTime(), false, syncStatus, mSportEntity.getSportSource(), mSportEntity.getSmallDistance(), mSportEntity.getSmallCalories(), 0, 0, StringUtils.isEmpty(mMetricPace) ? "" : mMetricPace.substring(0, mMetricPace.length() - 1), StringUtils.isEmpty(mImperialPace) ? "" : mImperialPace.substring(0, mImperialPace.length() - 1), mMetricPaceTime, mImperialPaceTime, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        mSportEntityDao.insertOrReplace(sportEntity);
        // The detail records are written in one transaction after the sport row.
        mSportDetailsEntityDao.insertOrReplaceInTx(mSportDetailsEntities);
        List<Integer> idList = new ArrayList<>();
        idList.add(1);
        EventBus.getDefault().post(new SyncDataEvent(1, idList));
    }

    /**
     * 运动数据中没有这条数据，所以删除
     */
    private void deleteSportData() {
        // Removes the cached running copy under "gps_sport" and the sport row with this id.
        CacheDoubleUtils.getInstance().remove("gps_sport");
        mSportEntityDao.deleteByKey(mSportEntity.getId());
    }

    private void startLocationService() {
        //开启定位服务
        mIntent = new Intent(getApplicationContext(), LocationService.class);
        getApplicationContext().startService(mIntent);
    }

    private void stopLocationService() {
        if (mIntent != null) {
            //关闭定位
            getApplicationContext().stopService(mIntent);
        }
    }

    /**
     * Only checks permission: without fine location it returns before fetching the location
     * manager, so no GPS signal listener is added.
     */
    public void getPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //GPS信号
        mRequestPresenter.gpsSignal(mLocationManager);
    }

    @Override
    public void renderGpsSignal(int status) {
        if (mBinding.ivSignal == null) return;
        switch (status) {
            case -1:
                mBinding.ivSignal.setImageResource(R.mipmap.ic_gps_signal);
                break;
            case 0:
                mBinding.ivSignal.setImageResource(R.mipmap.ic_gps_signal1);
                break;
            case 1:
                mBinding.ivSignal.setImageResource(R.mipmap.ic_gps_signal2);
                break;
            case 2:
                mBinding.ivSignal.setImageResource(R.mipmap.ic_gps_signal3);
                break;
        }
    }

    @Override
    public void renderExitTime() {
        LogUtils.d("意外退出的设备运动，切换App运动：" + !isRefreshData);
        if (!isRefreshData) {
            mSportEntity.setSportSource(10);
            for (SportDetailsModel sportDetailsModel : mSportDetailsModels) {
                //移除仅由设备提供的数据项
                if (sportDetailsModel.getId() == 1 || sportDetailsModel.getId() == 3) {
                    mGpsSportAdapter.remove(sportDetailsModel);
                }
            }
            SensorStepManager.getInstance().startSport(mSportEntity.getSteps());
        }
        mRequestPresenter.exitTimeDispose();
    }

    @Override
    public void renderMetricPace(int unit) {
        // Appends one split value with a dash separator and stores the whole string in the entity,
        // so the per-tick cache carries it.
        mMetricPace += unit + "-";
        mSportEntity.setMetricPace(mMetricPace);
    }

    @Override
    public void renderImperialPace(int unit) {
        mImperialPace += unit + "-";
        mSportEntity.setImperialPace(mImperialPace);
    }

    @Override
    public void renderLastPace(int unit, int seconds) {
        //最后不足一公里（英里）的时间
        LogUtils.d("最后不足一公里时间");
        // Unit 0 is metric; any other value is imperial.
        if (unit == 0) {
            mMetricPaceTime = seconds;
        } else {
            mImperialPaceTime = seconds;
        }
    }

    @Override
    public void renderGpsData(List<SportDetailsModel> sportDetailsModels) {
        // mSportDetailsModels keeps this full list, so removed device tiles can later be restored
        // from it.
        mSportDetailsModels = sportDetailsModels;
        mGpsSportAdapter.setList(mSportDetailsModels);
    }

    @Override
    public void renderGpsTime(long time) {
        mSportEntity.setDuration((int) time + mDuration);//时间
        mSportEntity.setExitTime(System.currentTimeMillis());
        // Example: a baseline of 120 s and a tick of 60 give 180 s, a multiple of 60, so a record
        // is written. A tick of 0 never writes one.
        if (mSportEntity.getDuration() % 60 == 0 && time != 0) {
            // Calories and distance deltas are divided by 1000 (250 m more gives 0.25). Steps are
            // 0 for cycling, and the raw distance delta is stored again as an integer.
            mSportDetailsEntities.add(new SportDetailsEntity(System.currentTimeMillis(), mSportEntity.getId(), (mSportEntity.getSmallCalories() - mLastCalories) / 1000.0f, (mSportEntity.getSmallDistance() - mLastDistance) / 1000.0f, mSportEntity.getDuration(), mHearRate, mSportEntity.getType() == 2 ? 0 : (mSportEntity.getSteps() - mLastSteps), 0, mSportEntity.getSmallDistance() - mLastDistance, 0, 0, 0, 0, 0, 0));
            mLastCalories = mSportEntity.getSmallCalories();
            mLastDistance = mSportEntity.getSmallDistance();
            // For source 10 with a sensor, the step snapshot comes from the sensor total, because
            // the entity's steps are refreshed from that same total just below.
            if (mSportEntity.getSportSource() == 10 && SensorStepManager.getInstance().supportStepSensor()) {
                mLastSteps = SensorStepManager.getInstance().getTotalSportSteps();
            } else {
                mLastSteps = mSportEntity.getSteps();
            }
            // The entity gets the updated list, so the cached copy carries the minute records.
            mSportEntity.setSportDetails(mSportDetailsEntities);
        }
        if (mSportEntity.getSportSource() == 10 && SensorStepManager.getInstance().supportStepSensor()) {
            //计步传感器数据
            mSportEntity.setSteps(SensorStepManager.getInstance().getTotalSportSteps());
        }
        // Example: 2345 m is 2.345 km, shown as 2.34 by the floor format; in miles it is about
        // 1.457, shown as 1.45.
        double labelDistance = mLabel ? (mSportEntity.getSmallDistance() / 1000.0f) : (mSportEntity.getSmallDistance() / 1000.0f) * 0.62137;
        mTvDistanceExpand.setText(mDecimalFormat.format(labelDistance));
        mBinding.tvDistance.setText(mDecimalFormat.format(labelDistance));
        if (mSportEntity.getType() == 2) {
            // Speed is distance units per hour: 2.0 km in 600 s gives 2.0 / (600 / 3600) = 12.0.
            mSpeed = mSportEntity.getDuration() == 0 ? 0 : (float) (labelDistance / (mSportEntity.getDuration() / 3600f));
        } else {
            // Pace is seconds per unit, capped at 5999: 600 s over 2.0 km gives 300. Zero distance
            // or zero time shows 0'00''.
            mAvgPace = (mSportEntity.getDuration() == 0 || labelDistance == 0) ? "0'00''" : DateUtil.getMinuteSecond(Math.min((long) (mSportEntity.getDuration() / labelDistance), 5999));
        }
        // Tiles are matched by id, not position, because device-only tiles can be removed. Id 0 is
        // time (also copied to the compact view), 1 calories, 2 pace and 4 speed. Id 3 is heart
        // rate, updated by device data instead, and id 5 is steps, updated here only for source
        // 10.
        List<SportDetailsModel> data = mGpsSportAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SportDetailsModel sportDetailsModel = data.get(i);
            switch (sportDetailsModel.getId()) {
                case 0:
                    sportDetailsModel.setContent(DateUtil.getOnSecond(mSportEntity.getDuration()));//时间
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    mBinding.tvTime.setText(sportDetailsModel.getContent());
                    mBinding.tvLabelTime.setText(sportDetailsModel.getLabel());
                    break;
                case 1:
                    sportDetailsModel.setContent(String.valueOf(mSportEntity.getSmallCalories() / 1000));//卡路里
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    break;
                case 2:
                    sportDetailsModel.setContent(mAvgPace);//配速
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    break;
                case 3:
                    break;
                case 4:
                    sportDetailsModel.setContent(mDecimalFormat.format(mSpeed));//时速
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    break;
                case 5:
                    if (mSportEntity.getSportSource() == 10) {
                        sportDetailsModel.setContent(String.valueOf(mSportEntity.getSteps()));//步数
                        mGpsSportAdapter.setData(i, sportDetailsModel);
                    }
                    break;
            }
        }
        // Stores the current entity under "gps_sport", the same key that endSport and
        // deleteSportData remove.
        CacheDoubleUtils.getInstance().put("gps_sport", mSportEntity);
        // Live data is pushed only for a device sport while the connect state is 1.
        if (mSportEntity.getSportSource() == 9 && SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            //app向设备发送当前数据
            SdkManager.getInstance().syncGpsData(mSportEntity);
        }
    }

    private void hintPopupWindow(View targetView, int messageId) {
        // Builds a wrap-size hint popup and measures it without bounds to learn its width. The
        // getLeft terms cancel, so the x offset is half the target width minus half the popup
        // width: 120 and 200 px give -40. The popup is then kept 10 px inside the screen edges and
        // the y offset is minus the target height plus 40 dp.
        mHintCustomPopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_gps_hint_popup)).customListener(contentView -> {
            TextView tvHint = (TextView) contentView.findViewById(R.id.tv_hint);
            tvHint.setText(messageId);
        }).isOutsideTouch(true).isHeightWrap(true).isWidthWrap(true).build();
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mHintCustomPopupWindow.getContentView().measure(w, h);
        mHintCustomPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int popUpWidth = mHintCustomPopupWindow.getContentView().getMeasuredWidth();
        int xOffSet = targetView.getLeft() + (targetView.getMeasuredWidth() / 2) - (targetView.getLeft() + (popUpWidth / 2));
        int yOffSet = 0;
        // Example: a target left of 20 with an offset of -40 puts the popup at -20, so the offset
        // becomes -40 - (-20) + 10 = -10, which places it at x = 10.
        if (targetView.getLeft() + xOffSet <= 0) {
            xOffSet = xOffSet - (targetView.getLeft() + xOffSet) + 10;
        } else if (targetView.getLeft() + popUpWidth + xOffSet >= DisplayUtil.SCREEN_WIDTH) {
            xOffSet = xOffSet - ((targetView.getLeft() + popUpWidth + xOffSet) - DisplayUtil.SCREEN_WIDTH) - 10;
        }
        yOffSet = -(targetView.getHeight() + ConvertUtils.dp2px(40));
        mHintCustomPopupWindow.show(targetView, xOffSet, yOffSet);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        int state = event.getState();
        switch (state) {
            case 1://连接成功
                //断开后在限定时间内重连，恢复为设备运动
                int airTime = mSdkType == 1 ? 10000 : 32000;
                if (System.currentTimeMillis() - mLastDisconnectTime <= airTime) {
                    mSportEntity.setSportSource(9);
                }
                if (mSportEntity.getSportSource() == 9) {
                    // State 3 is written first, and recoverSport then moves it to 4.
                    mSportEntity.setSportState(3);
                    recoverSport(mSportEntity.getSportSource() == 9);
                }
                break;
            case 2://连接失败
                if (mSportEntity.getSportSource() == 9) {
                    isRefreshData = false;
                    mRequestPresenter.exitTimeCountDown(32000);
                    mLastDisconnectTime = System.currentTimeMillis();
                    mSportEntity.setSportSource(10);
                    for (SportDetailsModel sportDetailsModel : mSportDetailsModels) {
                        //移除仅由设备提供的数据项
                        if (sportDetailsModel.getId() == 1 || sportDetailsModel.getId() == 3) {
                            mGpsSportAdapter.remove(sportDetailsModel);
                        }
                    }
                    SensorStepManager.getInstance().startSport(mSportEntity.getSteps());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportRealTimeStatusEvent event) {
        switch (event.getSportStatus()) {
            case 0://结束运动
                if (event.isSourceDevice() && mSportEntity.getSportSource() == 9) {
                    pauseSport(false);
                    endSport(false, false);
                }
                break;
            case 2://暂停
                pauseSport(false);
                break;
            case 3://恢复
                recoverSport(false);
                if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
                    mCustomPopupWindow.dismiss();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GpsDataEvent event) {
        // Event values cover this session only, so each is added to the opening baseline: 1200 m
        // stored plus 300 m reported gives 1500 m. The presenter gets the new distance with the
        // non-final flag to update the splits. Steps come from this event only for source 10
        // without a step sensor.
        mRequestPresenter.addDistance(mDistance + event.getDistance(), mSportEntity.getDuration(), false, StringUtils.isEmpty(mSportEntity.getMetricPace()) ? "" : mSportEntity.getMetricPace(), StringUtils.isEmpty(mSportEntity.getImperialPace()) ? "" : mSportEntity.getImperialPace());
        mSportEntity.setSmallDistance(mDistance + event.getDistance());
        mSportEntity.setSmallCalories(mCalories + event.getCalories());
        if (mSportEntity.getSportSource() == 10 && !SensorStepManager.getInstance().supportStepSensor()) {
            mSportEntity.setSteps(mSteps + event.getStep());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SportRealTimeDataEvent event) {
        // Marks device data as arriving and stores heart rate and steps; the step baseline is 0
        // for device sports. For sdk type 2 it copies the device's zone times, which saveSportData
        // then leaves as they are.
        isRefreshData = true;
        mHearRate = event.getHearRate();
        mSportEntity.setSteps(mSteps + event.getStep());
        if (mSdkType == 2) {//脂肪燃烧统计
            mSportEntity.setWarmUpEsTime(event.getWarmUpEsTime());
            mSportEntity.setFatBurningTime(event.getFatBurningTime());
            mSportEntity.setAerobicEnduranceTime(event.getAerobicEnduranceTime());
            mSportEntity.setAnaerobicTime(event.getAnaerobicTime());
            mSportEntity.setHighAerobicEnduranceTime(event.getHighAerobicEnduranceTime());
        }
        List<SportDetailsModel> data = mGpsSportAdapter.getData();
        //设备数据项被移除后重新加入
        if (mSportEntity.getType() == 2 ? data.size() == 2 : data.size() == 3) {
            for (SportDetailsModel sportDetailsModel : mSportDetailsModels) {
                if (sportDetailsModel.getId() == 1 || sportDetailsModel.getId() == 3) {
                    mGpsSportAdapter.addData(sportDetailsModel.getId(), sportDetailsModel);
                }
            }
        }
        for (int i = 0; i < data.size(); i++) {
            SportDetailsModel sportDetailsModel = data.get(i);
            switch (sportDetailsModel.getId()) {
                case 3:
                    sportDetailsModel.setContent(String.valueOf(mHearRate));//心率
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    break;
                case 5:
                    sportDetailsModel.setContent(String.valueOf(mSportEntity.getSteps()));//步数
                    mGpsSportAdapter.setData(i, sportDetailsModel);
                    break;
            }
        }
    }

    //屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the sport can only be left through the end controls.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view receives the activity's lifecycle calls: state saving here, plus resume,
        // pause and destroy below.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Tears down the location service, the presenter timer and the GPS status listener. It
        // removes the countdown listeners so their end callback cannot start the sport after the
        // screen is gone.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopLocationService();
        mRequestPresenter.dispose();
        mRequestPresenter.removeGpsStatusListener(mLocationManager);
        if (objectAnimator1 != null)
            objectAnimator1.removeAllListeners();
        if (objectAnimator != null)
            objectAnimator.removeAllListeners();
        mMapView.onDestroy();
        super.onDestroy();
    }

    //（运动步数/运动时长)*60
    private String getAvgStepsRate(int steps, int duration) {
        return duration == 0 ? "0" : mDecimalFormat.format(steps / (duration / 60f));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        drawTrack(event.getLocation());
    }

    private void drawTrack(Location location) {
        // Ignores movement of 0.1 m or less. Otherwise, unless paused, it appends the position and
        // re-adds the polyline with all points once there are at least two. The first drawn update
        // also places the single start marker at the track's first point (the stored start when
        // resuming). Every update after the first recentres the map at the fixed zoom.
        if (mLastLng == 0 || mLastLat == 0) {
        } else {
            LatLng ll = new LatLng(mLastLat, mLastLng);
            LatLng ll2 = new LatLng(location.getLatitude(), location.getLongitude());
            //移动距离超过0.1米时绘制
            double distance = DistanceUtil.getDistance(ll, ll2);
            if (distance > 0.1f) {
                if (mSportEntity.getSportState() != 2) {
                    mLatLngs.add(ll2);//加入集合
                    if (mLatLngs.size() > 1) {
                        mPolylineOptions.points(mLatLngs);
                        mBaiduMap.addOverlay(mPolylineOptions);
                    }
                }
            }
            if (isAddMarker) {
                isAddMarker = false;
                LatLng startLatLng = !mLatLngs.isEmpty() ? mLatLngs.get(0) : new LatLng(location.getLatitude(), location.getLongitude());
                OverlayOptions startMarkerOption = new MarkerOptions().position(startLatLng).zIndex(12).animateType(MarkerOptions.MarkerAnimateType.grow).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_gps_outset));
                mBaiduMap.addOverlay(startMarkerOption);
            }
            MapStatus.Builder builder = new MapStatus.Builder();
            MapStatus mapStatus = builder.target(ll2).zoom(mZoomLevel).build();
            //设置地图中心点以及缩放级别
            MapStatusUpdate ms = MapStatusUpdateFactory.newMapStatus(mapStatus);
            mBaiduMap.animateMapStatus(ms);
        }
        mLastLat = location.getLatitude();
        mLastLng = location.getLongitude();
    }

    /**
     * 发起骑行算路
     */
    private void routePlanWithBikeParam(boolean isSimulation) {
        // Plans a bike route from mBikeParam; on success it opens the navigation screen with
        // ext_sport_mode false, and failures are only logged.
        BikeNavigateHelper.getInstance().routePlanWithRouteNode(mBikeParam, new IBRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                LogUtils.d("BikeNavi onRoutePlanStart");
            }

            @Override
            public void onRoutePlanSuccess() {
                LogUtils.d("BikeNavi onRoutePlanSuccess");
                //跳转到骑行导航页面
                ARouter.getInstance().build("/sport/SportsNavigation").withBoolean("ext_sport_mode", false)
                        .withBoolean("navigation", isSimulation)
                        .navigation();
            }

            @Override
            public void onRoutePlanFail(BikeRoutePlanError bikeRoutePlanError) {
                LogUtils.d("BikeNavi onRoutePlanFail " + bikeRoutePlanError);
            }
        });
    }

    /**
     * 发起步行算路
     */
    private void routePlanWithWalkParam(boolean isSimulation) {
        // Same flow for walking and running, using mWalkParam and opening the navigation screen
        // with ext_sport_mode true.
        WalkNavigateHelper.getInstance().routePlanWithRouteNode(mWalkParam, new IWRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
                LogUtils.d("WalkNavi onRoutePlanStart");
            }

            @Override
            public void onRoutePlanSuccess() {
                LogUtils.d("WalkNavi onRoutePlanSuccess");
                //成功发起路线规划，跳转步行导航诱导页
                ARouter.getInstance().build("/sport/SportsNavigation").withBoolean("ext_sport_mode", true)
                        .withBoolean("navigation", isSimulation)
                        .navigation();
            }

            @Override
            public void onRoutePlanFail(WalkRoutePlanError walkRoutePlanError) {
                LogUtils.d("WalkNavi onRoutePlanFail" + walkRoutePlanError);
            }
        });
    }
}
