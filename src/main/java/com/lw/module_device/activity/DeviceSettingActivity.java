/*
 * Shows the connected watch's settings screen: its name, image, MAC address, firmware version, a
 * storage chart, the update, factory-reset and unbind entries, and an ad banner. When config 49 is
 * supported, syncOutTime shows a loading state and starts a 10-second timeout. setCallback
 * registers a FissionSdk listener, and getDiskSpaceInfo asks the watch for storage figures. The
 * listener cancels the timeout and fills the chart through initData. Ads come from
 * mCommonPresenter.getAdByDevice and arrive in renderAdvertisement, which replaces mAdData. A
 * ProgressEvent from EventBus can hide the update red dot, and onDestroy disposes the timer and
 * clears the SDK listener.
 */
package com.lw.module_device.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sysadex.wear.sdk.v2.bean.DiskSpaceInfo;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.adapter.ProgressAdapter;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.DeviceContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.entities.kt.ProgressEntity;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.gen.AdvertisementDetailsEntity;
import com.lw.commonsdk.gen.AdvertisementEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.interfaces.Callback;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_device.databinding.DeviceActivityDeviceSettingBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: mRequestPresenter from the base class handles reset, unbind
 * and UI updates, while a separately built CommonContract presenter fetches ads.
 */
public class DeviceSettingActivity extends BaseRequestActivity<DeviceActivityDeviceSettingBinding, PublicLayoutTitleBinding, DeviceContract.Presenter> implements DeviceContract.View, CommonContract.View {
    /**
     * Created only when config 49 is supported, so initData can run only on that path.
     */
    private ProgressAdapter mProgressAdapter;
    /**
     * Holds the pending 10-second load timeout; it is disposed when disk info arrives or when the
     * activity is destroyed.
     */
    private Disposable mDisposable;
    /**
     * Built only under config 49 and reused by every syncOutTime call.
     */
    private RotateAnimation mRotateAnimation;
    /**
     * Replaced as a whole by renderAdvertisement; the banner click listener reads entries from
     * this field by position.
     */
    private List<AdvertisementDetailsEntity> mAdData;
    private CommonContract.Presenter mCommonPresenter;
    /**
     * Kept in a field so the popup's own button listeners can dismiss it.
     */
    private CustomPopupWindow mCustomJumpPromptPopupWindow;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected DeviceActivityDeviceSettingBinding getViewBinding() {
        return DeviceActivityDeviceSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding = DeviceActivityDeviceSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdData = new ArrayList<>();
        mCommonPresenter = new CommonContract.Presenter();
        // The ad presenter is wired by hand by setting its mView, so renderAdvertisement is called
        // back on this activity.
        mCommonPresenter.mView = this;
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));
        mBinding.included.relativeLayout.setBackgroundColor(ColorUtils.getColor(R.color.public_light_grey));
        mBinding.included.ivBack.setOnClickListener(view -> onBack());
        String deviceName = SharedPreferencesUtil.getInstance().getConnectName();
        mBinding.included.tvTitle.setText(deviceName);
        //Glide
        GlideApp
                .with(this)
                .load(SdkManager.getInstance().getWatchImage(SharedPreferencesUtil.getInstance().getDeviceNum()))
                .watchImage()
                .into(mBinding.tvDeviceImage);
        //MAC地址
        mBinding.tvDeviceMac.setText(getResources().getString(R.string.public_mac_address, SharedPreferencesUtil.getInstance().getBluetoothAddress()));
        // Config 49 gates the whole storage chart; onDestroy repeats the same check before
        // clearing the SDK callback.
        mBinding.constraintChart.setVisibility(SdkManager.getInstance().isSupportConfig(49) ? View.VISIBLE : View.GONE);
        if (SdkManager.getInstance().isSupportConfig(49)) {
            mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mProgressAdapter = new ProgressAdapter();
            mBinding.recyclerView.setAdapter(mProgressAdapter);
            // Four zeros draw empty bars until real figures arrive.
            initData(Arrays.asList(0, 0, 0, 0));
            // The timeout starts and the callback is registered before the request, so a fast
            // reply still reaches the listener and cancels the timer.
            syncOutTime();
            setCallback();
            SdkManager.getInstance().getDiskSpaceInfo();
        }
        // Widens the refresh icon's touch target by 20dp on each side.
        ClickUtils.expandClickArea(mBinding.ivRefresh, ConvertUtils.dp2px(20));
        mBinding.ivRefresh.setOnClickListener(v -> {
            if (mBinding.ivRefresh.getVisibility() != View.GONE) {
                // Compares the status text with the loading string, so taps during a pending
                // request start no second timer that would overwrite mDisposable.
                if (!StringUtils.equals(StringUtils.getString(R.string.public_loading), mBinding.tvStorageStatus.getText())) {
                    syncOutTime();
                    SdkManager.getInstance().getDiskSpaceInfo();
                }
            }
        });
        // The caller passes red_dot to signal that an update is available; onEvent may hide it
        // later.
        mBinding.redDot.setVisibility(getIntent().getBooleanExtra("red_dot", false) ? View.VISIBLE : View.GONE);
        //显示恢复出厂设置
        mBinding.constraintFactory.setVisibility(SharedPreferencesUtil.getInstance().getSdkType() == 14 ? View.GONE : View.VISIBLE);

        // The red dot serves as the "update available" flag. SDK type 2 with OTA type 4 takes the
        // UI-package path; every other case with the dot opens DeviceUpgradeActivity and forwards
        // the version and content extras. Without the dot, only a latest-version toast is shown.
        mBinding.constraintUpdate.setOnClickListener(v -> {
            if (mBinding.redDot.getVisibility() == View.VISIBLE) {
                if (SharedPreferencesUtil.getInstance().getSdkType() == 2) {
                    if (SharedPreferencesUtil.getInstance().getOtaType() != 4) {
                        ARouter.getInstance()
                                .build("/device/DeviceUpgradeActivity")
                                .withString("upgrade_version", getIntent().getStringExtra("upgrade_version"))
                                .withString("upgrade_content", getIntent().getStringExtra("upgrade_content"))
                                .navigation();
                    } else {
                        //升级UI
                        LogUtils.d("wl", "升级UI");
                        updateFissionDeviceUi();
                    }

                } else {
                    ARouter.getInstance()
                            .build("/device/DeviceUpgradeActivity")
                            .withString("upgrade_version", getIntent().getStringExtra("upgrade_version"))
                            .withString("upgrade_content", getIntent().getStringExtra("upgrade_content"))
                            .navigation();
                }
            } else {
                ToastUtils.showLong(R.string.public_latest_version);
            }
        });
        //恢复厂
        mBinding.constraintFactory.setOnClickListener(v -> mRequestPresenter.reset(this));
        //解绑
        mBinding.constraintUnbind.setOnClickListener(v -> mRequestPresenter.unbind(this));

        // The adapter starts with the initially empty list; renderAdvertisement later swaps in the
        // fetched entries.
        mBinding.bannerAdvertisement.setAdapter(new BannerImageAdapter<AdvertisementDetailsEntity>(mAdData) {
            @Override
            public void onBindView(BannerImageHolder holder, AdvertisementDetailsEntity entity, int position, int size) {
                GlideApp.with(holder.itemView).load(entity.getAdImg()).into(holder.imageView);
            }
        });

        // Target type 1 opens an external browser after a confirmation popup, and type 2 opens the
        // in-app WebActivity with an empty title. Any other type does nothing.
        mBinding.bannerAdvertisement.setOnBannerListener((data, position) -> {
            switch (mAdData.get(position).getTargetType()) {
                case 1:
                    // An empty target skips the popup entirely.
                    if (StringUtils.isEmpty(mAdData.get(position).getAdTarget())) {
                        return;
                    }
                    mCustomJumpPromptPopupWindow = CustomPopupWindow.builder()
                            .contentView(CustomPopupWindow.inflateView(this, R.layout.public_hint_popup))
                            .customListener(view -> {
                                TextView title = view.findViewById(R.id.tv_title), message = view.findViewById(R.id.tv_message),
                                        negativeButton = view.findViewById(R.id.tv_cancel), positiveButton = view.findViewById(R.id.tv_ok);
                                title.setText(R.string.public_hint);
                                message.setText(R.string.public_the_link_is_about_to_be_opened_through_the_browser);
                                negativeButton.setText(R.string.public_cancel);
                                positiveButton.setText(R.string.public_sure);
                                negativeButton.setVisibility(View.VISIBLE);
                                view.findViewById(R.id.vertical_line).setVisibility(View.VISIBLE);
                                negativeButton.setOnClickListener(view1 -> mCustomJumpPromptPopupWindow.dismiss());
                                positiveButton.setOnClickListener(view1 -> {
                                    mCustomJumpPromptPopupWindow.dismiss();
                                    // startActivity throws when no app can handle the URI; the
                                    // failure is only logged and the user sees nothing.
                                    try {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(mAdData.get(position).getAdTarget());
                                        intent.setData(content_url);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        LogUtils.d("Intent 跳转失败:  type: " + mAdData.get(position).getTargetType() + "   url: " + mAdData.get(position).getAdTarget());
                                    }

                                });
                            }).isHeightWrap(false)
                            .isWidthWrap(false)
                            .isDisableBack(true)
                            .build();
                    // Together with isDisableBack, this leaves the two buttons as the only way to
                    // close the prompt.
                    mCustomJumpPromptPopupWindow.setOutsideTouchable(false);
                    mCustomJumpPromptPopupWindow.show();
                    break;
                case 2:
                    ARouter.getInstance().build("/app/WebActivity")
                            .withString("web_title", "")
                            .withString("web_url", mAdData.get(position).getAdTarget())
                            .navigation();
                    break;
            }
        });

        //Banner
        mBinding.bannerAdvertisement.setIndicator(new CircleIndicator(this));
        mBinding.bannerAdvertisement.setIndicatorSelectedColorRes(R.color.public_white);
        mBinding.bannerAdvertisement.setIndicatorNormalColor(Color.parseColor("#80C4C4C4"));
        mBinding.bannerAdvertisement.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // One 8dp value sets the indicator size, the spacing and the bottom margin.
        int normalRadius = getResources().getDimensionPixelSize(R.dimen.public_8dp);
        mBinding.bannerAdvertisement.setIndicatorWidth(normalRadius, normalRadius);
        mBinding.bannerAdvertisement.setIndicatorSpace(normalRadius);
        // Mirrors the side margin for right-to-left languages: 10dp on the left when RTL, 10dp on
        // the right otherwise.
        mBinding.bannerAdvertisement.setIndicatorMargins(new IndicatorConfig.Margins(TorreVikUtil.curLanguageRightToLeft() ? getResources().getDimensionPixelSize(R.dimen.public_10dp) : 0, 0, TorreVikUtil.curLanguageRightToLeft() ? 0 : getResources().getDimensionPixelSize(R.dimen.public_10dp), normalRadius));
        mBinding.bannerAdvertisement.setUserInputEnabled(true);
        // Asks for ads for this device number with argument 3; the result arrives in
        // renderAdvertisement.
        mCommonPresenter.getAdByDevice(SharedPreferencesUtil.getInstance().getDeviceNum(), 3);
    }

    /**
     * Pairs codes by index with the four titles, in the order system, dial, application and other
     * app, so codes must hold at least four values.
     */
    private void initData(List<Integer> codes) {
        List<ProgressEntity> entities = new ArrayList<>();
        int i = 0;
        String[] titles = {StringUtils.getString(R.string.public_system), StringUtils.getString(R.string.public_dial), StringUtils.getString(R.string.public_application), StringUtils.getString(R.string.public_other_app)};
        for (String title : titles) {
            entities.add(new ProgressEntity(title, codes.get(i)));
            i++;
        }
        mProgressAdapter.setList(entities);
    }

    private void setCallback() {
        FissionSdk.getInstance().setCallback(new Callback() {
            @Override
            public void renderDiskSpaceInfo(DiskSpaceInfo info) {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                mBinding.tvStorageStatus.setText(R.string.public_storage_space);
                mBinding.tvStorageStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black));
                mBinding.ivRefresh.clearAnimation();
                mBinding.ivRefresh.setVisibility(View.GONE);
                // Non-zero usage is shown as at least 5% so it stays visible
                float system = (float) info.getUsedDialSpace() / (float) info.getTotalDialSpace();
                if (system > 0 && system < 0.05) {
                    system = 0.05f;
                }
                float app = (float) info.getUsedJsAppSpace() / (float) info.getTotalJsAppSpace();
                if (app > 0 && app < 0.05) {
                    app = 0.05f;
                }
                float media = (float) info.getUsedMedia() / (float) info.getTotalMedia();
                if (media > 0 && media < 0.05) {
                    media = 0.05f;
                }
                // The system bar is fixed at 100, and dial, JS app and media usage fill the other
                // three bars. The int cast truncates, so 0.337 becomes 33.
                initData(Arrays.asList(100, (int) (system * 100), (int) (app * 100), (int) (media * 100)));
            }
        });
    }

    /**
     * Puts the screen in a loading state: the icon spins endlessly at one turn per 2 seconds and a
     * 10-second timer starts. If nothing disposes the timer, it stops the spin and shows the
     * failure text in red. The icon stays visible so the user can tap it to retry.
     */
    private void syncOutTime() {
        mBinding.tvStorageStatus.setText(R.string.public_loading);
        mBinding.tvStorageStatus.setTextColor(ColorUtils.getColor(R.color.public_text_black));
        mBinding.ivRefresh.setVisibility(View.VISIBLE);
        mRotateAnimation.setDuration(2 * 1000);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mBinding.ivRefresh.startAnimation(mRotateAnimation);
        // Flowable.timer emits on RxJava's computation scheduler, so observeOn switches to the
        // main thread before the views are touched. The empty error consumer ignores failures.
        mDisposable = Flowable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    mBinding.ivRefresh.clearAnimation();
                    mBinding.tvStorageStatus.setText(R.string.public_failed_to_load);
                    mBinding.tvStorageStatus.setTextColor(ColorUtils.getColor(R.color.public_red));
                }, throwable -> {
                });

    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // A successful (200) event of type 2 or 5 with HTTP type 0 hides the red dot, after which
        // tapping update only shows the latest-version toast.
        if (event.getType() == 2
                || event.getType() == 5) {
            if (event.getCode() == 200) {
                if (event.getHttpType() == 0) {
                    mBinding.redDot.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume so the version is refreshed on return from the upgrade screen; SDK type
        // 5 reads a separate stored version.
        mBinding.tvDeviceVersion.setText(getResources().getString(R.string.public_version, SharedPreferencesUtil.getInstance().getSdkType() == 5 ? SharedPreferencesUtil.getInstance().getOtherDeviceVersion() : SharedPreferencesUtil.getInstance().getDeviceVersion()));
    }

    private void updateFissionDeviceUi() {
        // Passes the stored update URL, OTA type, UI address and new version to the presenter. The
        // toast below appears as soon as the call returns.
        mRequestPresenter.updateFissionDeviceUi(
                this,
                SharedPreferencesUtil.getInstance().getUpdateVersionUrl(),
                SharedPreferencesUtil.getInstance().getOtaType(),
                SharedPreferencesUtil.getInstance().getDeviceUiAddress(),
                SharedPreferencesUtil.getInstance().getNewVersion()
        );
        ToastUtils.showLong(getString(R.string.public_update_ui_bin));
    }

    @Override
    public void renderAdvertisement(AdvertisementEntity entity) {
        // The field itself is replaced so the click listener indexes the same list the adapter
        // shows; an empty list hides the banner.
        mAdData = entity.getAdDetails();
        mBinding.bannerAdvertisement.setVisibility(entity.getAdDetails().isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.bannerAdvertisement.getAdapter().setDatas(mAdData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play runs only while the activity is visible and is paused again in onStop.
        mBinding.bannerAdvertisement.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.bannerAdvertisement.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.ivRefresh.clearAnimation();
        mBinding.bannerAdvertisement.destroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The callback was registered only under config 49, so it is cleared under the same check.
        if (SdkManager.getInstance().isSupportConfig(49)) {
            FissionSdk.getInstance().setCallback(null);
        }
    }
}
