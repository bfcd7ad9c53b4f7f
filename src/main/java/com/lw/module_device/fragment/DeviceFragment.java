/*
 * Builds the "me" tab: a scrolling list whose headers show the user and watch connection card, an
 * optional ad banner, the medal strip, a device feature grid and a user settings list. State is
 * kept mostly in SharedPreferencesUtil (connection state, device name, OTA data), which
 * connectState and the OTA render callbacks read and write. Presenters load feedback records,
 * medals, ads and OTA data, then call back into the render methods here. EventBus events for
 * connection, battery, unread counts, upgrade progress and profile changes refresh the matching
 * header views. Firmware and watch UI upgrade prompts are shown as popups.
 */
package com.lw.module_device.fragment;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.TorreVikApplication;
import com.lw.commonsdk.adapter.MedalAdapter;
import com.lw.commonsdk.base.BaseRequestFragment;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.module_device.contract.MedalContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.contracts.request.FissionOtaVersion;
import com.lw.commonsdk.contracts.views.NetworkStatusRequestView;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.FissionOtaEntity;
import com.lw.commonsdk.entities.OtaEntity;
import com.lw.commonsdk.event.ConnectedStateEvent;
import com.lw.commonsdk.event.MedalCreateEvent;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.UserInfoEvent;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AdvertisementEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.gen.DeviceEntity;
import com.lw.commonsdk.gen.DeviceEntityDao;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.models.FeedbackRecordModel;
import com.lw.commonsdk.notification.NotificationUtils;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.DisplayUtil;
import com.lw.commonsdk.utils.FastBlurUtility;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.activity.CallRemindActivity;
import com.lw.module_device.activity.ConnectDeviceActivity;
import com.lw.module_device.activity.DeviceRemindActivity;
import com.lw.module_device.activity.HealthMonitorActivity;
import com.lw.module_device.activity.NotificationRemindActivity;
import com.lw.module_device.activity.SportPushActivity;
import com.lw.module_device.activity.TakePictureActivity;
import com.lw.module_device.activity.WatchGalleryActivity;
import com.lw.module_device.activity.kt.AppStoreActivity;
import com.lw.module_device.activity.kt.MultimediaActivity;
import com.lw.module_device.activity.kt.OfflineVoiceActivity;
import com.lw.module_device.activity.kt.ScheduleActivity;
import com.lw.module_device.adapter.DeviceAdapter;
import com.lw.module_device.databinding.DeviceFragmentDeviceBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment acts as view for four contracts. Its own request presenter (mRequestPresenter, from
 * the base class) handles device data, OTA and find-device calls, while the user, common and medal
 * presenters are created by hand in initialize.
 */
public class DeviceFragment extends BaseRequestFragment<DeviceFragmentDeviceBinding, DeviceContract.Presenter> implements DeviceContract.View, UserContract.View, MedalContract.View, CommonContract.View {
    private TextView mTvUserName;
    private ImageView mIvUserAvatar;
    private ImageView mWatch;
    private TextView mTvType;
    private View mRedDot;
    private TextView mTvState;
    /**
     * Three adapters share one class: mDeviceAdapter drives the outer list and holds every header,
     * mDeviceSettingAdapter fills the device feature grid, and mUserSettingAdapter fills the three
     * user settings rows.
     */
    private DeviceAdapter mDeviceAdapter, mDeviceSettingAdapter, mUserSettingAdapter;
    private RelativeLayout mWatchSetting;
    private View mLineView;
    private DeviceEntityDao mDeviceEntityDao;
    private LinearLayout mLlQrCode;
    private RxPermissions mRxPermissions;
    private RecyclerView mSettingRecyclerView;
    private CustomPopupWindow mCustomPopupWindow;
    private CustomPopupWindow mCustomUpdatePopupWindow;
    private CustomPopupWindow mCustomJumpPromptPopupWindow;
    private CustomPopupWindow mCustomGuidePopupWindow;
    private CustomPopupWindow mCustomUnpairPopupWindow;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Version and notes of a pending forced upgrade; they are passed to the device settings and
     * upgrade screens, and stay empty until an OTA reply with a force flag arrives.
     */
    private String mUpgradeVersion = "";
    private String mUpgradeContent = "";
    private RelativeLayout mLinUserInfo;
    /**
     * This presenter is the UserContract one, used for feedback records; it is separate from the
     * request presenter that the base class supplies.
     */
    private UserContract.Presenter mPresenter;
    private SharedPreferencesUtil mSharedPreferencesUtil;
    /**
     * Holds the 300 ms delay that shows the notification guide popup, so the popup buttons can
     * cancel it.
     */
    private Disposable mDisposable;
    private AdvertisementEntity advertisement;
    /**
     * Ad entries shown in the banner; replaced by renderAdvertisement and read by the banner click
     * handler at the clicked position.
     */
    private List<AdvertisementDetailsEntity> adData;
    private Banner banner;
    /**
     * The ad header is built lazily on the first ad reply and then reused, so it can be removed
     * and re-added without creating it again.
     */
    private View headerAd;
    private CommonContract.Presenter mCommonPresenter;
    private MedalContract.Presenter medalPresenter;
    private RecyclerView rclMedal;
    private MedalAdapter medalAdapter;
    /**
     * The three user settings entries built by getUserSetting; getReadDot and the feedback click
     * read them by index (0 background, 1 feedback, 2 settings).
     */
    private List<DeviceEntity> mUserDeviceEntities;

    /**
     * Icons for all fifteen feature entries, parallel to title: entries 1 to 12 feed the device
     * feature grid (id i uses index i-1), and entries 13 to 15 feed the user settings list.
     */
    private int[] icon = new int[]{
            R.mipmap.ic_profile_notification,
            R.mipmap.ic_profile_phone, R.mipmap.ic_profile_heartrate,
            R.mipmap.ic_profile_schedule,
            R.mipmap.ic_profile_remind, R.mipmap.ic_profile_jsstore,
            R.mipmap.ic_profile_video, R.mipmap.ic_profile_offline_voice,
            R.mipmap.ic_profile_dial, R.mipmap.ic_profile_push,
            R.mipmap.ic_profile_camera, R.mipmap.ic_profile_find,
            R.mipmap.ic_profile_background, R.mipmap.ic_profile_feedback,
            R.mipmap.ic_profile_settings};
    /**
     * Titles matching icon index for index; the two arrays must keep the same order and length,
     * because the builders read both with the same index.
     */
    private int[] title = new int[]{
            R.string.public_notification_remind,
            R.string.public_call_remind, R.string.public_pulse_test,
            R.string.public_schedule_reminder, R.string.public_remind_setting, R.string.public_app_store,
            R.string.public_audio_and_video_entertainment, R.string.public_offline_smart_voice,
            R.string.public_watch_gallery, R.string.public_sport_push, R.string.public_watch_camera,
            R.string.public_device_search, R.string.public_background_settings,
            R.string.public_feedback_and_help, R.string.public_more_setting};

    @Override
    protected boolean useEventBus() {
        // Registers the fragment with EventBus so the @Subscribe onEvent methods below receive
        // events.
        return true;
    }

    @Override
    protected DeviceFragmentDeviceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceFragmentDeviceBinding.inflate(getLayoutInflater());
    }


    @Override
    protected RequestContract.View createRequestView() {
        // Network state feedback from requests is shown in the dedicated networkStateLayout of the
        // binding.
        return new NetworkStatusRequestView(mBinding.networkStateLayout);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Created before any header is built, so the banner adapter never starts with a null list.
        adData = new ArrayList<>();
        mCommonPresenter = new CommonContract.Presenter();
        // Presenters here take their view by direct field assignment; each must be set before the
        // presenter's first request, or its callbacks have no target.
        mCommonPresenter.mView = this;
        // The title bar starts transparent with no back button, and its text stays hidden until
        // the list is scrolled.
        mBinding.title.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_color_transparent));
        mBinding.title.ivBack.setVisibility(View.GONE);
        mBinding.title.tvTitle.setText(R.string.public_user_me);
        mBinding.title.ivAction.setImageResource(R.mipmap.ic_profile_information);
        //连接列表
        mDeviceAdapter = new DeviceAdapter();
        //设备设置列表
        mDeviceSettingAdapter = new DeviceAdapter();
        //用户设置列表
        mUserSettingAdapter = new DeviceAdapter();
        //获取相关权限
        mRxPermissions = new RxPermissions(getActivity());
        mPresenter = new UserContract.Presenter();
        mPresenter.mView = this;
        mBinding.recyclerView.setAdapter(mDeviceAdapter);
        //全局偏好设置
        mSharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        mDeviceEntityDao = DbManager.getDaoSession().getDeviceEntityDao();
        mBinding.title.ivAction.setOnClickListener(v -> ARouter.getInstance().build("/user/info").navigation());
        // Asks the request presenter to seed device data through the DAO before the headers are
        // built.
        mRequestPresenter.insertDeviceData(mDeviceEntityDao);

        // Header order is fixed by index: 0 connection card, 1 ad banner (added later by
        // renderAdvertisement), 2 medals, 3 device grid, 4 user settings. The bottom view is a
        // footer.
        mDeviceAdapter.setHeaderView(renderHeaderDevice(), 0);
        //勋章头部
        mDeviceAdapter.setHeaderView(renderHeaderMedal(), 2);
        mDeviceAdapter.setHeaderView(renderHeaderDeviceSettingList(), 3);
        mDeviceAdapter.setHeaderView(renderHeaderUserSettingList(), 4);
        mDeviceAdapter.setFooterView(renderView());
        //用于更新title
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distanceTop = mBinding.recyclerView.computeVerticalScrollOffset();
                // Offset is in pixels: at 30 px the title stays hidden, at 50 px or more it
                // appears.
                if (distanceTop < 50) {
                    mBinding.title.tvTitle.setVisibility(View.GONE);
                } else {
                    mBinding.title.tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Stored for the reconnect handler, which checks whether Bluetooth is on before it tries
        // to connect.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The false flag is passed as is to the feedback request; its reply reaches
        // renderFeedbackRecord.
        mPresenter.getFeedbackRecord(false);

        medalPresenter = new MedalContract.Presenter();
        medalPresenter.mView = this;
        // The medal list reply arrives in renderMedalList, which fills the medal header built
        // above.
        medalPresenter.getMineMedalList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are fetched on every resume for the current device number (the second argument is
        // passed as 2), so the banner follows device changes; the reply goes to
        // renderAdvertisement.
        mCommonPresenter.getAdByDevice(SharedPreferencesUtil.getInstance().getDeviceNum(), 2);
    }

    /**
     * Inflates the connection card, keeps its views in fields for connectState and the event
     * handlers, loads the stored name and avatar, wires the clicks, and ends with one connectState
     * call so the card matches the current state.
     */
    private View renderHeaderDevice() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_device.R.layout.device_header_connect_view, mBinding.recyclerView, false);
        CardView cardView = view.findViewById(com.lw.module_device.R.id.card_view);
        mLinUserInfo = view.findViewById(com.lw.module_device.R.id.lin_user_info);
        mWatchSetting = view.findViewById(com.lw.module_device.R.id.rl_root);
        mLineView = view.findViewById(com.lw.module_device.R.id.line_view);
        mTvUserName = view.findViewById(com.lw.module_device.R.id.tv_user_name);
        mIvUserAvatar = view.findViewById(com.lw.module_device.R.id.iv_user_avatar);
        mWatch = view.findViewById(com.lw.module_device.R.id.iv_watch);
        mTvType = view.findViewById(com.lw.module_device.R.id.tv_type);
        mRedDot = view.findViewById(com.lw.module_device.R.id.view_dot);
        mTvState = view.findViewById(com.lw.module_device.R.id.tv_state);
        mLlQrCode = view.findViewById(com.lw.module_device.R.id.ll_qr_code);

        mTvUserName.setText(mSharedPreferencesUtil.getUserName());
        GlideApp.with(this).load(mSharedPreferencesUtil.getUserAvatars()).avatar().into(mIvUserAvatar);

        // With no device (state 0) a tap opens pairing; otherwise it opens device settings with
        // the pending upgrade version, notes and whether the red dot is showing.
        cardView.setOnClickListener(v -> {
            if (SharedPreferencesUtil.getInstance().getConnectState() == 0) {
                startActivity(ConnectDeviceActivity.class);
            } else {
                ARouter.getInstance()
                        .build("/device/DeviceSettingActivity")
                        .withString("upgrade_version", mUpgradeVersion)
                        .withString("upgrade_content", mUpgradeContent)
                        .withBoolean("red_dot", mRedDot.getVisibility() == View.VISIBLE)
                        .navigation();
            }
        });
        // The user info row and the QR code row both just forward to the title info button, so all
        // three open the same user info route.
        mLinUserInfo.setOnClickListener(v -> mBinding.title.ivAction.performClick());
        mLlQrCode.setOnClickListener(v -> mBinding.title.ivAction.performClick());
        // The watch settings row always opens device settings; connectState hides this row when no
        // device is connected.
        mWatchSetting.setOnClickListener(v ->
                ARouter.getInstance()
                        .build("/device/DeviceSettingActivity")
                        .withString("upgrade_version", mUpgradeVersion)
                        .withString("upgrade_content", mUpgradeContent)
                        .withBoolean("red_dot", mRedDot.getVisibility() == View.VISIBLE)
                        .navigation());
        // What a tap does depends on the text connectState put in this view: the reconnect text
        // starts a reconnect, and any other text falls back to the card behaviour.
        mTvState.setOnClickListener(v -> {
            String text = mTvState.getText().toString().trim();
            if (StringUtils.equals(getString(R.string.public_reconnect), text)) {
                // Reconnecting uses the stored Bluetooth address; with Bluetooth off, a popup asks
                // the user to turn it on.
                if (mBluetoothAdapter.isEnabled()) {
                    SdkManager.getInstance().connectDevice(SharedPreferencesUtil.getInstance().getBluetoothAddress(), false, false);
                } else {
                    //请求打开蓝牙
                    mCustomPopupWindow = CustomPopupWindow.builder().
                            contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                TextView tvMessage = contentView.findViewById(R.id.tv_message);
                                TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                                TextView tvOk = contentView.findViewById(R.id.tv_ok);
                                tvMessage.setText(StringUtils.getString(R.string.public_open_bluetooth, StringUtils.getString(R.string.app_name)));
                                tvCancel.setVisibility(View.VISIBLE);
                                tvCancel.setText(R.string.public_prohibit);
                                tvCancel.setOnClickListener(v1 -> mCustomPopupWindow.dismiss());
                                View verticalLine = contentView.findViewById(R.id.vertical_line);
                                verticalLine.setVisibility(View.VISIBLE);
                                tvOk.setText(R.string.public_open);
                                tvOk.setOnClickListener(v1 -> {
                                    // Below Android 12 the adapter is enabled directly; from 12
                                    // the BLUETOOTH_CONNECT runtime permission is requested first.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                        mBluetoothAdapter.enable();
                                    } else {
                                        mRxPermissions
                                                .request(Manifest.permission.BLUETOOTH_CONNECT)
                                                .subscribe(aBoolean -> {
                                                            if (aBoolean) {
                                                                // From Android 13 apps cannot turn Bluetooth on
                                                                // through the adapter, so the system Bluetooth
                                                                // settings screen opens instead.
                                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                                                    mBluetoothAdapter.enable();
                                                                } else {
                                                                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                                                }
                                                            }
                                                        },
                                                        throwable -> {
                                                        });
                                    }
                                    // Closes the popup at once, without waiting for the permission
                                    // result; a denied request or an error does nothing.
                                    mCustomPopupWindow.dismiss();
                                });
                            })
                            .isHeightWrap(false)
                            .isWidthWrap(false).build();
                    mCustomPopupWindow.show();
                }
            } else {
                if (SharedPreferencesUtil.getInstance().getConnectState() == 0) {
                    startActivity(ConnectDeviceActivity.class);
                } else {
                    ARouter.getInstance()
                            .build("/device/DeviceSettingActivity")
                            .withString("upgrade_version", mUpgradeVersion)
                            .withString("upgrade_content", mUpgradeContent)
                            .withBoolean("red_dot", mRedDot.getVisibility() == View.VISIBLE)
                            .navigation();
                }
            }
        });
        // Sets the initial card state now that all the card views exist, since connectState uses
        // every one of them.
        connectState();
        return view;
    }

    /**
     * Builds the ad banner header once: an image adapter over adData, click routing by target
     * type, an indicator set up for RTL, and a close button that removes the header.
     */
    private View renderHeaderAd() {
        headerAd = LayoutInflater.from(getActivity()).inflate(com.lw.module_device.R.layout.device_header_ad, mBinding.recyclerView, false);
        banner = headerAd.findViewById(com.lw.module_device.R.id.banner_advertisement);
        // The adapter starts with the list current at build time; renderAdvertisement later passes
        // fresh data through setDatas.
        BannerImageAdapter<AdvertisementDetailsEntity> adapter = new BannerImageAdapter<AdvertisementDetailsEntity>(adData) {
            @Override
            public void onBindView(BannerImageHolder holder, AdvertisementDetailsEntity data, int position, int size) {
                GlideApp.with(holder.itemView).load(data.getAdImg()).into(holder.imageView);
            }
        };
        banner.setAdapter(adapter);
        banner.setOnBannerListener((o, position) -> {
            // Entries with no target are only shown; a tap on them does nothing.
            if (StringUtils.isEmpty(adData.get(position).getAdTarget())) {
                return;
            }
            // Type 1 confirms, then opens the target in an external browser; type 2 opens it in
            // the in-app web page; any other type is ignored.
            switch (adData.get(position).getTargetType()) {
                case 1:
                    mCustomJumpPromptPopupWindow = CustomPopupWindow.builder().
                            contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_hint_popup))
                            .customListener(contentView -> {
                                //提示框标题
                                TextView tvTitle = contentView.findViewById(R.id.tv_title);
                                TextView tvMessage = contentView.findViewById(R.id.tv_message);
                                TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                                TextView tvOk = contentView.findViewById(R.id.tv_ok);
                                tvTitle.setText(R.string.public_hint);
                                tvMessage.setText(R.string.public_the_link_is_about_to_be_opened_through_the_browser);
                                tvCancel.setText(R.string.public_cancel);
                                tvOk.setText(R.string.public_sure);
                                tvCancel.setVisibility(View.VISIBLE);
                                View verticalLine = contentView.findViewById(R.id.vertical_line);
                                verticalLine.setVisibility(View.VISIBLE);
                                tvCancel.setOnClickListener(v1 -> mCustomJumpPromptPopupWindow.dismiss());
                                tvOk.setOnClickListener(v1 -> {
                                    mCustomJumpPromptPopupWindow.dismiss();
                                    // Starting an ACTION_VIEW intent throws if no app can handle
                                    // the URI, so failures are caught and logged with the type and
                                    // target.
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(adData.get(position).getAdTarget()));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        LogUtils.d("Intent 跳转失败:  type: " + adData.get(position).getTargetType() + "   url: " + adData.get(position).getAdTarget());
                                    }
                                });
                            })
                            .isHeightWrap(false)
                            .isWidthWrap(false).isDisableBack(true).build();
                    // The prompt cannot be closed by touching outside it or by the back key; only
                    // its two buttons close it.
                    mCustomJumpPromptPopupWindow.setOutsideTouchable(false);
                    mCustomJumpPromptPopupWindow.show();
                    break;
                case 2:
                    ARouter.getInstance()
                            .build("/app/WebActivity")
                            .withString("web_title", "")
                            .withString("web_url", adData.get(position).getAdTarget())
                            .navigation();
                    break;
                default:
                    break;
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorSelectedColorRes(R.color.public_white);
        banner.setIndicatorNormalColor(Color.parseColor("#80C4C4C4"));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);

        // The indicator dot size and the gap between dots both come from the 8dp resource.
        int indicatorSize = getResources().getDimensionPixelSize(R.dimen.public_8dp);
        banner.setIndicatorWidth(indicatorSize, indicatorSize);

        int indicatorSpace = indicatorSize;
        banner.setIndicatorSpace(indicatorSpace);

        // In right-to-left languages the 10dp side margin goes on the left, otherwise on the
        // right; the bottom margin equals the dot size.
        IndicatorConfig.Margins indicatorPadding = new IndicatorConfig.Margins(
                TorreVikUtil.curLanguageRightToLeft() ? getResources().getDimensionPixelSize(R.dimen.public_10dp) : 0, 0,
                TorreVikUtil.curLanguageRightToLeft() ? 0 : getResources().getDimensionPixelSize(R.dimen.public_10dp), indicatorSize);
        banner.setUserInputEnabled(true);
        banner.setIndicatorMargins(indicatorPadding);

        // Debounced close: removes the banner header from the list, then reports the dismissed ad
        // id when an ad has been loaded.
        ClickUtils.applyGlobalDebouncing(headerAd.findViewById(R.id.iv_close), view -> {
            mDeviceAdapter.removeHeaderView(headerAd);
            if (advertisement != null) {
                mCommonPresenter.updateAdvertisement(advertisement.getAdId());
            }
        });
        return headerAd;
    }

    /**
     * 渲染勋章头部
     */
    private View renderHeaderMedal() {
        // Medal header: the adapter shows an empty-state view until renderMedalList supplies
        // medals.
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.public_header_medal, mBinding.recyclerView, false);
        View cardView = view.findViewById(R.id.card_view);
        rclMedal = view.findViewById(R.id.recycler_view);

        medalAdapter = new MedalAdapter(false, false);
        medalAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.public_header_medal_empty, rclMedal, false));
        rclMedal.setAdapter(medalAdapter);

        // Taps on the card and on any medal both open the gallery with the whole current medal
        // list, not just the tapped item.
        cardView.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/UserMedalGalleryActivity")
                    .withSerializable("ext_medal_bean", (Serializable) medalAdapter.getData())
                    .navigation();
        });
        medalAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ARouter.getInstance().build("/user/UserMedalGalleryActivity")
                    .withSerializable("ext_medal_bean", (Serializable) medalAdapter.getData())
                    .navigation();
        });
        return view;
    }

    /**
     * 更新设备设置列表
     */
    private void resetDeviceSettingList() {
        // Rebuilds all twelve entries, then drops the ones the watch does not support. Indexes are
        // removed from highest to lowest (9, 7, 6, 5, 3), so each removal leaves the lower indexes
        // unchanged. Index 9 is id 10 (sport push), 7 is id 8 (offline voice), 6 is id 7
        // (multimedia), 5 is id 6 (app store), 3 is id 4 (schedule). If only config 34 is missing,
        // the 11 entries left are ids 1 to 3 and 5 to 12.
        List<DeviceEntity> deviceEntityList = getDeviceSetting();
        if (!SdkManager.getInstance().isSupportConfig(9)) {
            deviceEntityList.remove(9);
        }
        if (!SdkManager.getInstance().isSupportConfig(50)) {
            deviceEntityList.remove(7);
        }
        if (!SdkManager.getInstance().isSupportConfig(40)) {
            deviceEntityList.remove(6);
        }
        if (!SdkManager.getInstance().isSupportConfig(38)) {
            deviceEntityList.remove(5);
        }
        if (!SdkManager.getInstance().isSupportConfig(34)) {
            deviceEntityList.remove(3);
        }
        mDeviceSettingAdapter.setList(deviceEntityList);
    }

    /**
     * Device feature grid; clicks act only while connected (state 1).
     */
    private View renderHeaderDeviceSettingList() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_device.R.layout.device_header_device_view, mBinding.recyclerView, false);
        mSettingRecyclerView = view.findViewById(R.id.recycler_view);
        mSettingRecyclerView.setAdapter(mDeviceSettingAdapter);
        resetDeviceSettingList();
        mDeviceSettingAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (SharedPreferencesUtil.getInstance().getConnectState() == 1) {
                // Filtering shifts positions, so the target screen is chosen by the entry id,
                // which stays fixed, and not by the clicked position. Id 12 starts find-device
                // through the request presenter instead of opening a screen.
                DeviceEntity deviceEntity = (DeviceEntity) adapter.getData().get(position);
                if (deviceEntity.getId() == 1) {
                    startActivity(NotificationRemindActivity.class);
                } else if (deviceEntity.getId() == 2) {
                    startActivity(CallRemindActivity.class);
                } else if (deviceEntity.getId() == 3) {
                    startActivity(HealthMonitorActivity.class);
                } else if (deviceEntity.getId() == 4) {
                    startActivity(ScheduleActivity.class);
                } else if (deviceEntity.getId() == 5) {
                    startActivity(DeviceRemindActivity.class);
                } else if (deviceEntity.getId() == 6) {
                    startActivity(AppStoreActivity.class);
                } else if (deviceEntity.getId() == 7) {
                    startActivity(MultimediaActivity.class);
                } else if (deviceEntity.getId() == 8) {
                    startActivity(OfflineVoiceActivity.class);
                } else if (deviceEntity.getId() == 9) {
                    startActivity(WatchGalleryActivity.class);
                } else if (deviceEntity.getId() == 10) {
                    startActivity(SportPushActivity.class);
                } else if (deviceEntity.getId() == 11) {
                    startActivity(TakePictureActivity.class);
                } else if (deviceEntity.getId() == 12) {
                    mRequestPresenter.findDevice(getActivity());
                }
            } else {
                ToastUtils.showLong(R.string.public_not_connect_device);
            }
        });
        return view;
    }

    /**
     * User settings list: three rows handled by position. 0 opens background process settings with
     * process_type 2, 1 opens feedback and help, 2 opens app settings.
     */
    private View renderHeaderUserSettingList() {
        ViewGroup view = (ViewGroup) LayoutInflater.from(getActivity()).inflate(com.lw.module_device.R.layout.device_header_device_view, mBinding.recyclerView, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(mUserSettingAdapter);
        mUserSettingAdapter.setList(getUserSetting());
        mUserSettingAdapter.setOnItemClickListener((adapter, v, position) -> {
            switch (position) {
                case 0: {
                    ARouter.getInstance().build("/app/BackgroundProcessActivity")
                            .withInt("process_type", 2)
                            .navigation();
                    break;
                }
                case 1: {
                    // The feedback screen gets a flag for whether the feedback entry
                    // (mUserDeviceEntities index 1) has an unread count above zero, found through
                    // its current adapter position.
                    ARouter.getInstance().build("/user/feedbackAndHelp")
                            .withBoolean("unread_msg", mUserSettingAdapter.getItem(mUserSettingAdapter.getItemPosition(mUserDeviceEntities.get(1))).getUnreadMsg() > 0)
                            .navigation();
                    break;
                }
                case 2: {
                    ARouter.getInstance().build("/user/setting").navigation();
                    break;
                }
                default:
                    break;
            }
        });
        return view;
    }

    /**
     * Bottom spacer view added as the list footer.
     */
    private View renderView() {
        return (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.public_bottom_view, mBinding.recyclerView, false);
    }

    /**
     * Makes fresh entries with ids 1 to 12, each taking title and icon from index id-1. Ids 2 and
     * 5 get type 2 and the rest type 0, with notes and switch values cleared.
     */
    private List<DeviceEntity> getDeviceSetting() {
        List<DeviceEntity> deviceEntityList = new ArrayList<>();
        DeviceEntity deviceEntity;
        for (int i = 1; i < 13; i++) {
            deviceEntity = new DeviceEntity();
            deviceEntity.setId((long) i);
            deviceEntity.setNotes(0);
            deviceEntity.setNotesStr(null);
            deviceEntity.setIsSwitch(0);
            deviceEntity.setIsOpen(false);
            if (i == 2 || i == 5) {
                deviceEntity.setType(2);
            } else {
                deviceEntity.setType(0);
            }
            deviceEntity.setTitle(StringUtils.getString(title[i - 1]));
            deviceEntity.setIcon(icon[i - 1]);
            deviceEntityList.add(deviceEntity);
        }
        return deviceEntityList;
    }

    /**
     * Makes the three user entries with ids 13 to 15 (indexes 12 to 14 of the arrays) and keeps
     * them in mUserDeviceEntities for later unread updates.
     */
    private List<DeviceEntity> getUserSetting() {
        mUserDeviceEntities = new ArrayList<>();
        DeviceEntity deviceEntity;
        for (int i = 13; i < 16; i++) {
            deviceEntity = new DeviceEntity();
            deviceEntity.setId((long) i);
            deviceEntity.setNotes(0);
            deviceEntity.setNotesStr(null);
            deviceEntity.setIsSwitch(0);
            deviceEntity.setIsOpen(false);
            deviceEntity.setTitle(StringUtils.getString(title[i - 1]));
            deviceEntity.setIcon(icon[i - 1]);
            deviceEntity.setType(0);
            // The settings entry (id 15) starts with an unread dot whenever the stored app update
            // version differs from this literal.
            if (i == 15) {
                if (!StringUtils.equals("V1.4.1.97", SharedPreferencesUtil.getInstance().getAppUpdateVersion())) {
                    deviceEntity.setUnreadMsg(1);
                }
            }
            mUserDeviceEntities.add(deviceEntity);
        }
        return mUserDeviceEntities;
    }

    /**
     * Shows the notification-access guide once per need. It closes any open guide and stops when
     * notification listener access is already granted, and it skips when a guide is already
     * showing. It only schedules one when the stored guide flag is set and a device is connected.
     */
    private void guideDevice() {
        if (NotificationUtils.isNotificationListenersEnabled(getActivity())) {
            if (mCustomGuidePopupWindow != null) {
                mCustomGuidePopupWindow.dismiss();
            }
            return;
        }
        if (mCustomGuidePopupWindow != null) {
            if (mCustomGuidePopupWindow.isShowing()) {
                return;
            }
        }
        if (SharedPreferencesUtil.getInstance().getGuideDevice()) {
            if (1 == SharedPreferencesUtil.getInstance().getConnectState()) {
                // The popup is built 300 ms later on the main thread; an earlier guide is
                // dismissed first so two never stack.
                mDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (mCustomGuidePopupWindow != null) {
                                mCustomGuidePopupWindow.dismiss();
                            }
                            mCustomGuidePopupWindow = CustomPopupWindow.builder().
                                    contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_guide_device))
                                    .customListener(contentView -> {
                                        ImageView IvGuide = contentView.findViewById(R.id.iv_guide_top);
                                        ImageView IvGuideBackground = contentView.findViewById(R.id.iv_background);
                                        ImageView ivGuideNo = contentView.findViewById(R.id.iv_open_later);
                                        ImageView ivGuideYes = contentView.findViewById(R.id.iv_open_now);
                                        //将背景模糊处理
                                        IvGuideBackground.setImageBitmap(FastBlurUtility.getBlurBackgroundDrawer(getActivity(), 5));
                                        // Chinese locales get the Chinese guide art and buttons;
                                        // every other locale gets the English set.
                                        if (DateUtil.isChinese()) {
                                            IvGuide.setImageResource(R.mipmap.pic_guide_notification_cn);
                                            ivGuideNo.setImageResource(R.mipmap.ic_guide_btn_no_cn);
                                            ivGuideYes.setImageResource(R.mipmap.ic_guide_btn_yes_cn);
                                        } else {
                                            IvGuide.setImageResource(R.mipmap.pic_guide_notification_en);
                                            ivGuideNo.setImageResource(R.mipmap.ic_guide_btn_no_en);
                                            ivGuideYes.setImageResource(R.mipmap.ic_guide_btn_yes_en);
                                        }
                                        // "Later" only closes the popup and leaves the guide flag
                                        // set, so the guide can show again on a later call.
                                        ivGuideNo.setOnClickListener(v -> {
                                            mCustomGuidePopupWindow.dismiss();
                                            if (mDisposable != null) {
                                                mDisposable.dispose();
                                            }
                                        });
                                        ivGuideYes.setOnClickListener(v -> {
                                            // "Now" clears the guide flag before opening
                                            // notification settings, so this guide is not offered
                                            // again.
                                            SharedPreferencesUtil.getInstance().setGuideDevice(false);
                                            mCustomGuidePopupWindow.dismiss();
                                            startActivity(NotificationRemindActivity.class);
                                            if (mDisposable != null) {
                                                mDisposable.dispose();
                                            }
                                        });
                                    })
                                    .isHeightWrap(false)
                                    .isWidthWrap(false)
                                    .isDisableBack(true)
                                    .isOutsideTouch(false)
                                    .build();
                            mCustomGuidePopupWindow.show();
                        }, throwable -> {
                        });
            }
        }
    }

    @Override
    public void renderOta(OtaEntity ota) {
        // An OTA counts as available only when it has a name and a device is not in state 0. Then
        // the red dot shows and the new versions and URL are stored. Otherwise the dot hides and
        // the stored URL is cleared, which updateFissionDeviceUi and others read.
        if (ota.getOtaName() != null && SharedPreferencesUtil.getInstance().getConnectState() != 0) {
            mRedDot.setVisibility(View.VISIBLE);
            SharedPreferencesUtil.getInstance().setNewVersion(ota.getOtaVersion());
            SharedPreferencesUtil.getInstance().setOtherNewVersion(ota.getOuterOtaVersion());
            SharedPreferencesUtil.getInstance().setUpdateVersionUrl(ota.getOtaUrl());
            if (ota.getIsForce() != 0) {
                // For a forced update, SDK type 5 shows the outer version and other types show the
                // plain OTA version; the popup and settings screen read these two fields.
                mUpgradeVersion = SharedPreferencesUtil.getInstance().getSdkType() == 5 ? ota.getOuterOtaVersion() : ota.getOtaVersion();
                mUpgradeContent = ota.getUpdateInfo();
                updateVersion(ota.getIsForce());
            }
        } else {
            mRedDot.setVisibility(View.GONE);
            SharedPreferencesUtil.getInstance().setUpdateVersionUrl("");
        }
    }

    @Override
    public void renderFissionOta(FissionOtaEntity ota) {
        // Fission OTA reply: a null reply hides the dot and clears the URL, and an empty list
        // changes nothing.
        if (ota != null) {
            if (ota.getUpgradeList() != null && !ota.getUpgradeList().isEmpty()) {
                mRedDot.setVisibility(View.VISIBLE);
                //排序
                ota.getUpgradeList().sort(Comparator.comparing(info -> info.priority));
                FissionOtaEntity.OtaInfo info = ota.getUpgradeList().get(0);
                SharedPreferencesUtil.getInstance().setNewVersion(info.version);
                SharedPreferencesUtil.getInstance().setUpdateVersionUrl(info.getUrl());
                SharedPreferencesUtil.getInstance().setOtaType(info.otaType);
                SharedPreferencesUtil.getInstance().setNewVersionSize(info.fileSize);
                LogUtils.d("排序后升级文件顺序:" + ota.getUpgradeList());
                if (ota.getIsForce() != 0) {
                    // OTA type 4 is a watch UI package. Its saved address is the 8 characters that
                    // end 4 characters before the end of the OTA name, so a 20-character name
                    // gives characters 8 to 15. Other types use the firmware popup.
                    if (info.otaType == 4) {
                        String uiVersion = info.otaName.substring(info.otaName.length() - 12, info.otaName.length() - 4);
                        //获取地址
                        SharedPreferencesUtil.getInstance().setDeviceUiAddress(uiVersion);
                        updateUiVersion(info.version, ota.getUpdateInfo(), ota.getIsForce());
                    } else {
                        mUpgradeVersion = info.version;
                        mUpgradeContent = ota.getUpdateInfo();
                        updateVersion(ota.getIsForce());
                    }
                }
            }
        } else {
            mRedDot.setVisibility(View.GONE);
            SharedPreferencesUtil.getInstance().setUpdateVersionUrl("");
        }
    }

    @Override
    public void renderFeedbackRecord(List<FeedbackRecordModel> data) {
        // Only the first record is checked. A dot appears when its update time (seconds, times
        // 1000 for milliseconds) is more than 30 s after the stored last feedback time. With a
        // stored 1,000,000 ms and an update at 1,100 s, 1,100,000 exceeds 1,030,000, so the
        // feedback row gets a dot.
        if (data != null && data.size() > 0) {
            if (SharedPreferencesUtil.getInstance().getFeedbackLastTime() + 30 * 1000
                    < data.get(0).getUpdatedAt() * 1000L) {
                getReadDot(1, 1);
            }
        }
    }

    @Override
    public void renderMedalList(List<MedalEntity> medalEntities) {
        // Replaces the medal list; an empty list brings back the empty-state view.
        medalAdapter.setList(medalEntities);
    }

    /**
     * Firmware upgrade popup. An already open update popup blocks a new one. A force value of 1
     * hides the close button, and tapping the body opens the upgrade screen with the stored
     * version and notes.
     */
    private void updateVersion(int isForce) {
        if (mCustomUpdatePopupWindow != null) {
            if (mCustomUpdatePopupWindow.isShowing()) return;
        }
        mCustomUpdatePopupWindow = CustomPopupWindow.builder().
                contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_update_version))
                .customListener(contentView -> {
                    TextView firmwareVersion = contentView.findViewById(R.id.firmware_version);
                    // The found-version text is filled with an empty argument; the version itself
                    // goes in tv_update_version.
                    firmwareVersion.setText(StringUtils.getString(R.string.public_find_version, ""));
                    TextView tvUpdateVersion = contentView.findViewById(R.id.tv_update_version);
                    tvUpdateVersion.setText(mUpgradeVersion);
                    RelativeLayout rlUpdateVersion = contentView.findViewById(R.id.rl_update_version);
                    ImageView ivClose = contentView.findViewById(R.id.iv_close);
                    if (isForce == 1) {
                        ivClose.setVisibility(View.GONE);
                    }
                    ivClose.setOnClickListener(v -> mCustomUpdatePopupWindow.dismiss());
                    rlUpdateVersion.setOnClickListener(v -> ARouter.getInstance().build("/device/DeviceUpgradeActivity")
                            .withString("upgrade_version", mUpgradeVersion)
                            .withString("upgrade_content", mUpgradeContent)
                            .navigation());
                    //禁用返回键
                    firmwareVersion.setFocusableInTouchMode(true);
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
    }

    /**
     * Watch UI upgrade popup; same rules as updateVersion, but it shows the version and notes
     * passed in, and a tap sends the UI package to the watch instead of opening a screen.
     */
    private void updateUiVersion(String version, String updateInfo, int isForce) {
        if (mCustomUpdatePopupWindow != null) {
            if (mCustomUpdatePopupWindow.isShowing()) return;
        }
        mCustomUpdatePopupWindow = CustomPopupWindow.builder().
                contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_update_version))
                .customListener(contentView -> {
                    TextView firmwareVersion = contentView.findViewById(R.id.firmware_version);
                    firmwareVersion.setText(StringUtils.getString(R.string.public_find_version, version));
                    TextView tvMessage = contentView.findViewById(R.id.tv_message);
                    tvMessage.setText(updateInfo);
                    RelativeLayout rlUpdateVersion = contentView.findViewById(R.id.rl_update_version);
                    ImageView ivClose = contentView.findViewById(R.id.iv_close);
                    if (isForce == 1) {
                        ivClose.setVisibility(View.GONE);
                    }
                    ivClose.setOnClickListener(v -> mCustomUpdatePopupWindow.dismiss());
                    rlUpdateVersion.setOnClickListener(v -> updateFissionDeviceUi(version));
                    //禁用返回键
                    firmwareVersion.setFocusableInTouchMode(true);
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
    }

    /**
     * 裂变设备升级UI
     */
    private void updateFissionDeviceUi(String version) {
        mRequestPresenter.updateFissionDeviceUi(getActivity(), SharedPreferencesUtil.getInstance().getUpdateVersionUrl(),
                SharedPreferencesUtil.getInstance().getOtaType(), SharedPreferencesUtil.getInstance().getDeviceUiAddress(), version);
        if (mCustomUpdatePopupWindow != null) {
            if (mCustomUpdatePopupWindow.isShowing()) {
                mCustomUpdatePopupWindow.dismiss();
            }
        }
        ToastUtils.showLong(getString(R.string.public_update_ui_bin));
    }

    /**
     * 获取红点
     *
     * @param type      用户设置列表中的位置
     * @param unMsgTime 未读消息个数
     */
    private void getReadDot(int type, int unMsgTime) {
        DeviceEntity deviceEntity = mUserDeviceEntities.get(type);
        deviceEntity.setUnreadMsg(unMsgTime);
        mUserSettingAdapter.setData(mUserSettingAdapter.getItemPosition(deviceEntity), deviceEntity);
    }

    @Override
    public void renderAdvertisement(AdvertisementEntity advertisement) {
        // adData is replaced, not refilled. The click handler reads the field and so sees the new
        // list, while the banner adapter gets it through setDatas below.
        this.advertisement = advertisement;
        adData = advertisement.getAdDetails();
        if (headerAd == null) headerAd = renderHeaderAd();
        // Removing before adding keeps at most one banner header, placed at header index 1 between
        // the card and the medals.
        mDeviceAdapter.removeHeaderView(headerAd);
        mDeviceAdapter.addHeaderView(headerAd, 1);
        // An empty ad list keeps the header but hides the banner inside it.
        banner.setVisibility(advertisement.getAdDetails().size() > 0 ? View.VISIBLE : View.GONE);
        banner.getAdapter().setDatas((List) adData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectedStateEvent event) {
        // Any connection change re-reads stored state and redraws the card and feature grid.
        connectState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        switch (event.getType()) {
            case 7://电量
                // Battery text: charging shows the percent plus "charging". Above 20 % it shows
                // the plain percent, and at 20 % or below it adds "low battery". At 15 % and not
                // charging the low battery text shows.
                String charging = getResources().getString(R.string.public_battery, event.getPercentage()) + "%，";
                mTvState.setText(event.isCharging() ?
                        getString(R.string.public_already_connect_device) + " | " + charging + getString(R.string.public_charging) :
                        event.getPercentage() > 20 ? getString(R.string.public_already_connect_device) + " | " + getResources().getString(R.string.public_battery, event.getPercentage()) + "%" :
                                getString(R.string.public_already_connect_device) + " | " + charging + getString(R.string.public_low_battery));
                break;
            case 11:
                // Type 11 sets the feedback row's unread count; type 37 sets the settings row's
                // count.
                getReadDot(1, event.getUnMsgNum());
                break;
            case 37:
                getReadDot(2, event.getUnMsgNum());
                break;
            case 19:
                connectState();
                break;
            case 49:
                // Type 49 shows the unpair guide unless it is already open; confirm opens system
                // Bluetooth settings.
                if (mCustomUnpairPopupWindow != null) {
                    if (mCustomUnpairPopupWindow.isShowing()) return;
                }
                mCustomUnpairPopupWindow = CustomPopupWindow.builder()
                        .contentView(CustomPopupWindow.inflateView(getActivity(), R.layout.public_unpair_fail))
                        .customListener(contentView -> {
                            ImageView ivImage = contentView.findViewById(R.id.iv_image);
                            TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
                            GlideApp.with(TorreVikApplication.getInstance()).load(DateUtil.isChinese() ?
                                    R.mipmap.pic_android_unpair_cn :
                                    R.mipmap.pic_android_unpair_en).into(ivImage);
                            tvCancel.setOnClickListener(v -> mCustomUnpairPopupWindow.dismiss());
                            tvConfirm.setOnClickListener(v -> {
                                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                mCustomUnpairPopupWindow.dismiss();
                            });
                        })
                        .isHeightWrap(false)
                        .isWidthWrap(false)
                        .build();
                mCustomUnpairPopupWindow.show();
                break;
            case 52:
                // Type 52 checks OTA only when the red dot is hidden, so an update already found
                // is not requested again.
                if (mRedDot != null && mRedDot.getVisibility() == View.GONE) {
                    checkOta();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the connection card from stored state and the Bluetooth switch. With Bluetooth off,
     * only the no-device and reconnect layouts are used, and the watch image, rows and QR code
     * stay as they were. A named device shifts the watch image 40dp from the right.
     */
    private void connectState() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWatch.getLayoutParams();
        String name = SharedPreferencesUtil.getInstance().getConnectName();
        boolean isUnbind = SharedPreferencesUtil.getInstance().isUnbind();
        LogUtils.d("连接名称：" + name + "绑定状态：" + isUnbind +
                ", 蓝牙开关状态：" + BluetoothAdapter.getDefaultAdapter().isEnabled());
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            //蓝牙关闭
            if (SharedPreferencesUtil.getInstance().isUnbind()) {
                layoutParams.setMargins(0, 0, 0, 0);
                mWatch.setLayoutParams(layoutParams);
                mTvType.setText(R.string.public_not_device);
                mTvState.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                mTvState.setText(R.string.public_to_connect_device);
                resetDeviceSettingList();
            } else {
                layoutParams.setMargins(0, 0, DisplayUtil.dip2px(40), 0);
                mWatch.setLayoutParams(layoutParams);
                mTvType.setText(mSharedPreferencesUtil.getConnectName());
                mTvState.setTextColor(getResources().getColor(R.color.public_red));
                mTvState.setText(R.string.public_reconnect);
            }
        } else {
            // With Bluetooth on and no stored device name, the state is forced to 0 before the
            // switch, so a nameless device always shows as not connected.
            if (name.isEmpty()) {
                mSharedPreferencesUtil.setConnectState(0);
            }
            switch (mSharedPreferencesUtil.getConnectState()) {
                // States 0 and 4 both mean no device: the dot hides, the grid is refiltered and
                // the ad header is removed. The try guards the remove, since headerAd may not have
                // been built yet.
                case 0://无设备连接
                case 4:
                    layoutParams.setMargins(0, 0, 0, 0);
                    mWatch.setLayoutParams(layoutParams);
                    mTvType.setText(R.string.public_not_device);
                    mTvState.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                    mTvState.setText(R.string.public_to_connect_device);
                    mRedDot.setVisibility(View.GONE);
                    //更新设备设置列表
                    resetDeviceSettingList();
                    try {
                        mDeviceAdapter.removeHeaderView(headerAd);
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(40), 0);
                    mWatch.setLayoutParams(layoutParams);
                    mTvType.setText(mSharedPreferencesUtil.getConnectName());
                    mTvState.setCompoundDrawables(null, null, null, null);
                    mTvState.setTextColor(getResources().getColor(R.color.public_text_black));
                    mTvState.setText(R.string.public_already_connect_device);
                    //更新设备设置列表
                    resetDeviceSettingList();
                    //请求电量
                    SdkManager.getInstance().requestBattery(false);
                    break;
                case 2://连接断开状态
                    // Disconnected but unbound shows the no-device layout; a bound device shows
                    // the red reconnect text that the state tap handler looks for.
                    if (isUnbind) {
                        layoutParams.setMargins(0, 0, 0, 0);
                        mWatch.setLayoutParams(layoutParams);
                        mTvType.setText(R.string.public_not_device);
                        mTvState.setTextColor(getResources().getColor(R.color.public_text_weak_black));
                        mTvState.setText(R.string.public_to_connect_device);
                        resetDeviceSettingList();
                        break;
                    }
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(40), 0);
                    mWatch.setLayoutParams(layoutParams);
                    mTvType.setText(mSharedPreferencesUtil.getConnectName());
                    mTvState.setTextColor(getResources().getColor(R.color.public_red));
                    mTvState.setText(R.string.public_reconnect);
                    break;
                case 3://连接中
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(40), 0);
                    mWatch.setLayoutParams(layoutParams);
                    mTvType.setText(mSharedPreferencesUtil.getConnectName());
                    mTvState.setTextColor(getResources().getColor(R.color.public_orange));
                    mTvState.setText(R.string.public_connecting_device);
                    break;
                default:
                    break;
            }
            // An unbound device shows the default watch image; otherwise the image is picked by
            // the stored device number.
            GlideApp.with(this)
                    .load(isUnbind ? (Object) R.mipmap.ic_default_watch_image : (Object) SdkManager.getInstance().getWatchImage(SharedPreferencesUtil.getInstance().getDeviceNum()))
                    .watchImage()
                    .into(mWatch);
            //根据连接状态隐藏view
            if (SharedPreferencesUtil.getInstance().getConnectState() == 0) {
                mLineView.setVisibility(View.GONE);
                mWatchSetting.setVisibility(View.GONE);
            } else {
                mLineView.setVisibility(View.VISIBLE);
                mWatchSetting.setVisibility(View.VISIBLE);
            }
            // The QR code row shows when the watch supports reading or writing config (ids 17 or
            // 18).
            boolean isReadDeviceConfig = SdkManager.getInstance().isSupportConfig(17);
            boolean isWriteDeviceConfig = SdkManager.getInstance().isSupportConfig(18);
            mLlQrCode.setVisibility(isReadDeviceConfig || isWriteDeviceConfig ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // A successful (200) progress event of type 2 or 5 with HTTP type 0 means the upgrade
        // finished, so the red dot hides and any update popup closes.
        if (event.getType() == 2 || event.getType() == 5) {
            if (event.getCode() == 200 && event.getHttpType() == 0) {
                mRedDot.setVisibility(View.GONE);
                if (mCustomUpdatePopupWindow != null) {
                    mCustomUpdatePopupWindow.dismiss();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(UserInfoEvent event) {
        // Reloads the name and avatar from preferences only when the event asks for a refresh.
        if (event.isRefresh()) {
            mTvUserName.setText(mSharedPreferencesUtil.getUserName());
            GlideApp.with(this).load(mSharedPreferencesUtil.getUserAvatars()).avatar().into(mIvUserAvatar);
        }
    }


    @Subscribe
    public void onEvent(MedalCreateEvent event) {
        // A new medal triggers a full reload of the medal list.
        medalPresenter.getMineMedalList(true);
    }

    /**
     * 检查OTA
     */
    private void checkOta() {
        // SDK types 2 and 14 use the fission OTA request with device number, firmware version and
        // UI version, and the reply goes to renderFissionOta; every other type asks by firmware
        // version, and the reply goes to renderOta.
        if (SharedPreferencesUtil.getInstance().getSdkType() != 2 && SharedPreferencesUtil.getInstance().getSdkType() != 14) {
            mRequestPresenter.getOta(SharedPreferencesUtil.getInstance().getDeviceVersion());
        } else {
            mRequestPresenter.getFissionOta(new FissionOtaVersion(SharedPreferencesUtil.getInstance().getDeviceNum(),
                    SharedPreferencesUtil.getInstance().getDeviceVersion(), SharedPreferencesUtil.getInstance().getDeviceUiVersion(), SharedPreferencesUtil.getInstance().getDeviceVersion()));
        }
    }
}
