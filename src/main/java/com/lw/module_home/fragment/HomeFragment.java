/*
 * Builds the home screen of a watch companion app: a header with today's steps, calories and
 * distance plus weather and GPS/SPP status, a last-workout header, a watch-face recommendation
 * header, and a two-column grid of health cards stored in the card DAO. Presenters load the data
 * asynchronously and call the render* view methods, which update the header views or replace
 * single cards in the adapter. EventBus events for connection state, live health totals, data sync
 * and settings changes trigger reloads, so the views these events touch must exist before events
 * arrive. Pull-to-refresh starts a device sync, and the resulting SyncDataEvent ends the refresh.
 * The card list is shared with the adapter, and one DecimalFormat is reused by every number
 * display.
 */
package com.lw.module_home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.adapter.DialImageAdapter;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.DialContract;
import com.lw.commonsdk.contracts.HomeContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.SportContract;
import com.lw.commonsdk.contracts.kt.LocationContract;
import com.lw.commonsdk.contracts.kt.StravaContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.DialClassifyEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.HealthDataEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.MainCardEntity;
import com.lw.commonsdk.gen.MainCardEntityDao;
import com.lw.commonsdk.gen.WatchFaceEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.models.DataRecordModel;
import com.lw.commonsdk.models.SportModel;
import com.lw.commonsdk.models.StepsModel;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.MedalManagerUtils;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.ViewRoundUtil;
import com.lw.commonsdk.weight.SportCircleProgressView;
import com.lw.commonsdk.weight.ViewSizeChangeAnimation;
import com.lw.module_home.activity.BloodPressureActivity;
import com.lw.module_home.activity.BloodSugarActivity;
import com.lw.module_home.activity.CalorieActivity;
import com.lw.module_home.activity.CardSortActivity;
import com.lw.module_home.activity.DistanceActivity;
import com.lw.module_home.activity.HeartRateActivity;
import com.lw.module_home.activity.MenstrualCycleActivity;
import com.lw.module_home.activity.MotionActivity;
import com.lw.module_home.activity.SleepActivity;
import com.lw.module_home.activity.SpoActivity;
import com.lw.module_home.activity.StepsActivity;
import com.lw.module_home.activity.StressActivity;
import com.lw.module_home.activity.TempActivity;
import com.lw.module_home.activity.WeightActivity;
import com.lw.module_home.activity.kt.BloodComponentActivity;
import com.lw.module_home.activity.kt.BodyComponentActivity;
import com.lw.module_home.activity.kt.EcgMeasuringActivity;
import com.lw.module_home.adapter.CardAdapter;
import com.lw.module_home.adapter.SleepAdapter;
import com.lw.module_home.databinding.HomeFragmentHomeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for five presenters: the inherited request presenter plus the sport, device and
 * location presenters, each wired through its public mView field in initialize. It also handles
 * card clicks, card child clicks and pull-to-refresh itself.
 */
public class HomeFragment extends BaseRequestFragment<HomeFragmentHomeBinding, HomeContract.Presenter> implements OnItemClickListener,
        OnItemChildClickListener, OnRefreshListener, HomeContract.View, DeviceContract.View, SportContract.View, LocationContract.View {

    private RxPermissions mRxPermissions;
    private SportContract.Presenter mSportPresenter;
    private DeviceContract.Presenter mDevicePresenter;
    private DialContract.Presenter mDialPresenter;
    private CommonContract.Presenter mCommonPresenter;
    private LocationContract.Presenter mLocationPresenter;
    private Animation mAnimation;
    private Calendar mCalendar;
    /**
     * True when the stored distance label is "km". It is read in initialize and re-read on the
     * unit-switch RefreshEvent. Every distance display multiplies by 0.62137 when it is false.
     */
    private boolean isMetric;
    /**
     * Last total distance received in renderTodayStepsData, kept unconverted. The unit-switch
     * event reformats it without reloading. HealthDataEvent does not update it.
     */
    private float mCurrentTotalDistance = 0;
    // 卡片
    private CardAdapter mCardAdapter;
    // 防抖，10秒内无新同步事件后上传数据
    private PublishSubject<SyncDataEvent> mUploadData;
    // 防抖，1秒内无新请求后自动刷新
    private PublishSubject<String> mRepeatRefresh;

    /**
     * Views from the step header, assigned in renderHeaderStep. Events and render callbacks write
     * to them, so they are null until initialize has inflated the headers.
     */
    private TextView mActualStep, mCalorie, mCalorieNext, mDistance, mTvDistanceLabel;
    private SportCircleProgressView mSportFlagProgress;
    /**
     * Single formatter reused by every number display. Callers set the maximum fraction digits
     * right before they format, because the previous caller may have left a different value.
     */
    private DecimalFormat mDecimalFormat;

    private SleepAdapter mSleepAdapter;
    private DialImageAdapter mDialImageAdapter;
    /**
     * Assigned in the three header render methods and the step header. They are read later by
     * event handlers and presenter callbacks.
     */
    private ImageView mWeather, mIvNext, mIvSportLast, mIvAction2, mIvSppConnect, mIvGps, mIvHomeDialCenterFont, mIvHomeDialCenterBackground;
    private TextView mTvWeather, mTvLocation, mTvTemperature, mTvTemperatureRange, mTvSportLast, mTvSportTotal, mTvSppConnect, mTvGps;
    private View mGps;
    /**
     * SDK type copied from preferences when a connection succeeds. It stays 0 until then, so the
     * record-specific SDK calls in onItemClick never run before the first connection.
     */
    private int mSdkType;

    /**
     * Last weather values saved by renderWeather when its isSave flag is set. The unit-switch
     * event replays them through renderWeather without asking the presenter again.
     */
    private int mWeatherIcon, mTemperature, mHighTemperature, mLowTemperature;
    private String mCity, weather;
    /**
     * Right-to-left layout flag read once at initialize. It mirrors the grid margins.
     */
    private boolean isRtl;

    @Override
    protected RequestContract.View createRequestView() {
        // Network state is shown in the layout's networkStateLayout container.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected HomeFragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeFragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean useEventBus() {
        // Registers the fragment with EventBus, so the @Subscribe methods below receive events.
        return true;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Read before any decoration is built, because the grid item decoration reads it on every
        // layout pass.
        isRtl = TorreVikUtil.curLanguageRightToLeft();

        mRxPermissions = new RxPermissions(getActivity());
        // Each presenter gets this fragment as its view by direct field assignment. The dial and
        // common presenters get no view, so they can only be used for calls that report nothing
        // back.
        mSportPresenter = new SportContract.Presenter();
        mSportPresenter.mView = this;

        mDevicePresenter = new DeviceContract.Presenter();
        mDevicePresenter.mView = this;
        mDialPresenter = new DialContract.Presenter();

        mCommonPresenter = new CommonContract.Presenter();
        mLocationPresenter = new LocationContract.Presenter();
        mLocationPresenter.mView = this;

        // The collapse animation for the battery-optimization banner (llRoot) starts from size
        // 0,0. It runs when the close icon is tapped.
        mAnimation = new ViewSizeChangeAnimation(mBinding.llRoot, 0, 0);
        // Every SyncDataEvent is pushed here. Only after 10 seconds without a new event does the
        // subscriber fire, and it only logs. A burst of sync events therefore yields one emission.
        mUploadData = PublishSubject.create();
        mUploadData.debounce(10000, TimeUnit.MILLISECONDS).//延迟一段时间发射事件
                subscribe(event -> LogUtils.d("上传数据到服务器"), e -> LogUtils.d("上传数据到服务器异常"));

        // Created before the bindDevice branch below, because refreshData pushes into this subject
        // and would find it null otherwise.
        mRepeatRefresh = PublishSubject.create();
        // Debounce emits on RxJava's computation scheduler, so observeOn moves the autoRefresh
        // call to the main thread. Several refreshData calls within one second produce a single
        // pull-to-refresh. The try/catch keeps a call that arrives before the refresh layout is
        // usable from ending the stream.
        mRepeatRefresh.debounce(1000, TimeUnit.MILLISECONDS).//延迟一段时间发射事件
                observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            try {
                mBinding.smartRefresh.autoRefresh();
            } catch (Exception e) {
                LogUtils.d("控件未初始化：" + e);
            }
        }, e -> LogUtils.d("刷新数据异常" + e.toString()));

        mAnimation.setDuration(300);
        mBinding.ivClose.setOnClickListener(v -> mBinding.llRoot.startAnimation(mAnimation));
        // Tapping the banner itself opens the background-process screen with process_type 2.
        mBinding.llRoot.setOnClickListener(v -> ARouter.getInstance().build("/app/BackgroundProcessActivity").
                withInt("process_type", 2).navigation());

        // The host activity's "bind_device" extra means a device was just bound. In that case the
        // device is set up at once (time, dial list, real-time steps, language), and a refresh is
        // requested, subject to refreshData's one-hour and connection checks.
        boolean bindDevice = getActivity().getIntent().getBooleanExtra("bind_device", false);

        isMetric = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");

        if (bindDevice) {
            initData();
            refreshData();
        }
        // The banner is hidden once the app already ignores battery optimizations. RefreshEvent 12
        // repeats this check.
        mBinding.llRoot.setVisibility(TorreVikUtil.isIgnoringBatteryOptimizations(getActivity()) ? View.GONE : View.VISIBLE);
        initTitleBar();
        mCardAdapter = new CardAdapter();

        // mCalendar keeps the creation time. refreshMenstrual passes it to the SDK's women-health
        // call.
        mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());

        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(this);
        initDecimalFormat();

        // Two spans. Headers and the footer are laid out by the adapter, and the decoration below
        // gives full-width margins to position 0 and to the last row.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                int spanCount = mLayoutManager.getSpanCount();
                int itemCount = mLayoutManager.getItemCount();
                // lastItemPosition is the index of the last slot in the child's row. With
                // spanCount 2, position 5 gives (5/2)*2+2-1 = 5. When that slot is at or beyond
                // itemCount (for example position 4 of 5 items gives 5 >= 5), the child is treated
                // as the final row and gets 12dp on both sides.
                int lastItemPosition = (childAdapterPosition / spanCount) * spanCount + spanCount - 1;

                outRect.bottom = DisplayUtil.dip2px(14);
                if (childAdapterPosition <= 0 || lastItemPosition >= itemCount) {
                    outRect.left = DisplayUtil.dip2px(12);
                    outRect.right = DisplayUtil.dip2px(12);
                } else {
                    // Other children get 12dp on the outer edge and 7dp toward the column gap.
                    // Even span indexes are the left column, and RTL swaps the two values so the
                    // wide margin stays on the screen edge.
                    if (spanIndex % 2 == 0) {
                        outRect.left = DisplayUtil.dip2px(isRtl ? 7 : 12);
                        outRect.right = DisplayUtil.dip2px(isRtl ? 12 : 7);
                    } else {
                        outRect.left = DisplayUtil.dip2px(isRtl ? 12 : 7);
                        outRect.right = DisplayUtil.dip2px(isRtl ? 7 : 12);
                    }
                }
            }
        };

        // The decoration is added only when none exists or slot 0 holds null. Running initialize
        // again on a retained RecyclerView therefore does not stack margins.
        if (mBinding.recyclerView.getItemDecorationCount() > 0) {
            if (mBinding.recyclerView.getItemDecorationAt(0) == null) {
                mBinding.recyclerView.addItemDecoration(itemDecoration);
            }
        } else {
            mBinding.recyclerView.addItemDecoration(itemDecoration);
        }
        mBinding.recyclerView.setAdapter(mCardAdapter);
        // The DAO must be assigned before setCardData, which reads and inserts rows through it.
        mMainCardEntityDao = DbManager.getDaoSession().getMainCardEntityDao();

        mMainCardEntities = new ArrayList<>();

        // setCardData must run after the adapter is created and attached, because it ends with
        // setNewInstance on mCardAdapter.
        setCardData();

        mCardAdapter.setOnItemClickListener(this);
        mCardAdapter.setOnItemChildClickListener(this);
        //步数、距离、卡路里
        mCardAdapter.setHeaderView(renderHeaderStep(), 0);
        //运动
        mCardAdapter.setHeaderView(renderHeaderSport(), 1);
        //表盘
        mCardAdapter.setHeaderView(renderHeaderDial(), 2);
        //卡片管理
        mCardAdapter.setFooterView(renderFooterSort());

        // Asks for the dial categories, which come back through renderDialClassify, and pushes the
        // locally stored dials.
        mDevicePresenter.getDialClassifyTotal();
        mDialPresenter.pushLocalMyDial();
        // Posting to the step view defers the card data requests until that header view is
        // attached and its queue runs, so the render callbacks find the header fields ready.
        mActualStep.post(() -> initCardData());
    }

    private void initCardData() {
        //获取步数数据
        mRequestPresenter.getStepsData(0, System.currentTimeMillis(), 5);

        //最近运动数据
        mSportPresenter.getSportLast();
        //心率数据
        mRequestPresenter.getMainHeartRateData(mMainCardEntityDao);
        //睡眠数据
        mRequestPresenter.getMainSleepData(mMainCardEntityDao);
        //血氧数据
        mRequestPresenter.getMainSpoData(mMainCardEntityDao);
        //体重数据
        mRequestPresenter.getMainWeightData(mMainCardEntityDao);
        //体温数据
        mRequestPresenter.getMainTemperatureData(mMainCardEntityDao);
        //血液成分数据
        mRequestPresenter.getMainBloodData(mMainCardEntityDao);
        //身体成分数据
        mRequestPresenter.getMainBodyComponentData(mMainCardEntityDao);
        //心电数据
        mRequestPresenter.getEcgData(mMainCardEntityDao);
    }

    private CustomPopupWindow mCustomPopupWindow;

    /**
     * Picks the collapsed toolbar icon from stored state. A watch icon means connected (state 1),
     * a crossed-out watch means a device name is stored but not connected, and a plus icon means
     * no device name is stored.
     */
    private void initTitleBar() {
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getConnectName())) {
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {

                mBinding.ivAction.setImageResource(R.mipmap.ic_watch);
            } else {


                mBinding.ivAction.setImageResource(R.mipmap.ic_watch_dis_connect);
            }
        } else {
            mBinding.ivAction.setImageResource(R.mipmap.ic_linear_add);

        }
        // The icon opens the add-device menu. connectionDevice returns immediately when a device
        // name is stored, so taps do nothing then.
        mBinding.ivAction.setOnClickListener(v -> connectionDevice(mBinding.ivAction));
        mBinding.relativeLayout.setBackgroundColor(getResources().getColor(R.color.public_color_transparent));
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // computeVerticalScrollOffset is the total scroll distance from the top, so the
                // toolbar state follows the absolute position and not the per-event delta dy.
                int vertical = mBinding.recyclerView.computeVerticalScrollOffset();
                float total = getContext().getResources().getDimensionPixelOffset(R.dimen.public_70dp);//头部的总高度，滚动超过这个值的时候，头部变成不透明
                if (vertical <= 0) {
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.ivAction.setVisibility(View.GONE);
                    mBinding.vTopbarBg.setAlpha(0);
                } else if (vertical > 0 && vertical <= total) {
                    mBinding.tvTitle.setVisibility(View.GONE);

                    mBinding.ivAction.setVisibility(View.GONE);
                    // Inside the first 70dp the toolbar background fades in linearly. For example,
                    // with total 210px and an offset of 105px the alpha is 0.5. The title and icon
                    // appear only after the full 70dp.
                    mBinding.vTopbarBg.setAlpha((float) vertical / total);
                } else if (vertical > total) {
                    mBinding.tvTitle.setText(R.string.public_healthy);
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.ivAction.setVisibility(View.VISIBLE);

                    mBinding.vTopbarBg.setAlpha(1);
                }
            }
        });
        // Tuning for a list whose size does not change on content updates. It keeps up to 600
        // off-screen item views cached, and a fresh pool keeps at most 10 recycled views of view
        // type 0.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        mBinding.recyclerView.setRecycledViewPool(recycledViewPool);

        // Starts the presenter's countdown with a 1000 duration and false. renderGreetings later
        // restarts it with the duration the presenter returns and true.
        mRequestPresenter.downTime(1000, false);
    }

    /**
     * Shows the add-device popup only when no device name is stored. Its scan item first requests
     * the permissions the scanner needs.
     */
    private void connectionDevice(ImageView imageView) {
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getConnectName())) {
            return;
        }
        String mPermissionInstructionsContent = StringUtils.getString(R.string.public_permission_instruction);
        String isPermissionInstructionsContent;
        String[] permissions;

        // Android 12 (API 31) and above need BLUETOOTH_SCAN and BLUETOOTH_CONNECT. Lower versions
        // use the storage and location permissions instead, and the explanatory text differs too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isPermissionInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_scan_up_12);
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            isPermissionInstructionsContent = StringUtils.getString(R.string.public_permission_instructions_scan_down_12);
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
        // The popup's click listeners are wired when the builder inflates its content. Each click
        // dismisses mCustomPopupWindow, so the field must hold this instance.
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_menu_add))
                .customListener(contentView -> {
                    TextView tv_scan = contentView.findViewById(R.id.tv_scan);
                    tv_scan.setOnClickListener(v -> {
                                showPermissionsInstructionsPopup(mPermissionInstructionsContent, isPermissionInstructionsContent, null);
                                // RxPermissions emits one Boolean that is true only when every
                                // requested permission is granted. The explanation popup is
                                // dismissed in either case, and errors are ignored.
                                mRxPermissions.request(permissions).subscribe(aBoolean -> {
                                    dismissPermissionsInstructionsPopup();
                                            if (aBoolean) {
                                                ARouter.getInstance().build("/device/DeviceScan").withBoolean("bind_device", false).navigation();
                                            } else {
                                                // When any permission is refused, a tip dialog is
                                                // shown with an index set chosen by API level.
                                                // Confirming it opens the app's system settings page
                                                // so the user can grant the permissions there.
                                                int[] denied = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new int[]{0, 3, 4} : new int[]{0, 1, 2};
                                                showPermissionsTipDialog(denied, new Callback() {
                                                    @Override
                                                    public void onDialogConfirm() {
                                                        PermissionUtilSetting.openAppDetailSetting(getActivity());
                                                    }
                                                });
                                            }
                                        }, throwable -> {
                                        }
                                );
                                // The menu closes right after the request starts. The permission
                                // result is handled on its own later.
                                mCustomPopupWindow.dismiss();
                            }
                    );

                    TextView tv_add_device = contentView.findViewById(R.id.tv_add_device);
                    tv_add_device.setOnClickListener(v -> {
                        mCustomPopupWindow.dismiss();
                        ARouter.getInstance().build("/device/DeviceConnect").withBoolean("bind_device", false).navigation();
                    });
                }).isOutsideTouch(true)
                .backgroundDrawable(getResources().getDrawable(R.drawable.public_shape_round_white_5))
                .isHeightWrap(true)
                .isWidthWrap(true)
                .build();

        // Measuring with UNSPECIFIED specs gives the content's natural size before it is shown.
        // That size is used to place the popup.
        int mDeviceContentWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mDeviceContentHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        mCustomPopupWindow.getContentView().measure(mDeviceContentWidth, mDeviceContentHeight);
        // Moves the popup left by half its width plus 12dp so it sits under the icon near the
        // screen edge. For a 300px-wide menu at 3x density the offset is 150+36 = 186px.
        int offsetX = mCustomPopupWindow.getContentView().getMeasuredWidth() / 2 + getResources().getDimensionPixelOffset(R.dimen.public_12dp);
        mCustomPopupWindow.show(imageView, -offsetX, 0);
    }

    /**
     * Holds the "restart Bluetooth" popup from RefreshEvent 25 so a second event does not open a
     * duplicate.
     */
    private CustomPopupWindow mCustomStickyPopupWindow;

    /**
     * 计步
     */
    private View renderHeaderStep() {
        // Inflated with the RecyclerView as parent but not attached (false), so its layout params
        // fit the list. The adapter adds it as a header.
        @SuppressLint("InflateParams") ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity()).
                inflate(com.lw.module_home.R.layout.home_header_flag_view, mBinding.recyclerView, false);
        mActualStep = inflate.findViewById(com.lw.module_home.R.id.tv_actual_step);//步内容
        mCalorie = inflate.findViewById(com.lw.module_home.R.id.tv_calorie);//卡内容
        mDistance = inflate.findViewById(com.lw.module_home.R.id.tv_distance);//距内容
        mTvDistanceLabel = inflate.findViewById(com.lw.module_home.R.id.tv_distance_label);//距离标签
        mCalorieNext = inflate.findViewById(com.lw.module_home.R.id.tv_kal);

        mSportFlagProgress = inflate.findViewById(com.lw.module_home.R.id.sport_flag_progress);
        ImageView refresh = inflate.findViewById(com.lw.module_home.R.id.iv_weather_refresh);
        mGps = inflate.findViewById(com.lw.module_home.R.id.view_gps);
        mIvGps = inflate.findViewById(com.lw.module_home.R.id.iv_gps);
        mTvGps = inflate.findViewById(com.lw.module_home.R.id.tv_gps);
        mIvNext = inflate.findViewById(com.lw.module_home.R.id.iv_next);
        mIvSppConnect = inflate.findViewById(com.lw.module_home.R.id.iv_spp_connect);
        mTvSppConnect = inflate.findViewById(com.lw.module_home.R.id.tv_spp_connect);


        // The GPS row opens the GPS update screen. Its visibility is set by RefreshEvent 38 and
        // ConnectedStateEvent.
        mGps.setOnClickListener(v -> ARouter.getInstance().build("/home/GpsUpdate").navigation());
        mIvAction2 = inflate.findViewById(com.lw.module_home.R.id.iv_action);
        // Same three-way icon choice as the toolbar icon in initTitleBar. ConnectedStateEvent
        // updates both icons together.
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getConnectName())) {
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                mIvAction2.setImageResource(R.mipmap.ic_watch);
            } else {
                mIvAction2.setImageResource(R.mipmap.ic_watch_dis_connect);
            }
        } else {
            mIvAction2.setImageResource(R.mipmap.ic_linear_add);
        }
        mIvAction2.setOnClickListener(v -> connectionDevice(mIvAction2));

        mWeather = inflate.findViewById(com.lw.module_home.R.id.iv_weather);
        mTvWeather = inflate.findViewById(com.lw.module_home.R.id.tv_weather);
        mTvLocation = inflate.findViewById(com.lw.module_home.R.id.tv_location);
        mTvTemperature = inflate.findViewById(com.lw.module_home.R.id.tv_temperature);
        mTvTemperatureRange = inflate.findViewById(com.lw.module_home.R.id.tv_temperature_range);
        // The distance unit label shows the stored label text as it is.
        mTvDistanceLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());

        // Asks the presenter for the current time; the result comes back through a view callback.
        mRequestPresenter.getNowTime();
        View stepView = inflate.findViewById(com.lw.module_home.R.id.step_view);
        View calorieView = inflate.findViewById(com.lw.module_home.R.id.calorie_view);
        View distanceView = inflate.findViewById(com.lw.module_home.R.id.distance_view);
        // The weather refresh icon is shown only when the app name resource equals one given name.
        // Its tap area is grown by 20dp and it opens the weather screen.
        if (StringUtils.equals("OnWear Pro", StringUtils.getString(R.string.app_name)) && !StringUtils.equals("google", "yingyongbao")) {
            refresh.setVisibility(View.VISIBLE);
            ClickUtils.expandClickArea(refresh, ConvertUtils.dp2px(20));
            refresh.setOnClickListener(v -> ARouter.getInstance().build("/home/WeatherActivity").navigation());
        }
        final AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        stepView.setOnClickListener(v -> startActivity(StepsActivity.class));

        initStep();

        // No calorie detail screen for SDK type 5. initStep removes the arrow next to the calorie
        // value for the same type, so the view and the click stay consistent.
        calorieView.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getInstance().getSdkType() != 5) {
                startActivity(CalorieActivity.class);
            }
        });
        distanceView.setOnClickListener(v -> startActivity(DistanceActivity.class));
        return inflate;
    }

    /**
     * Direction flag for toggleVolume. Calls alternate between raising and lowering, starting with
     * a raise.
     */
    private boolean isAdd = true;

    @SuppressLint("ClickableViewAccessibility")
    private boolean toggleVolume(AudioManager audioManager, View v) {
        if (isAdd) {
            isAdd = false;
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        } else {
            isAdd = true;
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
        return true;
    }

    /**
     * 运动
     */
    private View renderHeaderSport() {
        @SuppressLint("InflateParams") ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity()).
                inflate(com.lw.module_home.R.layout.home_header_sport_view, mBinding.recyclerView, false);
        mIvSportLast = inflate.findViewById(com.lw.module_home.R.id.iv_sport_last);
        mTvSportLast = inflate.findViewById(com.lw.module_home.R.id.tv_sport_last);
        mTvSportTotal = inflate.findViewById(com.lw.module_home.R.id.tv_sport_total);
        // The whole sport card opens the sports record screen.
        inflate.findViewById(com.lw.module_home.R.id.card_view).setOnClickListener(v -> ARouter.getInstance().build("/sport/SportsRecord").navigation());
        return inflate;
    }

    /**
     * 表盘
     */
    private View renderHeaderDial() {
        @SuppressLint("InflateParams") ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity())
                .inflate(com.lw.module_home.R.layout.home_header_dial_view, mBinding.recyclerView, false);
        RecyclerView recyclerView = inflate.findViewById(com.lw.module_home.R.id.recycler_view);
        View view = inflate.findViewById(com.lw.module_home.R.id.card_view);
        mIvHomeDialCenterFont = inflate.findViewById(com.lw.module_home.R.id.iv_home_dial_center_font);
        mIvHomeDialCenterBackground = inflate.findViewById(com.lw.module_home.R.id.iv_home_dial_center_background);
        // Before the dial list loads, the center images depend on the unbind flag.
        // renderDialClassify switches them to the "more choose" pair once categories arrive, and a
        // state-0 ConnectedStateEvent resets them to the no-data pair.
        GlideApp.with(TorreVikApplication.getInstance()).load(SharedPreferencesUtil.getInstance().isUnbind() ? R.mipmap.ic_home_dial_center_font_more_choose : R.mipmap.ic_home_dial_center_font).into(mIvHomeDialCenterFont);
        GlideApp.with(TorreVikApplication.getInstance()).load(SharedPreferencesUtil.getInstance().isUnbind() ? R.mipmap.ic_home_dial_center : R.mipmap.ic_home_dial_center_no_data).into(mIvHomeDialCenterBackground);
        // Opening the watch gallery needs a connected watch (state 1). Otherwise a long toast
        // reports that no device is connected.
        view.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                ARouter.getInstance().build("/device/WatchGallery").navigation();
            } else {
                ToastUtils.showLong(R.string.public_not_connect_device);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mDialImageAdapter = new DialImageAdapter());
        // A tap on a recommended dial is forwarded to the card's click, so it follows the same
        // connection check.
        mDialImageAdapter.setOnItemClickListener((adapter, view1, position) -> view.performClick());
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                //获取view在adapter中的位置
                if (parent.getChildAdapterPosition(view) != 0) {
                    //设置左边的间距，即item的间距
                    outRect.left = DisplayUtil.dip2px(6);
                } else {
                    //设置最前面的大小为0，不然会有间距
                    outRect.left = DisplayUtil.dip2px(0);
                }
            }
        });
        return inflate;
    }

    /**
     * 睡眠详情
     */
    @SuppressLint("InflateParams")
    private View renderHeaderSleep() {
        // Builds a sleep header whose tap opens SleepActivity, with an inner list on a new
        // SleepAdapter clipped to 5dp rounded corners.
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity()).
                inflate(com.lw.module_home.R.layout.home_header_sleep_view, mBinding.recyclerView, false);
        inflate.setOnClickListener(v -> startActivity(SleepActivity.class));
        RecyclerView recyclerView = inflate.findViewById(com.lw.module_home.R.id.recycler_view);
        recyclerView.setAdapter(mSleepAdapter = new SleepAdapter());
        ViewRoundUtil.setRoundRect(recyclerView, SizeUtils.dp2px(5));
        return inflate;
    }

    private View renderFooterSort() {
        ViewGroup inflate = (ViewGroup) LayoutInflater.from(getActivity()).
                inflate(com.lw.module_home.R.layout.home_footer_sort_view, mBinding.recyclerView, false);
        // The footer opens the card sort screen. When sorting is saved, RefreshEvent 8 rebuilds
        // the cards through setCardData.
        inflate.setOnClickListener(v -> startActivity(CardSortActivity.class));
        return inflate;
    }

    /**
     * Title resources indexed by card id minus 1, so card id 1 maps to public_sport and id 13 to
     * public_ecg. onItemClick depends on this order matching the ids.
     */
    private int[] title = {
            R.string.public_sport,
            R.string.public_pulse,
            R.string.public_sleep,
            R.string.public_weight,
            R.string.public_spo,
            R.string.public_blood_pressure,
            R.string.public_menstrual_cycle,
            R.string.public_temp,
            R.string.public_pressure,
            R.string.public_body_component,
            R.string.public_blood_component,
            R.string.public_blood_sugar,
            R.string.public_ecg
    };

    /**
     * The list shown by mCardAdapter. setCardData passes it to setNewInstance, so removals through
     * the adapter also change this list.
     */
    private List<MainCardEntity> mMainCardEntities;
    private MainCardEntityDao mMainCardEntityDao;

    /**
     * Builds the visible card list. For each id 1..13 that is within the table's row count, it
     * re-runs the query for non-hidden cards with id above 1, ordered by sort then id, limited to
     * i rows; each query replaces the list. For higher ids it inserts a default card and appends
     * it. For example, with 5 stored rows, iterations 1-5 end with the limit-5 query result, then
     * ids 6..13 are inserted and appended one by one, since count() grows with each insert.
     */
    private void setCardData() {
        mMainCardEntities.clear();
        for (int i = 1; i < 14; i++) {
            if (i <= mMainCardEntityDao.count()) {
                mMainCardEntities = mMainCardEntityDao.queryBuilder().where(MainCardEntityDao.Properties.IsGoneCard.notEq(1),
                        MainCardEntityDao.Properties.Id.gt(1)).orderAsc(MainCardEntityDao.Properties.Sort, MainCardEntityDao.Properties.Id).limit(i).list();
            } else {
                // Default card values: id and second argument both i. Card 4 gets the current
                // time, the stored user weight minus its last two characters and the weight label.
                // The others get "- -" and an empty label. The seventh argument is true only for
                // card 7.
                MainCardEntity add = new MainCardEntity((long) i,
                        i,
                        i == 4 ? System.currentTimeMillis() : 0,
                        0,
                        i == 4 ? SharedPreferencesUtil.getInstance().getUserWeight().substring(0, SharedPreferencesUtil.getInstance().getUserWeight().length() - 2) : "- -",
                        i == 4 ? SharedPreferencesUtil.getInstance().getLabelWeight() : "",
                        i == 7, false);
                // Card 1 is stored but never shown as a grid card. The step header shows that data
                // instead.
                if (i > 1) {
                    mMainCardEntities.add(add);
                }
                mMainCardEntityDao.insert(add);
            }
        }

        // Removes cards the last connected device does not support, each tied to its own config
        // code. Card 7 also requires user sex 0. The iterator's remove avoids a
        // ConcurrentModificationException.
        if (!mMainCardEntities.isEmpty()) {
            SdkManager sdkManager = SdkManager.getInstance();
            String lastDeviceNum = SharedPreferencesUtil.getInstance().getLastDeviceNum();
            Iterator<MainCardEntity> it = mMainCardEntities.iterator();
            while (it.hasNext()) {
                switch (it.next().getId().intValue()) {
                    case 1:
                        it.remove();
                        break;
                    case 5:
                        if (!sdkManager.isSupportConfig(2, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 6:
                        if (!sdkManager.isSupportConfig(1, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 7:
                        if (!(SharedPreferencesUtil.getInstance().getUserSex() == 0 && sdkManager.isSupportConfig(3, lastDeviceNum))) {
                            it.remove();
                        }
                        break;
                    case 8:
                        if (!sdkManager.isSupportConfig(16, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 9:
                        if (!sdkManager.isSupportConfig(19, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 10:
                        if (!sdkManager.isSupportConfig(32, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 11:
                        if (!sdkManager.isSupportConfig(31, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 12:
                        if (!sdkManager.isSupportConfig(30, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    case 13:
                        if (!sdkManager.isSupportConfig(29, lastDeviceNum)) {
                            it.remove();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        mCardAdapter.setNewInstance(mMainCardEntities);
    }

    /**
     * Returns false both when the card row is missing and when it is marked hidden.
     */
    private boolean isShowCardByType(int index) {
        MainCardEntity unique = mMainCardEntityDao.queryBuilder().where(MainCardEntityDao.Properties.Id.eq(index)).unique();
        if (unique != null) {
            return !unique.getIsGoneCard();
        } else {
            return false;
        }
    }

    /**
     * 点击卡片进入对应详情页
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Card ids are 1-based and title is 0-based. For example, card id 2 gives index 1,
        // public_pulse, which opens HeartRateActivity.
        int id = Integer.parseInt(String.valueOf(mCardAdapter.getItem(position).getId())) - 1;

        if (R.string.public_sport == title[id]) {
            startActivity(MotionActivity.class);
        } else if (R.string.public_pulse == title[id]) {
            // With SDK type 2 and a refresh still running, the matching Fission record call is
            // made before the detail screen opens. The same rule applies to the sleep, blood
            // pressure, SpO2 and stress cards.
            if (mSdkType == 2 && mBinding.smartRefresh.isRefreshing()) {
                FissionSdk.getInstance().topHrRecord();
            }
            startActivity(HeartRateActivity.class);
        } else if (R.string.public_weight == title[id]) {
            startActivity(WeightActivity.class);
        } else if (R.string.public_sleep == title[id]) {
            if (mSdkType == 2 && mBinding.smartRefresh.isRefreshing()) {
                FissionSdk.getInstance().topSleepRecord();
            }
            startActivity(SleepActivity.class);
        } else if (R.string.public_blood_pressure == title[id]) {
            if (mSdkType == 2 && mBinding.smartRefresh.isRefreshing()) {
                FissionSdk.getInstance().topBpRecord();
            }
            startActivity(BloodPressureActivity.class);
        } else if (R.string.public_spo == title[id]) {
            if (mSdkType == 2 && mBinding.smartRefresh.isRefreshing()) {
                FissionSdk.getInstance().topSpoRecord();
            }

            startActivity(SpoActivity.class);
        } else if (R.string.public_menstrual_cycle == title[id]) {
            startActivity(MenstrualCycleActivity.class);
        } else if (R.string.public_temp == title[id]) {
            startActivity(TempActivity.class);
        } else if (R.string.public_pressure == title[id]) {
            if (mSdkType == 2 && mBinding.smartRefresh.isRefreshing()) {
                FissionSdk.getInstance().topStressRecord();
            }
            startActivity(StressActivity.class);
        } else if (R.string.public_body_component == title[id]) {
            startActivity(BodyComponentActivity.class);
        } else if (R.string.public_blood_sugar == title[id]) {
            startActivity(BloodSugarActivity.class);
        } else if (R.string.public_blood_component == title[id]) {
            startActivity(BloodComponentActivity.class);
        } else if (R.string.public_ecg == title[id]) {
            startActivity(EcgMeasuringActivity.class);
        }
    }

    /**
     * Time of the last menstrual visibility toggle, used to ignore taps less than 500ms apart.
     */
    private long lastChangeFemaleCard = 0;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the menstrual card's visibility icon is handled. A toggle inverts isGone, saves the
        // card to the DAO and redraws that one item.
        if (view.getId() == com.lw.module_home.R.id.iv_menstrual_visible) {
            if (System.currentTimeMillis() - lastChangeFemaleCard > 500) {
                lastChangeFemaleCard = System.currentTimeMillis();
                MainCardEntity mainCardEntity = (MainCardEntity) adapter.getItem(position);
                mainCardEntity.setIsGone(!mainCardEntity.getIsGone());
                mMainCardEntityDao.save(mainCardEntity);
                mCardAdapter.setData(position, mainCardEntity);
            }
        }
    }

    @Override
    public void renderGreetings(String greetings, long refreshDuration) {
        // Restarts the presenter countdown with the duration it supplied.
        mRequestPresenter.downTime(refreshDuration, true);
    }

    /**
     * Neither field is read in this class.
     */
    private int mCurrentTemperature = -10;
    private int weatherCode = 0;

    @Override
    public void renderWeather(String city, int weatherDrawable, String weatherText, int temperature,
                              int highTemperature, int lowTemperature, boolean isSave) {
        // Only saved results update the cached fields. The display below always reads the cached
        // fields, so a call with isSave false shows the last saved weather, which is how the unit
        // switch redraws it.
        if (isSave) {
            mCity = city;
            mWeatherIcon = weatherDrawable;
            mTemperature = temperature;
            mHighTemperature = highTemperature;
            mLowTemperature = lowTemperature;
            weather = weatherText;
        }

        mWeather.setImageResource(weatherDrawable);
        mTvWeather.setText(weatherText);
        mTvLocation.setText(city);

        // 9999 marks a missing temperature. The current value and both range ends then show the
        // "unknown" text.
        if (temperature == 9999) {
            mTvTemperature.setText(StringUtils.getString(R.string.public_weather_unknown));
            mTvTemperatureRange.setText(StringUtils.getString(R.string.public_weather_unknown) + "/" + StringUtils.getString(R.string.public_weather_unknown));
        } else {

            // Fahrenheit is C*1.8+32 cut to an int. For example, 25 gives 77, and -3 gives 26.6,
            // shown as 26.
            mTvTemperature.setText(SharedPreferencesUtil.getInstance().isCentigradeUnit()
                    ? mTemperature + "℃" : (int) (mTemperature * 1.8 + 32) + "℉");
            mTvTemperatureRange.setText((SharedPreferencesUtil.getInstance().isCentigradeUnit()
                    ? mHighTemperature + "℃" : (int) (mHighTemperature * 1.8 + 32) + "℉")
                    + "/" + (SharedPreferencesUtil.getInstance().isCentigradeUnit()
                    ? mLowTemperature + "℃" : (int) (mLowTemperature * 1.8 + 32) + "℉"));
        }

        // Location runs only while weather is loading. onRefresh starts it, renderLocation turns
        // the fix into a weather request, and this stops it once weather is drawn.
        mLocationPresenter.stopLocation();
    }

    @Override
    public void renderDialClassify(List<DialClassifyEntity> dialClassifyEntities) {
        // An empty category list changes nothing, so the adapter keeps its previous items.
        if (dialClassifyEntities.size() > 0) {
            GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_home_dial_center_font_more_choose).into(mIvHomeDialCenterFont);
            GlideApp.with(TorreVikApplication.getInstance()).load(R.mipmap.ic_home_dial_center).into(mIvHomeDialCenterBackground);
            // Up to two faces from the first category become the recommendations. A list of one is
            // used as it is.
            List<WatchFaceEntity> plateList = dialClassifyEntities.get(0).getPlateList();
            if (plateList.size() > 0) {
                List<WatchFaceEntity> watchRecommend = new ArrayList<>();
                if (plateList.size() >= 2) {
                    watchRecommend.addAll(plateList.subList(0, 2));
                } else {
                    watchRecommend.addAll(plateList);
                }
                mDialImageAdapter.setList(watchRecommend);
            } else if (dialClassifyEntities.size() > 1) {
                // When the first category has no plates, the second category is used, if there is
                // one.
                List<WatchFaceEntity> listAll = dialClassifyEntities.get(1).getPlateList();
                List<WatchFaceEntity> watchRecommend = new ArrayList<>();
                if (listAll.size() >= 2) {
                    watchRecommend.addAll(listAll.subList(0, 2));
                } else {
                    watchRecommend.addAll(listAll);
                }

                mDialImageAdapter.setList(watchRecommend);
            }
        }
    }

    @Override
    public void renderTodayStepsData(List<StepsModel> sportRecord, int mStep,
                                     float mDistance, float mCalorie, List<DataRecordModel> modelAll) {
        // Calories are floored (123.9 shows as 123).
        this.mCalorie.setText(String.valueOf((int) Math.floor(mCalorie)));//卡
        this.mActualStep.setText(String.valueOf(mStep));//步
        mCurrentTotalDistance = mDistance;
        BigDecimal temp = new BigDecimal(String.valueOf(mDistance));
        mDecimalFormat.setMaximumFractionDigits(2);//设置保留几位小数  2
        // The unit setting is applied when displaying. For example, 2.5 km shown in miles is
        // 1.553425, which FLOOR rounding to two places shows as 1.55.
        this.mDistance.setText(mDecimalFormat.format(isMetric ? temp.doubleValue() : temp.doubleValue() * 0.62137));//距
        // The distance goal is divided by 1000. For imperial, distanceUnit is that goal converted
        // to miles and rounded to a whole number.
        double stepSize = Double.parseDouble(String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagDistance() / 1000));
        double distanceCurrent = Double.parseDouble(String.valueOf(isMetric ? mDistance : mDistance * 0.62137));
        double distanceUnit = !StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ? (int) Math.round(stepSize * 0.62137f) : stepSize;
        // Each ring is a percentage of its goal. For example, 6000 steps of an 8000 goal gives 75.
        // With a 5000 goal, 2 km is 40% in km, or 1.24 mi of a rounded 3 mi, about 41% in miles.
        // The rings animate over 2000ms.
        mSportFlagProgress.setProgress(mStep * 100F / SharedPreferencesUtil.getInstance().getUserFlagStep(), mCalorie * 100F / SharedPreferencesUtil.getInstance().getUserFlagCal(),
                (float) (distanceCurrent / distanceUnit * 100), 2000L);
    }

    @Override
    public void renderMainData(MainCardEntity mainCardEntity, int id) {
        // Replaces only cards that are currently shown. A card filtered out or removed gives
        // position -1 and is skipped.
        for (MainCardEntity entity : mMainCardEntities) {
            if (entity.getId() == id) {
                if (mCardAdapter.getItemPosition(entity) != -1) {
                    mCardAdapter.setData(mCardAdapter.getItemPosition(entity), mainCardEntity);
                }
            }
        }
    }

    @Override
    public void renderSportLast(SportModel sportModel) {
        // Returns early when the fragment is detached, since getString below needs a context.
        if (getContext() == null) {
            return;
        }
        // Without a last workout, the "no data, go exercise" text and the empty icon are shown.
        if (sportModel == null) {
            mTvSportLast.setVisibility(View.GONE);
            mTvSportTotal.setText(getString(R.string.public_not_data_go_to_sport));
            mIvSportLast.setImageResource(R.mipmap.ic_home_sport_no);
        } else {
            mTvSportLast.setVisibility(View.VISIBLE);
            mTvSportLast.setText(sportModel.getSportName() + "  " + DateUtil.format(sportModel.getTime(), 5));
            mIvSportLast.setImageResource(sportModel.getIcon());
            StringBuilder mStringBuilder = new StringBuilder();
            mStringBuilder.append(DateUtil.getCusTime(sportModel.getDuration())).append(", ");
            // A workout without distance shows duration and whole kcal. Otherwise it shows
            // duration and distance to two places in the current unit, for example "00:30:00,
            // 3.21km".
            if (sportModel.getDistance() == 0) {
                mDecimalFormat.setMaximumFractionDigits(0);
                mStringBuilder.append(mDecimalFormat.format(sportModel.getCalories()) + "kcal");
            } else {
                mDecimalFormat.setMaximumFractionDigits(2);
                double distance = new BigDecimal(String.valueOf(sportModel.getDistance())).doubleValue();
                mStringBuilder.append(mDecimalFormat.format(isMetric ? distance : distance * 0.62137)
                        + SharedPreferencesUtil.getInstance().getLabelDistance());
            }

            mTvSportTotal.setText(mStringBuilder);
        }
    }

    /**
     * 定位完成后获取天气
     */
    @Override
    public void renderLocation() {
        // Called by the location presenter once a fix is ready. The weather presenter then reports
        // through renderWeather, which stops location.
        mRequestPresenter.getWeather(true);
    }

    /**
     * Adds or removes the menstrual card (id 7) to match current settings. It is shown only for
     * user sex 0, on a device that supports its config, and only when the card is not hidden. The
     * unbind flag is also required unless the card order has been edited.
     */
    private void refreshMenstrual() {
        boolean isExistence = false;
        for (MainCardEntity data : mCardAdapter.getData()) {
            if (data.getId() == 7) {
                isExistence = true;
            }
        }
        if (SharedPreferencesUtil.getInstance().getUserSex() == 0) {
            String lastDeviceNum = SharedPreferencesUtil.getInstance().getLastDeviceNum();
            if (SharedPreferencesUtil.getInstance().getEditCardSort() ?
                    isShowCardByType(7) && SdkManager.getInstance().isSupportConfig(3, lastDeviceNum) :
                    !SharedPreferencesUtil.getInstance().isUnbind() && SdkManager.getInstance().isSupportConfig(3) && isShowCardByType(7)){
                // Adds the card only when it is missing from the adapter, then loads its state.
                if (!isExistence) addCard(7);
                mRequestPresenter.getMenstrualState(mMainCardEntityDao);
            } else {
                // When the card is not allowed, the SDK's women-health call is made with fixed
                // values and the card is removed.
                SdkManager.getInstance().womenHealthy(mCalendar, 7, 28, -1);
                removeCard(7);
            }
        } else {
            SdkManager.getInstance().womenHealthy(mCalendar, 7, 28, -1);
            removeCard(7);
        }
    }

    /**
     * Removes the first shown card with the given id. Removing through the adapter also changes
     * mMainCardEntities.
     */
    private void removeCard(int id) {
        for (MainCardEntity cardEntity : mMainCardEntities) {
            if (cardEntity.getId() == id) {
                LogUtils.d("clx", "------id:" + cardEntity.getId());
                mCardAdapter.remove(cardEntity);
                // 适配器与列表共用数据，删除后须停止遍历
                break;
            }
        }
    }

    /**
     * 添加卡片
     */
    private void addCard(int id) {
        // A row with this id must exist in the DAO. The card is placed by sort then id.
        MainCardEntity addMainCardEntity = mMainCardEntityDao.queryBuilder()
                .where(MainCardEntityDao.Properties.Id.eq(id))
                .limit(1)
                .unique();
        // Default position is the end of the list. For example, with shown sorts [2,5,9] a card
        // with sort 6 goes to index 2. With an equal sort it goes after a smaller id or before a
        // larger id.
        int addPosition = mMainCardEntities.size();
        for (int i = 0; i < mCardAdapter.getData().size(); i++) {
            if (mCardAdapter.getData().get(i).getSort() > addMainCardEntity.getSort()) {
                addPosition = i;
                break;
            } else if (mCardAdapter.getData().get(i).getSort() == addMainCardEntity.getSort()
                    && mCardAdapter.getData().get(i).getId() < addMainCardEntity.getId()) {
                addPosition = i + 1;
                break;
            } else if (mCardAdapter.getData().get(i).getSort() == addMainCardEntity.getSort()
                    && mCardAdapter.getData().get(i).getId() > addMainCardEntity.getId()) {
                addPosition = i;
                break;
            }
        }
        // addData inserts into the shared list and notifies the adapter in one step.
        mCardAdapter.addData(addPosition, addMainCardEntity);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils.d("\n刷新数据 当前连接状态：" + (SharedPreferencesUtil.getInstance().getConnectState() + "\n" +
                "0、未绑定 1、已连接 2、断开连接 3、连接中"));

        // Without a connection the refresh indicator closes after 2000ms and a centered long toast
        // explains why. No sync starts.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 1) {
            mBinding.smartRefresh.finishRefresh(2000);
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(R.string.public_not_connect_device);
        } else {
            // The refresh time starts the one-hour gate in refreshData. The SDK sync result comes
            // back as SyncDataEvent, which closes the refresh.
            mRefreshDataTime = System.currentTimeMillis();
            SdkManager.getInstance().syncDeviceData();
            SdkManager.getInstance().syncDataState();
            mLocationPresenter.startLocation();
        }
    }

    /**
     * Sticky, so when the fragment registers it also receives the last sticky RefreshEvent posted
     * before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RefreshEvent refreshEvent) {
        switch (refreshEvent.getType()) {
            case 2://单位切换
                isMetric = StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km");
                mTvDistanceLabel.setText(SharedPreferencesUtil.getInstance().getLabelDistance());
                // The last total distance is reformatted in the new unit without a new request.
                // The last workout and the weather are redrawn too.
                BigDecimal temp = new BigDecimal(String.valueOf(mCurrentTotalDistance));
                mDecimalFormat.setMaximumFractionDigits(2);//设置保留几位小数  2

                this.mDistance.setText(mDecimalFormat.format(isMetric ? temp.doubleValue() : temp.doubleValue() * 0.62137));//距
                mSportPresenter.getSportLast();
                renderWeather(mCity, mWeatherIcon, weather, mTemperature, mHighTemperature, mLowTemperature, false);
                break;
            case 3:
                mRequestPresenter.getStepsData(0, System.currentTimeMillis(), 5);
                break;
            case 4:
                // Rebuilds the calorie arrow for the current SDK type and re-evaluates the
                // menstrual card.
                initStep();
                refreshMenstrual();
                break;
            case 6:
                mDevicePresenter.getDialClassifyTotal();
                break;
            case 8:
                setCardData();
                break;
            case 12://刷新表盘推荐及后台运行提示
                // The dial recommendations are requested again only when the list is empty and the
                // watch is connected.
                if (mDialImageAdapter != null && mDialImageAdapter.getData().size() == 0 &&
                        SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                    mDevicePresenter.getDialClassifyTotal();
                }
                mBinding.llRoot.setVisibility(TorreVikUtil.isIgnoringBatteryOptimizations(getActivity()) ? View.GONE : View.VISIBLE);

                break;
            case 14://刷新天气
                mRequestPresenter.getWeather(true);
                break;
            case 25:
                // Returns without opening anything when the popup is already showing or the event
                // carries isRefresh true.
                if (mCustomStickyPopupWindow != null && mCustomStickyPopupWindow.isShowing()) {
                    return;
                }
                if (refreshEvent.isRefresh()) {
                    return;
                }
                int connectState = SharedPreferencesUtil.getInstance().getConnectState();
                // States 2 and 3 are "disconnected" and "connecting", as the onRefresh log text
                // lists. Only then does a full-size popup ask the user to restart Bluetooth. Its
                // cancel button is hidden, and OK dismisses it.
                if (connectState == 2 || connectState == 3) {
                    mCustomStickyPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                TextView tvMessage = contentView.findViewById(R.id.tv_message);
                                TextView accountTvCancel = contentView.findViewById(R.id.tv_cancel);
                                TextView ok = contentView.findViewById(R.id.tv_ok);
                                tvMessage.setText(R.string.public_restart_bluetooth);

                                accountTvCancel.setVisibility(View.GONE);

                                ok.setText(R.string.public_sure);
                                ok.setOnClickListener(v -> mCustomStickyPopupWindow.dismiss());
                            }).isHeightWrap(false)
                            .isWidthWrap(false)
                            .build();
                    mCustomStickyPopupWindow.show();
                }
                break;
            // The event's isRefresh flag decides whether the GPS update row is shown or hidden.
            case 38:
                if (refreshEvent.isRefresh()) {
                    visibleGps();
                } else {
                    goneGps();
                }
                break;
            // The same flag drives the SPP connection indicator.
            case 51:
                if (refreshEvent.isRefresh()) {
                    visibleSppConnect();
                } else {
                    goneSppConnect();
                }
                break;
            default:
                break;
        }
    }

    private void goneGps() {
        mGps.setVisibility(View.GONE);
        mIvGps.setVisibility(View.GONE);
        mTvGps.setVisibility(View.GONE);
        mIvNext.setVisibility(View.GONE);
    }

    private void visibleGps() {
        mGps.setVisibility(View.VISIBLE);
        mIvGps.setVisibility(View.VISIBLE);
        mTvGps.setVisibility(View.VISIBLE);
        mIvNext.setVisibility(View.VISIBLE);
    }

    private void goneSppConnect() {
        mIvSppConnect.setVisibility(View.GONE);
        mTvSppConnect.setVisibility(View.GONE);
    }

    private void visibleSppConnect() {
        mIvSppConnect.setVisibility(View.VISIBLE);
        mTvSppConnect.setVisibility(View.VISIBLE);
    }

    private Drawable mDrawable;

    /**
     * No arrow for SDK type 5, matching the disabled calorie click. Otherwise the arrow is placed
     * at the end of the text, on the left in RTL. setBounds is needed because setCompoundDrawables
     * does not size the drawable.
     */
    private void initStep() {
        if (SharedPreferencesUtil.getInstance().getSdkType() == 5) {
            mCalorieNext.setCompoundDrawables(null, null, null, null);
        } else {
            mDrawable = getResources().getDrawable(R.mipmap.ic_list_right);
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            if (TorreVikUtil.curLanguageRightToLeft()) {
                mCalorieNext.setCompoundDrawables(mDrawable, null, null, null);
            } else {

                mCalorieNext.setCompoundDrawables(null, null, mDrawable, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        // States 0 and 2 hide both the GPS row and the SPP indicator, before the per-state
        // handling below.
        if (event.getState() == 2 || event.getState() == 0) {
            goneGps();
            goneSppConnect();
        }
        // On connect (state 1), the SDK type is refreshed, the cards are rebuilt for the device's
        // features, device setup runs, and a refresh is requested.
        if (event.getState() == 1) {
            mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
            mBinding.ivAction.setImageResource(R.mipmap.ic_watch);
            mIvAction2.setImageResource(R.mipmap.ic_watch);
            initDecimalFormat();
            setCardData();
            initData();
            LogUtils.d("连接成功刷新数据");
            refreshData();
        } else if (event.getState() == 2 || event.getState() == 3) {
            // Clearing the refresh time makes the next refreshData pass the one-hour gate, since
            // now minus 0 is far above 3,600,000ms. A stored device name means the disconnected
            // icon, otherwise the add icon.
            mRefreshDataTime = 0;
            if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getConnectName())) {
                mBinding.ivAction.setImageResource(R.mipmap.ic_watch_dis_connect);
                mIvAction2.setImageResource(R.mipmap.ic_watch_dis_connect);
            } else {
                mBinding.ivAction.setImageResource(R.mipmap.ic_linear_add);
                mIvAction2.setImageResource(R.mipmap.ic_linear_add);
            }
        } else if (event.getState() == 0) {
            // State 0 also clears the dial recommendations, resets the dial center images to the
            // no-data pair and rebuilds the cards for no device.
            mRefreshDataTime = 0;
            mBinding.ivAction.setImageResource(R.mipmap.ic_linear_add);
            mIvAction2.setImageResource(R.mipmap.ic_linear_add);
            mDialImageAdapter.setList(new ArrayList<>());

            mIvHomeDialCenterFont.setImageResource(R.mipmap.ic_home_dial_center_font);
            mIvHomeDialCenterBackground.setImageResource(R.mipmap.ic_home_dial_center_no_data);

            setCardData();
        }
    }

    private long mRefreshDataTime;


    /**
     * Live totals pushed from the device. Display and goal math follow renderTodayStepsData, but
     * the rings jump with duration 0, and the floored calories are used for the calorie ring.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HealthDataEvent event) {
        int mTotalCalorie = (int) Math.floor(event.getTotalCalorie());
        int step = event.getTotalStep();

        double totalDistance = event.getTotalDistance();

        mCalorie.setText(String.valueOf(mTotalCalorie));
        mActualStep.setText(String.valueOf(step));
        BigDecimal temp = new BigDecimal(String.valueOf(totalDistance));
        mDecimalFormat.setMaximumFractionDigits(2);//设置保留几位小数
        mDistance.setText(mDecimalFormat.format(isMetric ? temp.doubleValue() : temp.doubleValue() * 0.62137));//距

        double stepSize = Double.parseDouble(String.valueOf(SharedPreferencesUtil.getInstance().getUserFlagDistance() / 1000));
        double distanceCurrent = Double.parseDouble(String.valueOf(isMetric ? totalDistance : totalDistance * 0.62137));

        double distanceUnit = !StringUtils.equals(SharedPreferencesUtil.getInstance().getLabelDistance(), "km") ? (int) Math.round(stepSize * 0.62137f) : stepSize;
        mSportFlagProgress.setProgress(step * 100F / SharedPreferencesUtil.getInstance().getUserFlagStep(),
                mTotalCalorie * 100F / SharedPreferencesUtil.getInstance().getUserFlagCal(),
                (float) (distanceCurrent / distanceUnit * 100), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncDataEvent event) {
        // Every sync event resets the 10-second upload debounce, whatever its state.
        mUploadData.onNext(event);
        if (event.getState() == 1) {
            // When a batch of card types is reported, the refresh is closed as successful,
            // RefreshEvent 52 is posted, and medals are checked. Then each listed type reloads its
            // card. Pairs of codes that share a case reload the same card.
            if (event.getRefreshCard() != null && !event.getRefreshCard().isEmpty()) {
                mBinding.smartRefresh.finishRefresh(true);
                EventBus.getDefault().post(new RefreshEvent(52, true));
                MedalManagerUtils.checkMedal();
                for (int type : event.getRefreshCard()) {
                    switch (type) {
                        case 0:
                            mRequestPresenter.getStepsData(0, System.currentTimeMillis(), 5);
                            break;
                        case 1:
                            mSportPresenter.getSportLast();
                            // The Strava token request runs only when a refresh token is stored.
                            if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getRefreshToken()))
                                new StravaContract.Presenter().getStravaToken("");
                            break;
                        case 2:
                        case 20:
                            mRequestPresenter.getMainHeartRateData(mMainCardEntityDao);
                            break;
                        case 3:
                            mRequestPresenter.getMainSleepData(mMainCardEntityDao);
                            break;
                        case 4:
                            mRequestPresenter.getMainWeightData(mMainCardEntityDao);
                            break;
                        case 5:
                        case 21:
                            mRequestPresenter.getMainSpoData(mMainCardEntityDao);
                            break;
                        case 6:
                        case 27:
                            mRequestPresenter.getMainBpData(mMainCardEntityDao);
                            break;
                        case 7:
                            if (SharedPreferencesUtil.getInstance().getUserSex() == 0) {
                                mRequestPresenter.getMenstrualState(mMainCardEntityDao);
                            }
                            break;
                        case 8:
                        case 24:
                            mRequestPresenter.getMainTemperatureData(mMainCardEntityDao);
                            break;
                        case 9:
                        case 26:
                            mRequestPresenter.getMainStressData(mMainCardEntityDao);
                            break;
                        case 10:
                            mRequestPresenter.getMainBodyComponentData(mMainCardEntityDao);
                            break;
                        case 11:
                        case 40:
                            mRequestPresenter.getMainBloodData(mMainCardEntityDao);
                            break;
                        case 12:
                        case 39:
                            mRequestPresenter.getMainBloodSugarData(mMainCardEntityDao);
                            break;
                        case 13:
                            mRequestPresenter.getEcgData(mMainCardEntityDao);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Without a batch list, only the event's single type is reloaded, and the refresh
                // indicator is left running.
                LogUtils.d("刷新数据类型：" + event.getType());
                switch (event.getType()) {
                    case 0:
                        mRequestPresenter.getStepsData(0, System.currentTimeMillis(), 5);
                        break;
                    case 1:
                        mSportPresenter.getSportLast();
                        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getRefreshToken()))
                            new StravaContract.Presenter().getStravaToken("");
                        break;
                    case 2:
                    case 20:
                        mRequestPresenter.getMainHeartRateData(mMainCardEntityDao);
                        break;
                    case 3:
                        mRequestPresenter.getMainSleepData(mMainCardEntityDao);
                        break;
                    case 4:
                        mRequestPresenter.getMainWeightData(mMainCardEntityDao);
                        break;
                    case 5:
                    case 21:
                        mRequestPresenter.getMainSpoData(mMainCardEntityDao);
                        break;
                    case 6:
                    case 27:
                        mRequestPresenter.getMainBpData(mMainCardEntityDao);
                        break;
                    case 7:
                        if (SharedPreferencesUtil.getInstance().getUserSex() == 0) {
                            mRequestPresenter.getMenstrualState(mMainCardEntityDao);
                        }
                        break;
                    case 8:
                    case 24:
                        mRequestPresenter.getMainTemperatureData(mMainCardEntityDao);
                        break;
                    case 9:
                    case 26:
                        mRequestPresenter.getMainStressData(mMainCardEntityDao);
                        break;
                    case 10:
                        mRequestPresenter.getMainBodyComponentData(mMainCardEntityDao);
                        break;
                    case 11:
                    case 40:
                        mRequestPresenter.getMainBloodData(mMainCardEntityDao);
                        break;
                    case 12:
                    case 39:
                        mRequestPresenter.getMainBloodSugarData(mMainCardEntityDao);
                        break;
                    case 13:
                        mRequestPresenter.getEcgData(mMainCardEntityDao);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Any state other than 1 closes the refresh as failed.
            mBinding.smartRefresh.finishRefresh(false);
        }
    }

    /**
     * Device setup on connect: set the watch time, fetch dial categories, enable real-time steps
     * and send the app language.
     */
    private void initData() {
        SdkManager.getInstance().setTime();
        mDevicePresenter.getDialClassifyTotal();
        SdkManager.getInstance().realTimeSteps(true);
        SdkManager.getInstance().setLanguage(getActivity());
    }

    public void refreshData() {
        // Runs only when more than one hour (3,600,000ms) has passed since the last manual refresh
        // and the watch is connected. The debounced subject then triggers autoRefresh, which leads
        // to onRefresh.
        long timeDifference = System.currentTimeMillis() - mRefreshDataTime;
        LogUtils.d("间隔时间是否超过1小时：" + (timeDifference > 1000 * 60 * 60)
                + "\n连接状态：" + (SharedPreferencesUtil.getInstance().getConnectState() == 1));
        if (timeDifference > 1000 * 60 * 60 && SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            if (mRepeatRefresh != null) {
                mRepeatRefresh.onNext("刷新数据 刷新天气");
            }
        }
    }

    private void initDecimalFormat() {
        if (mDecimalFormat == null) {
            // en-US gives '.' as the decimal separator on every device locale. A grouping size of
            // 0 means no thousands separator, so 12345.6 shows as "12345.6".
            mDecimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));//获取数字格式化对象
            mDecimalFormat.setMaximumFractionDigits(2);//设置保留几位小数
            mDecimalFormat.setGroupingSize(0);//设置分组长度
        }
        SharedPreferencesUtil.getInstance().getSdkType();
        // FLOOR rounding keeps displayed totals from rounding up, for example 1.999 km shows as
        // 1.99.
        mDecimalFormat.setRoundingMode(RoundingMode.FLOOR);//向下舍入
    }

    @Override
    public void empty(CharSequence emptyMessage) {

    }

    @Override
    public void loading() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    @Override
    public void offline() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposes the presenter's weather work when the fragment leaves its activity.
        mRequestPresenter.weatherDisposable();
    }
}
