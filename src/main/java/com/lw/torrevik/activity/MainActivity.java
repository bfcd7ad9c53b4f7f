/*
 * Home screen of the app: it hosts three pager tabs and sets up the watch SDK, runtime
 * permissions, Bluetooth adapter monitoring and the ad and update prompts. initialize checks the
 * stored token first and returns early to the guide route when the user is not logged in, so every
 * step after that check runs only for a logged-in user. Presenter results come back through
 * renderAdvertisement, renderAppVersion and renderBetaVersionFile. EventBus subscribers react to
 * connection, permission, refresh, statistics and download-progress events. Popups are kept in
 * fields so that a newer prompt can dismiss or replace an older one, and onDestroy releases the
 * float view, receivers and the adapter-state subscription.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.auth0.android.jwt.JWT;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.adapter.SimpleFragmentPagerAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.constants.Constant;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.data.RemoteDataStore;
import com.lw.commonsdk.dialog.AdvertisementDialog;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.AppVersionEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.kt.CustomStatisticalEvent;
import com.lw.commonsdk.event.kt.PermissionEvent;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AdvertisementEntity;
import com.lw.commonsdk.gen.AdvertisementEntityDao;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.NotificationEntity;
import com.lw.commonsdk.gen.NotificationEntityDao;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.notification.NotificationUtils;
import com.lw.commonsdk.quick_reply.PhoneUtils;
import com.lw.commonsdk.quick_reply.SmsUtil;
import com.lw.commonsdk.rx.RetryWithDelay;
import com.lw.commonsdk.rx.Transformer;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.MapUtils;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.commonsdk.utils.SensorStepManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.commonsdk.utils.ThirdPartySdk;
import com.lw.commonsdk.weight.kt.FloatingView;
import com.lw.torrevik.databinding.ActivityMainBinding;
import com.lw.module_home.fragment.HomeFragment;
import com.polidea.rxandroidble2.RxBleAdapterStateObservable;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for three contracts. The device presenter comes from the base class, while the
 * common presenter is created by hand in initialize and delivers the advertisement and version
 * callbacks.
 */
public class MainActivity extends BaseRequestActivity<ActivityMainBinding, PublicLayoutTitleBinding, DeviceContract.Presenter>
        implements DeviceContract.View, UserContract.View, CommonContract.View {
    /**
     * Filled by initTabLayout with a fixed-size list of the home, sport and device fragments in
     * that order. It stays null when initialize returns early, which is why refreshData checks it.
     */
    private List<Fragment> mFragmentList;
    /**
     * Lets bleState subscribe to adapter state at most once per activity instance, even though
     * bleState runs from initialize and again on every connected event.
     */
    private boolean isFirst = true;
    /**
     * The single adapter-state subscription; onDestroy disposes it.
     */
    private Disposable mBleStateDisposable;
    private RxPermissions mRxPermissions;                //权限
    private CommonContract.Presenter mCommonPresenter;   //公用
    private CustomPopupWindow mCustomPopupWindow;  //自定义弹窗/重连窗口


    private TextView mTabText;
    private ImageView mTabImage;
    /**
     * texts, icons and last are parallel arrays indexed by tab position 0 to 2. icons holds the
     * image for an unselected tab and last holds the image for the selected tab.
     */
    private int[] texts = {R.string.public_healthy, R.string.public_sport, R.string.public_user_me};
    private int[] icons = {R.mipmap.tab_home_d, R.mipmap.tab_exercise_d, R.mipmap.tab_profile_d};

    private int[] last = {R.mipmap.tab_home_p, R.mipmap.tab_exercise_p, R.mipmap.tab_profile_p};
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Read from preferences in initialize and re-read on each connection event. Types 3, 5 and 11
     * enable SDK start-up and Bluetooth monitoring, and type 2 skips the battery calls.
     */
    private int mSdkType;
    /**
     * A shared map reused by every statistics report. userName and watchMac are overwritten before
     * each send, so no stale values are carried over.
     */
    private Map<String, String> mAttributes;
    private FloatingView mAiVoiceFloatView;
    private FloatingView mFeedbackFloatView;
    private AdvertisementDialog advertisementDialog;
    /**
     * The ad currently on screen. renderAdvertisement compares its adId and updateTime with an
     * incoming ad to avoid re-showing the same one.
     */
    private AdvertisementEntity currentAdvertisementEntity;

    // 声明一个权限权限数组
    private String[] mPermissionStr;
    /**
     * Holds the update prompt so that ProgressEvent can dismiss it when the download finishes, and
     * so a second version result does not open a duplicate.
     */
    private CustomPopupWindow mCustomUpdatePopupWindow;  //更新升级窗口
    private CustomPopupWindow mCustomJumpPromptPopupWindow;  //跳转提示窗口
    //进度条
    private ProgressBar mProgressBar;
    private TextView mTvProgressBar;

    @Override
    protected RequestContract.View createRequestView() {
        // Network-state UI for the base request machinery is drawn inside networkStateLayout of
        // this activity's binding.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Step counter and map are set up before the login check, so they run even when the user
        // is sent to the guide.
        SensorStepManager.getInstance().init();
        MapUtils mapUtils = new MapUtils();
        //初始化地图
        mapUtils.initMap(TorreVikApplication.getInstance());
        mAttributes = new HashMap<>();
        // Calls the statistics handler directly with type 0 to count an app open. This needs
        // mAttributes to exist, which is why it is created on the line above.
        onEvent(new CustomStatisticalEvent(0));
        initNaviTts("YOUR_TTS_APP_KEY", "YOUR_TTS_SECRET_KEY", "YOUR_TTS_AUTH_SN");
        // The common presenter is not managed by the base class, so its view is wired here by hand
        // before any request is made.
        mCommonPresenter = new CommonContract.Presenter();
        mCommonPresenter.mView = this;
        // Finishes every other activity so the home screen becomes the only one in the stack.
        ActivityUtils.finishOtherActivities(MainActivity.class);
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_home_state_bar));
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        String token = SharedPreferencesUtil.getInstance().getUserToken();
        // A non-zero stored connection state means a device was connected before, so the
        // persistent notification is restored at start-up.
        if (SharedPreferencesUtil.getInstance().getConnectState() != 0) {
            TorreVikUtil.setNotification(MainActivity.class);
        }
        // Runs before the login check, so the float button can appear even when initialize then
        // redirects to the guide.
        initFloatingButton();
        /**
         * 初始化工具类
         */
        PhoneUtils.init(TorreVikApplication.getInstance());
        SmsUtil.init(TorreVikApplication.getInstance());
        // No token at all: open the guide at index 3, tell the user to log in again, and stop
        // setup.
        if (StringUtils.isEmpty(token)) {
            ARouter.getInstance()
                    .build("/app/GuideActivity")
                    .withInt("ext_guide_index", 3)
                    .navigation();
            ToastUtils.showLong(R.string.public_re_login);
            return;
        } else if (SharedPreferencesUtil.getInstance().isLogin()) {
            // The token is decoded locally only to read its issuer. Any issuer other than
            // torrevikV2 triggers a background re-login, and setup continues meanwhile with the
            // existing token.
            JWT jwt = new JWT(token);
            String issuer = jwt.getIssuer();

            if (!StringUtils.equals("torrevikV2", issuer)) {
                loginAgain();
            }
        } else {
            ARouter.getInstance()
                    .build("/app/GuideActivity")
                    .withInt("ext_guide_index", 3)
                    .navigation();
            // This branch, like the empty-token branch above, returns early, skipping tabs, SDK
            // setup, permissions and the ad and version requests.
            return;
        }
        // Tabs are built only after the login checks pass.
        initTabLayout();

        // When ZH_INIT is false and the SDK type is 3, 5 or 11, the SDK is started and then asked
        // to reconnect to the saved Bluetooth address, both flags false. The rebinding dialog's OK
        // button reconnects to the same address with the first flag true instead.
        if (!Constant.INSTANCE.getZH_INIT()) {
            if (mSdkType == 3 || mSdkType == 5 || mSdkType == 11) {
                LogUtils.d("初始化sdk：" + mSdkType);
                SdkManager.getInstance().init(getApplication(), mSdkType);
                SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
            }
        }

        //重连提示
        initErrorConnect();
        String permission_instruction = StringUtils.getString(R.string.public_permission_instruction);
        String instructions_all;
        // Also used later by the PermissionEvent handler to request microphone access.
        mRxPermissions = new RxPermissions(this);
        //提示授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPermissionStr = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.CALL_PHONE",
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG",
                        "android.permission.ANSWER_PHONE_CALLS",
                        "android.permission.SEND_SMS",
                        "android.permission.READ_SMS",
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_SCAN",
                        "android.permission.POST_NOTIFICATIONS"};
                instructions_all = StringUtils.getString(R.string.public_permission_instructions_all_up_14);
            } else {
                mPermissionStr = new String[]{
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.CALL_PHONE",
                        "android.permission.READ_CONTACTS",
                        "android.permission.READ_CALL_LOG",
                        "android.permission.ANSWER_PHONE_CALLS",
                        "android.permission.SEND_SMS",
                        "android.permission.READ_SMS",
                        "android.permission.BLUETOOTH_CONNECT",
                        "android.permission.BLUETOOTH_SCAN"};
                instructions_all = StringUtils.getString(R.string.public_permission_instructions_all_up_12);
            }
        } else {
            mPermissionStr = new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.CALL_PHONE",
                    "android.permission.READ_CONTACTS",
                    "android.permission.READ_CALL_LOG",
                    "android.permission.ANSWER_PHONE_CALLS",
                    "android.permission.SEND_SMS",
                    "android.permission.READ_SMS"};
            instructions_all = StringUtils.getString(R.string.public_permission_instructions_all);
        }

        // On the foreign build the whole list is requested behind an instruction popup.
        // requestEachCombined emits one combined result: granted is true only if every permission
        // was granted, and the rationale flag is true if any still allows asking. Both false means
        // at least one was denied permanently, which is sent to notSetPermissions. Errors are
        // ignored.
        if (TorreVikUtil.isForeign()) {
            showPermissionsInstructionsPopup(permission_instruction, instructions_all, null);

            mRxPermissions.requestEachCombined(mPermissionStr).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            LogUtils.d("clx", "---------granted：" + permission.granted + "--------shouldShowRequestPermissionRationale:" + permission.shouldShowRequestPermissionRationale);
                            dismissPermissionsInstructionsPopup();
                            if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                                mRequestPresenter.notSetPermissions(MainActivity.this, getString(R.string.public_insufficient_permissions));
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        } else {
            // On the other build only notifications are requested, and only on API 33 or higher.
            // Below 33 nothing is requested here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPermissionStr = new String[]{"android.permission.POST_NOTIFICATIONS"};
                String instructions_notice = StringUtils.getString(R.string.public_permission_instructions_notice);
                String instruction_single = getString(R.string.public_permission_instruction_single, getString(R.string.public_notification));
                showPermissionsInstructionsPopup(instruction_single, instructions_notice, null);
                mRxPermissions.requestEachCombined(mPermissionStr).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                LogUtils.d("检查权限：" + permission.granted + "--------shouldShowRequestPermissionRationale:" + permission.shouldShowRequestPermissionRationale);
                                // The location client's privacy agreement is set as soon as the
                                // request completes, whatever the result.
                                LocationClient.setAgreePrivacy(true);
                                dismissPermissionsInstructionsPopup();
                                if (!permission.granted && !permission.shouldShowRequestPermissionRationale) {
                                    mRequestPresenter.notSetPermissions(MainActivity.this, getString(R.string.public_insufficient_permissions));
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        });
            }
        }
        // Fetches feedback records to decide whether the "me" tab shows an unread dot.
        unreadMsg();

        bleState();  //监听手机蓝牙状态

        // Registered here and unregistered in onDestroy.
        TorreVikApplication.getInstance().registerVolumeChangeReceiver();
        addDefaultSmsPackage();


        // Both results arrive asynchronously in renderAdvertisement and renderAppVersion. The
        // version prompt dismisses any ad dialog, so an update prompt wins when both come back.
        mCommonPresenter.getAdvertisement();
        mCommonPresenter.getNewAppVersion();
    }

    /**
     * Makes SMS notification forwarding follow the device's default SMS app. If that package has
     * no row yet but the fixed message-package row exists, a new row is saved for the default
     * package with the same open flag. Existing rows are never changed.
     */
    private void addDefaultSmsPackage() {
        try {
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(MainActivity.this);
            LogUtils.d("默认短信包名:" + defaultSmsPackage);
            NotificationEntityDao notificationEntityDao = DbManager.getDaoSession().getNotificationEntityDao();
            NotificationEntity unique = (NotificationEntity) notificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq(defaultSmsPackage)).build().unique();
            NotificationEntity notificationEntity = (NotificationEntity) notificationEntityDao.queryBuilder().where(NotificationEntityDao.Properties.PageName.eq("com.dizo.message")).build().unique();
            if (unique == null) {
                if (notificationEntity != null) {
                    NotificationEntity entity = new NotificationEntity();
                    entity.setAppName("消息");
                    entity.setPageName(defaultSmsPackage);
                    entity.setOpen(notificationEntity.getOpen());
                    notificationEntityDao.save(entity);
                }
            }
        } catch (Exception e) {
            LogUtils.d("兼容低版本短信提醒异常");
        }
    }

    /**
     * Re-logs in with thirdType 1 and the stored UUID as the identifier. On success the new token
     * and user id replace the stored ones. On failure, after the retries of RetryWithDelay, the
     * old token is kept and nothing is shown.
     */
    private void loginAgain() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("thirdType", 1);
            jsonObject.put("userIdentify", SharedPreferencesUtil.getInstance().getUUID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is built before the request. If a put fails, the body is sent with whatever
        // fields were added.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RemoteDataStore.getInstance().thirdLogin(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1, true))
                .compose(Transformer.schedulersTransformer())
                .subscribe(response -> {
                    SharedPreferencesUtil.getInstance().setUserToken(response.getData().getToken());
                    SharedPreferencesUtil.getInstance().setUserId(response.getData().getUserId());
                }, throwable -> {
                });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Fragments are looked up by route. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
     * visible page, and setting the offscreen limit to the page count (3) keeps all three
     * fragments alive while switching.
     */
    private void initTabLayout() {
        mFragmentList = Arrays.asList(
                (Fragment) ARouter.getInstance().build("/home/HomeFragment").navigation(),
                (Fragment) ARouter.getInstance().build("/sport/SportsFragment").navigation(),
                (Fragment) ARouter.getInstance().build("/device/DeviceFragment").navigation());
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The hard-coded 3 must match the length of texts and of the fragment list. A fourth
        // fragment would need both changed.
        for (int i = 0; i < 3; i++) {
            mAdapter.addTab(getString(texts[i]), mFragmentList.get(i));
        }

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        for (int i = 0; i < mFragmentList.size(); i++) {
            // Each tab uses a custom view so the icon can be swapped by hand. Tab 0 starts with
            // its selected image because it is the first one shown.
            View view = LayoutInflater.from(this).inflate(com.lw.torrevik.R.layout.layout_tab_bottom_nav, null);
            mTabText = view.findViewById(com.lw.torrevik.R.id.tv_text);
            mTabText.setText(texts[i]);
            mTabImage = view.findViewById(com.lw.torrevik.R.id.iv_icon);
            if (i == 0) {
                mTabImage.setImageResource(last[i]);
            } else {
                mTabImage.setImageResource(icons[i]);
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(view));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselection also runs selectTab. Because the first tab added to a TabLayout is
            // already selected, the later select() of tab 0 reaches this callback rather than
            // onTabSelected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTab(tab);
            }
        });

        // Keeps the tab strip in step when the user swipes the pager, because a swipe does not go
        // through selectTab.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mBinding.tabLayout.setScrollPosition(i, 0, true);
                Resources resources = mBinding.tabLayout.getResources();
                TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
                ImageView image = ((ImageView) tab.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon));
                image.setImageDrawable(resources.getDrawable(last[i]));
                int tabCount = mBinding.tabLayout.getTabCount();
                for (int j = 0; j < tabCount; j++) {
                    TabLayout.Tab tab2 = mBinding.tabLayout.getTabAt(j);
                    if (tab2 != tab) {
                        ImageView image2 = (tab2.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon));
                        image2.setImageDrawable(resources.getDrawable(icons[j]));
                    }
                }
                // Battery polling runs only on the device tab (position 2). The home data refresh
                // and the per-device ad request run only on tab 0.
                getBattery(i == 2);
                LogUtils.d("切换首页Tab 刷新数据");
                refreshData(i == 0);
                if (i == 0) {
                    mCommonPresenter.getAdByDevice(SharedPreferencesUtil.getInstance().getDeviceNum(), 1);
                }
                StatusBarUtil.setStatusColor(MainActivity.this, ColorUtils.getColor(R.color.public_home_state_bar));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // After a failed upgrade, start on the device tab. Selecting tab 2 moves the pager, so
        // onPageSelected(2) also starts battery polling.
        if (SharedPreferencesUtil.getInstance().isUpgradeFail()) {
            mBinding.tabLayout.getTabAt(2).select();
        } else {
            mBinding.tabLayout.getTabAt(0).select();
        }
    }

    /**
     * Moves the pager to the tab's position and sets the selected image on that tab and the
     * default image on every other tab. For example, choosing position 1 shows last[1] on it and
     * icons[0] and icons[2] on the others.
     */
    private void selectTab(TabLayout.Tab tab) {
        Resources resources = mBinding.tabLayout.getResources();
        int position = tab.getPosition();
        mBinding.viewPager.setCurrentItem(position);
        ImageView image = (ImageView) tab.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon);
        image.setImageDrawable(resources.getDrawable(last[position]));

        int tabCount = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab2 = mBinding.tabLayout.getTabAt(i);
            if (tab2 != tab) {
                ImageView image2 = (ImageView) tab2.getCustomView().findViewById(com.lw.torrevik.R.id.iv_icon);
                image2.setImageDrawable(resources.getDrawable(icons[i]));
            }
        }
    }

    /**
     * SDK type 2 is left alone. For other types, polling is started when true and disposed when
     * false, so leaving the device tab stops it.
     */
    private void getBattery(boolean isRefresh) {
        if (SharedPreferencesUtil.getInstance().getSdkType() != 2) {
            LogUtils.d("是否刷新电量：" + isRefresh);
            if (isRefresh) {
                SdkManager.getInstance().requestBattery(true);
            } else {
                SdkManager.getInstance().disposeBattery();
            }
        }
    }

    /**
     * Only the home page is refreshed. The cast relies on index 0 of mFragmentList being the
     * HomeFragment.
     */
    private void refreshData(boolean isRefresh) {
        if (isRefresh && null != mFragmentList && mFragmentList.get(0) != null) {
            ((HomeFragment) mFragmentList.get(0)).refreshData();
        }
    }

    /**
     * When the SDK reports rebinding state 1, a new popup replaces the field. Cancel only closes
     * it, and OK closes it and reconnects to the saved address with the first flag set to true.
     */
    private void initErrorConnect() {
        SdkManager.getInstance().connectState(new Callback() {
            @Override
            public void isRebinding(int isRebinding) {
                if (isRebinding == 1) {
                    mCustomPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(MainActivity.this,
                                    R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                TextView tvMessage = contentView.findViewById(R.id.tv_message);
                                tvMessage.setText(R.string.public_rebinding);
                                TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                                tvCancel.setVisibility(View.VISIBLE);
                                tvCancel.setOnClickListener(v -> {
                                    mCustomPopupWindow.dismiss();
                                });
                                contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                                contentView.findViewById(R.id.tv_ok).setOnClickListener(v -> {
                                    mCustomPopupWindow.dismiss();
                                    SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), true, false);
                                });
                            })
                            .isHeightWrap(false)
                            .isWidthWrap(false)
                            .build();
                    mCustomPopupWindow.show();
                }
            }
        });
    }

    /**
     * 开启设备监听
     */
    private void bleState() {  //开启设备监听
        // Only SDK types 5, 3 and 11 are monitored, and isFirst stops a second subscription after
        // later connection events.
        if (mSdkType == 5 || mSdkType == 3 || mSdkType == 11) {
            if (isFirst) {
                LogUtils.d("clx", "------监听蓝牙状态");
                isFirst = false;
                RxBleAdapterStateObservable rxBleDeviceServices = new RxBleAdapterStateObservable(MainActivity.this);
                mBleStateDisposable = rxBleDeviceServices.subscribe(new Consumer<RxBleAdapterStateObservable.BleAdapterState>() {
                    @Override
                    public void accept(RxBleAdapterStateObservable.BleAdapterState rxBleMessage) throws Exception {
                        // When the adapter becomes usable the SDK reconnects. When it becomes
                        // unusable and the device is not unbound, the connection state is set to
                        // 2. Errors from the observable are dropped.
                        if (rxBleMessage.isUsable()) {
                            SdkManager.getInstance().afreshConnectDevice(false, false);
                        } else {
                            if (!rxBleMessage.isUsable() && !SharedPreferencesUtil.getInstance().isUnbind()) {
                                SdkManager.getInstance().initConnectionState(2);
                            }
                        }
                        LogUtils.d("clx", "-----蓝牙状态" + rxBleMessage.isUsable());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            }
        }
    }

    /**
     * The dot on the "me" tab shows when the first record's updatedAt is more than 30 seconds
     * newer than the stored last time. The code treats updatedAt as seconds and the stored time as
     * milliseconds. Example: a stored time of 1,000,000 and an updatedAt of 1,040 give 1,040,000 >
     * 1,030,000, so type is 1 and the dot is shown. The type is also broadcast as RefreshEvent 11.
     * An empty or null list changes nothing.
     */
    private void unreadMsg() {
        if (mBinding.tabLayout != null) {
            RemoteDataStore.getInstance().getFeedbackRecord()
                    .subscribeOn(Schedulers.io()) //被观察者绑定在 io 线程
                    .retryWhen(new RetryWithDelay(2, 1))
                    .compose(Transformer.schedulersTransformer())
                    .subscribe(response -> {
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            long feedbackLastTime = SharedPreferencesUtil.getInstance().getFeedbackLastTime();
                            int type = ((feedbackLastTime + 30000) < response.getData().getList().get(0).getUpdatedAt() * 1000L) ? 1 : 0;
                            EventBus.getDefault().post(new RefreshEvent(11, true, type));
                            mBinding.tabLayout.getTabAt(2).getCustomView().findViewById(com.lw.torrevik.R.id.view_msg_number).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin function callback. It forwards this activity's
     * unread_msg extra, which defaults to false, to the feedback screen.
     */
    private Unit openFeedback() {
        ARouter.getInstance().build("/user/feedback")
                .withBoolean("unread_msg", getIntent().getBooleanExtra("unread_msg", false))
                .navigation();
        return Unit.INSTANCE;
    }


    /**
     * 浮动按钮
     */
    private void initFloatingButton() {
        if (SdkManager.getInstance().isSupportConfig(41) && SharedPreferencesUtil.getInstance().getConnectState() == 1) {
            if (null != mAiVoiceFloatView) {
                mAiVoiceFloatView.dismissFloatView();
                mAiVoiceFloatView = null;
            }
            mAiVoiceFloatView = new FloatingView(this, ScreenUtils.getScreenWidth() - 50,
                    ScreenUtils.getScreenHeight() - 1300, SdkManager.getInstance().isSupportConfig(51) ? R.mipmap.ic_home_deep_seek : R.mipmap.ic_home_voice_assistant,
                    () -> {
                        ARouter.getInstance().build("/user/AiAssistantActivity").navigation();
                        return Unit.INSTANCE;
                    });
            mAiVoiceFloatView.showFloat();
        }
    }

    /**
     * Type 14 asks again for microphone access. If it is denied, a tip dialog of kind 9 offers the
     * app's settings page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionEvent event) {
        if (event.getType() == 14) {
            mRxPermissions.request("android.permission.RECORD_AUDIO").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            LogUtils.d("重新获取到录音权限");
                        } else {
                            showPermissionsTipDialog(new int[]{9}, new Callback() {
                                @Override
                                public void onDialogConfirm() {
                                    PermissionUtilSetting.openAppDetailSetting(MainActivity.this);
                                }
                            });
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * SDK type is re-read because a new connection may use a different SDK. Every state except 3
     * refreshes the notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        mSdkType = SharedPreferencesUtil.getInstance().getSdkType();
        if (event.getState() != 3) {
            TorreVikUtil.setNotification(MainActivity.class);
        }
        // On connect (state 1), ads are requested again. If the device was unbound and the SDK
        // type is not 2, it is disconnected at once and the return skips Bluetooth monitoring and
        // the float button.
        if (event.getState() == 1) {
            mCommonPresenter.getAdvertisement();
            if (SharedPreferencesUtil.getInstance().isUnbind() && mSdkType != 2) {
                LogUtils.d("解绑又重连上：false");
                SdkManager.getInstance().disconnectDevice(false);
                return;
            }
            bleState();
            if (SPUtils.getInstance().getBoolean("analytics_data", true) && StringUtils.equals("google", "yingyongbao")) {
                ThirdPartySdk thirdPartySdk = new ThirdPartySdk();
                thirdPartySdk.initStatistics(TorreVikApplication.getInstance());
            }

            // Rebuilds the assistant float for the newly connected device. On disconnect (state 0)
            // it is removed.
            if (SdkManager.getInstance().isSupportConfig(41)) {
                if (null != mAiVoiceFloatView) {
                    mAiVoiceFloatView.dismissFloatView();
                    mAiVoiceFloatView = null;
                }
                mAiVoiceFloatView = new FloatingView(this, ScreenUtils.getScreenWidth() - 50,
                        ScreenUtils.getScreenHeight() - 1300, SdkManager.getInstance().isSupportConfig(51) ? R.mipmap.ic_home_deep_seek : R.mipmap.ic_home_voice_assistant,
                        () -> {
                            ARouter.getInstance().build("/user/AiAssistantActivity").navigation();
                            return Unit.INSTANCE;
                        });
                mAiVoiceFloatView.showFloat();
            }
        } else if (event.getState() == 0) {
            if (null != mAiVoiceFloatView) {
                mAiVoiceFloatView.dismissFloatView();
                mAiVoiceFloatView = null;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        switch (event.getType()) {
            // Type 16 checks music-control access, and type 35 repeats the ad and version requests
            // made at start-up.
            case 16:
                nowMusicInfo();
                break;
            case 35:
                Log.d("getAdvertisement", "RefreshEvent");
                mCommonPresenter.getAdvertisement();
                mCommonPresenter.getNewAppVersion();
                break;
        }
    }

    /**
     * Maps type codes 0 to 11 to analytics event names and reports them with the user name and
     * watch MAC. Any other type keeps the empty name and is still passed to onEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomStatisticalEvent event) {
        String userEvent = "";
        mAttributes.put("userName", SharedPreferencesUtil.getInstance().getUserName());
        mAttributes.put("watchMac", SharedPreferencesUtil.getInstance().getBluetoothAddress());
        switch (event.getType()) {
            case 0:
                userEvent = "app_open_count";
                break;
            case 1:
                userEvent = "firmware_update_count";
                break;
            case 2:
                userEvent = "online_watch_face_upgrade_count";
                break;
            case 3:
                userEvent = "custom_watch_face_upgrade_count";
                break;
            case 4:
                userEvent = "ai_watch_face_upgrade_count";
                break;
            case 5:
                userEvent = "push_js_app_count";
                break;
            case 6:
                userEvent = "push_video_count";
                break;
            case 7:
                userEvent = "push_music_count";
                break;
            case 8:
                userEvent = "push_ebook_count";
                break;
            case 9:
                userEvent = "push_ringtone_count";
                break;
            case 10:
                userEvent = "feedback_submission_count";
                break;
            case 11:
                userEvent = "watch_today_sport_record_count";
                break;
        }
        MobclickAgent.onEvent(this, userEvent, mAttributes);
        LogUtils.d("上报统计事件：" + event.getType() + "\n0.打开App 1.OTA 2.在线表盘 3.自定义表盘 4.Ai表盘 5.JSApp 6.同步视频 7.同步音乐 8.同步电子书 9.同步铃声 10.意见反馈 11.运动次数");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Only type 27 is handled. Code 202 carries a percentage, for example 42 shown as "42%".
        // Code 200 switches the label to installing, and 201 closes the update popup.
        if (event.getType() == 27) {
            switch (event.getCode()) {
                case 202:
                    mProgressBar.setProgress(event.getContent());
                    mTvProgressBar.setText(event.getContent() + "%");
                    break;
                case 200:
                    mTvProgressBar.setText("安装中...");
                    break;
                case 201:
                    mCustomUpdatePopupWindow.dismiss();
                    break;
            }
        }
    }

    /**
     * For SDK types 3, 6, 2 and 5, a missing notification-listener permission brings up a prompt
     * that replaces any open hint popup. OK records the reminder flag and opens the system access
     * settings.
     */
    private void nowMusicInfo() {
        if ((mSdkType == 3 ||
                mSdkType == 6 ||
                mSdkType == 2 ||
                mSdkType == 5))
        {
            if (!NotificationUtils.isNotificationListenersEnabled(this)) {
                if (mCustomPopupWindow != null) {
                    mCustomPopupWindow.dismiss();
                }
                mCustomPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(MainActivity.this,
                                R.layout.public_hint_popup))
                        .customListener(contentView -> {
                            TextView tvTitle = contentView.findViewById(R.id.tv_title);
                            TextView tv_message = contentView.findViewById(R.id.tv_message);
                            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                            TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                            tvTitle.setText(R.string.public_user_rights);
                            tv_message.setText(R.string.public_open_notification_permission_music);
                            tv_cancel.setText(R.string.public_cancel);
                            tv_ok.setText(R.string.public_sure);
                            tv_cancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                            tv_ok.setOnClickListener(v -> {
                                mCustomPopupWindow.dismiss();
                                SharedPreferencesUtil.getInstance().setNotificationRemind(true);
                                NotificationUtils.gotoNotificationAccessSetting(this); //系统权限列表
                            });
                        })
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();
                // The prompt can be closed only through its own buttons.
                mCustomPopupWindow.setOutsideTouchable(false);
                mCustomPopupWindow.show();
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        // Tells the base class to register this activity's @Subscribe methods with EventBus.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the launcher instead of finishing, so the home activity and its
        // connections stay alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each return to the screen re-checks unread feedback, broadcasts RefreshEvent 12, and
     * re-applies battery polling and the home refresh for the current page. onPause stops the
     * polling again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        unreadMsg();
        EventBus.getDefault().post(new RefreshEvent(12, true));
        getBattery(mBinding.viewPager.getCurrentItem() == 2);
        LogUtils.d("首页可见，刷新数据");
        refreshData(mBinding.viewPager.getCurrentItem() == 0);
        // Music info is pushed only when the notification listener is enabled.
        if (NotificationUtils.isNotificationListenersEnabled(this)) {
            TorreVikUtil.currentMusicInfo();
        }
        // SIM info is read once and cached on the application. It is read again only if the list
        // is empty.
        if (TorreVikApplication.SimInfoList.isEmpty()) {
            TorreVikApplication.SimInfoList = PhoneUtils.getSimMultiInfo();
        }
    }

    @Override
    public void renderAdvertisement(AdvertisementEntity advertisementEntity) {
        // Ads are shown only on the home tab while the activity is alive. An ad already on screen
        // with the same adId and updateTime is left as it is. Otherwise any jump prompt and the
        // old dialog are closed and the new ad replaces them.
        if (!isFinishing() && mBinding.viewPager.getCurrentItem() == 0) {
            if (advertisementDialog != null && advertisementDialog.isShowing()) {
                if (currentAdvertisementEntity != null && Objects.equals(currentAdvertisementEntity.getAdId(), advertisementEntity.getAdId()) && Objects.equals(currentAdvertisementEntity.getUpdateTime(), advertisementEntity.getUpdateTime())) {
                    return;
                }
            }

            if (mCustomJumpPromptPopupWindow != null && mCustomJumpPromptPopupWindow.isShowing()) {
                mCustomJumpPromptPopupWindow.dismiss();
            }
            if (advertisementDialog != null && advertisementDialog.isShowing()) {
                advertisementDialog.dismiss();
            }

            currentAdvertisementEntity = advertisementEntity;
            //显示广告
            advertisementDialog = new AdvertisementDialog(this, advertisementEntity);
            advertisementDialog.setCallback(new Callback() {
                @Override
                public void onAdvertisementClick(AdvertisementDetailsEntity advertisementDetailsEntity) {
                    // Tapping the ad opens a confirmation that back cannot close. Cancel shows the
                    // ad dialog again.
                    mCustomJumpPromptPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(MainActivity.this,
                                    R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                                TextView tv_message = contentView.findViewById(R.id.tv_message);
                                TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                                TextView tv_ok = contentView.findViewById(R.id.tv_ok);
                                tvTitle.setText(R.string.public_hint);
                                tv_message.setText(R.string.public_the_link_is_about_to_be_opened_through_the_browser);
                                tv_cancel.setText(R.string.public_cancel);
                                tv_ok.setText(R.string.public_sure);
                                tv_cancel.setVisibility(View.VISIBLE);
                                contentView.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                                tv_cancel.setOnClickListener(v -> {
                                    mCustomJumpPromptPopupWindow.dismiss();
                                    advertisementDialog.show();
                                });
                                tv_ok.setOnClickListener(v -> {
                                    mCustomJumpPromptPopupWindow.dismiss();

                                    // Confirming marks the stored ad as shown, if a row with that
                                    // adId exists, before the target is opened with a VIEW intent.
                                    // A bad target or a missing handler is only logged.
                                    AdvertisementEntityDao advertisementEntityDao = DbManager.getDaoSession().getAdvertisementEntityDao();
                                    AdvertisementEntity advertisementEntityServer = advertisementEntityDao.queryBuilder()
                                            .where(AdvertisementEntityDao.Properties.AdId.eq(advertisementEntity.getAdId()))
                                            .limit(1)
                                            .unique();
                                    if (advertisementEntityServer != null) {
                                        advertisementEntityServer.setHasShow(true);
                                        advertisementEntityDao.update(advertisementEntityServer);
                                    }
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(advertisementDetailsEntity.getAdTarget());
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        LogUtils.d("Intent 跳转失败:  type: " + advertisementDetailsEntity.getTargetType() + "   url: " + advertisementDetailsEntity.getAdTarget());
                                    }
                                });
                            })
                            .isHeightWrap(false)
                            .isWidthWrap(false)
                            .isDisableBack(true)
                            .build();
                    mCustomJumpPromptPopupWindow.setOutsideTouchable(false);
                    mCustomJumpPromptPopupWindow.show();
                }
            });
            advertisementDialog.show();
        }
    }

    @Override
    public void renderAppVersion(AppVersionEntity it) {
        // The update prompt takes precedence, so any ad dialog and jump prompt are closed first,
        // even when the prompt itself is not going to be shown.
        if (advertisementDialog != null && advertisementDialog.isShowing()) {
            advertisementDialog.dismiss();
        }
        if (mCustomJumpPromptPopupWindow != null && mCustomJumpPromptPopupWindow.isShowing()) {
            mCustomJumpPromptPopupWindow.dismiss();
        }
        if (!isFinishing() && mBinding.viewPager.getCurrentItem() == 0) {
            if (mCustomUpdatePopupWindow != null && mCustomUpdatePopupWindow.isShowing()) {
                return;
            }
            // Each showing increments the stored count, so the prompt stops once the count passes
            // 1. An open prompt is never duplicated.
            if (SharedPreferencesUtil.getInstance().getAppUpdateShowCount() <= 1) {
                mCustomUpdatePopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(MainActivity.this,
                                R.layout.public_update_version))
                        .customListener(contentView -> {
                            ImageView ivHead = contentView.findViewById(R.id.iv_head);
                            ivHead.setImageResource(R.mipmap.pic_update_app_version);
                            TextView firmwareVersion = contentView.findViewById(R.id.firmware_version);
                            firmwareVersion.setTextSize(20);
                            firmwareVersion.setText(StringUtils.getString(R.string.public_discover_new_releases_, it.getAppVersion()));
                            contentView.findViewById(R.id.tv_update_tip).setVisibility(View.GONE);
                            TextView tvMessage = contentView.findViewById(R.id.tv_message);
                            tvMessage.setText(it.getUpdateInfo());
                            RelativeLayout rl_update_version = contentView.findViewById(R.id.rl_update_version);
                            mProgressBar = contentView.findViewById(R.id.progress_bar);
                            mTvProgressBar = contentView.findViewById(R.id.tv_sync_progress);
                            ImageView iv_close = contentView.findViewById(R.id.iv_close);
                            // A forced update hides the close button, so the user can only start
                            // the download.
                            if (it.getIsForce() == 1) {
                                iv_close.setVisibility(View.GONE);
                            }
                            iv_close.setOnClickListener(view -> mCustomUpdatePopupWindow.dismiss());
                            // Download goes through the fixed store package when that app is
                            // installed, otherwise through an empty package argument.
                            rl_update_version.setOnClickListener(view -> {
                                String packageName = "com.tencent.android.qqdownloader";
                                boolean appInstalled = AppUtils.isAppInstalled(packageName);
                                if (appInstalled) {//如果有安装
                                    TorreVikUtil.marketDownApk(this, getPackageName(), packageName);
                                } else {
                                    TorreVikUtil.marketDownApk(this, getPackageName(), "");
                                }
                            });
                            //让返回键有效
                            firmwareVersion.setFocusableInTouchMode(true);
                            //这里要注意，如果想要覆盖系统方法，需要return true,反之false
                            firmwareVersion.setOnKeyListener((v, keyCode, event) -> {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    return true;
                                }
                                return false;
                            });
                        })
                        .isFocus(false)
                        .isOutsideTouch(false)
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();
                mCustomUpdatePopupWindow.show();
                SharedPreferencesUtil.getInstance().setAppUpdateShowCount(SharedPreferencesUtil.getInstance().getAppUpdateShowCount() + 1);
            }
        }
    }

    @Override
    public void renderBetaVersionFile(File file) {
        // A finished download is handed straight to the system installer.
        LogUtils.d("已下载Apk信息:" + file);
        AppUtils.installApp(file);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Stops battery polling whenever the screen is not in front.
        SdkManager.getInstance().disposeBattery();
    }

    @Override
    protected void onDestroy() {
        // The ad dialog is dismissed before super.onDestroy while its window is still attached to
        // this activity.
        if (advertisementDialog != null) {
            advertisementDialog.dismiss();
        }
        super.onDestroy();
        // The float view is removed only when config 41 is supported, the same condition used when
        // it is created.
        if (SdkManager.getInstance().isSupportConfig(41)) {
            if (null != mAiVoiceFloatView) {
                mAiVoiceFloatView.dismissFloatView();
            }
        }
        TorreVikApplication.getInstance().unregisterAppStatusChangedListener();
        TorreVikApplication.getInstance().unregisterVolumeChangeReceiver();
        // Ends the adapter-state subscription started by bleState, if one was created.
        if (mBleStateDisposable != null) {
            mBleStateDisposable.dispose();
        }
        exitBaiduMap();
    }

}
