/*
 * Shows an about screen with the logo, SDK version, a country name from the local database, and
 * the app name and version. It also offers an update entry that opens a store download when the
 * stored update version differs from the built-in one. When the presenter renders an
 * AppVersionEntity, a single popup shows the release notes and a download area. Its progress bar
 * and label are kept in fields so that ProgressEvents delivered on the main thread can update or
 * close it. A downloaded file passed to renderBetaVersionFile goes straight to the installer.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.entities.AppVersionEntity;
import com.lw.commonsdk.event.ProgressEvent;
import com.lw.commonsdk.gen.CountryEntity;
import com.lw.commonsdk.gen.DbManager;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.sdk.FissionSdk;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityAboutBinding;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutActivity extends BaseRequestActivity<UserActivityAboutBinding, PublicLayoutTitleBinding, CommonContract.Presenter> implements CommonContract.View {
    /**
     * Holds the current update popup and doubles as the guard that stops updateVersion from
     * stacking a second one while it shows.
     */
    private CustomPopupWindow mCustomUpdatePopupWindow;
    /**
     * Assigned only inside the popup's custom listener, so it stays null until the first popup is
     * built; onEvent checks this before use.
     */
    private TextView mTvProgressBar;
    private ProgressBar mProgressBar;

    @Override
    protected boolean useEventBus() {
        // Returning true opts this activity into EventBus delivery, which the onEvent subscriber
        // depends on.
        return true;
    }

    @Override
    protected RequestContract.View createRequestView() {
        return new DialogRequestStatusView(this, "");
    }

    @Override
    protected UserActivityAboutBinding getViewBinding() {
        return UserActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.mBinding.title.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        this.mBinding.title.tvTitle.setText(R.string.public_about);
        GlideApp.with(this).load(Integer.valueOf(R.mipmap.ic_launcher_about)).into(this.mBinding.ivLogo);
        this.mBinding.tvAlgorithmVersion.setText(FissionSdk.getInstance().getSdkVersion());
        // Loads the country row with key 1; if no row exists, the text stays empty in either
        // language instead of failing.
        CountryEntity countryEntity = DbManager.getDaoSession().getCountryEntityDao().load(1L);
        this.mBinding.tvCountry.setText(DateUtil.isChinese() ? countryEntity != null ? countryEntity.getNameCn() : "" : countryEntity != null ? countryEntity.getNameEn() : "");
        this.mBinding.tvType.setText(R.string.public_update_version_app);
        this.mBinding.tvAppName.setText(StringUtils.getString(R.string.app_name));
        this.mBinding.tvAppVersion.setText("Version 1.4.1.97");
        this.mBinding.versionUpdate.setVisibility(View.VISIBLE);
        this.mBinding.vDotUpdate.setVisibility(StringUtils.equals(SharedPreferencesUtil.getInstance().getAppUpdateVersion(), "V1.4.1.97") ? View.GONE : View.VISIBLE);
        // Debounced so rapid taps act once; the same version comparison as the dot decides between
        // opening a store download and showing the latest-version toast.
        ClickUtils.applySingleDebouncing(this.mBinding.versionUpdate, view -> {
            if (!StringUtils.equals(SharedPreferencesUtil.getInstance().getAppUpdateVersion(), "V1.4.1.97")) {
                // Passes the named store package when it is installed, otherwise an empty store
                // package.
                if (AppUtils.isAppInstalled("com.tencent.android.qqdownloader")) {
                    TorreVikUtil.marketDownApk(this, getPackageName(), "com.tencent.android.qqdownloader");
                    return;
                } else {
                    TorreVikUtil.marketDownApk(this, getPackageName(), "");
                    return;
                }
            }
            ToastUtils.showLong(R.string.public_it_is_currently_the_latest_version);
        });
    }

    @Override
    public void renderAppVersion(AppVersionEntity entity) {
        // Every rendered version goes through updateVersion, which ignores it while a popup is
        // already showing.
        updateVersion(entity);
    }

    @Override
    public void renderBetaVersionFile(File file) {
        LogUtils.d("已下载Apk信息:" + file);
        // Hands the downloaded file to the system package installer through AppUtils.installApp.
        AppUtils.installApp(file);
    }

    private void updateVersion(final AppVersionEntity entity) {
        // Builds a fresh popup only when none exists or the previous one is no longer showing, so
        // repeated renders cannot stack dialogs.
        if (this.mCustomUpdatePopupWindow == null || !this.mCustomUpdatePopupWindow.isShowing()) {
            this.mCustomUpdatePopupWindow = CustomPopupWindow.builder().contentView(CustomPopupWindow.inflateView(this, R.layout.public_update_version)).customListener(view -> {
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                ivHead.setImageResource(R.mipmap.pic_update_app_version);
                TextView firmwareVersion = (TextView) view.findViewById(R.id.firmware_version);
                firmwareVersion.setTextSize(20.0f);
                firmwareVersion.setText(StringUtils.getString(R.string.public_discover_new_releases_, entity.getAppVersion()));
                view.findViewById(R.id.tv_update_tip).setVisibility(View.GONE);
                ((TextView) view.findViewById(R.id.tv_message)).setText(entity.getUpdateInfo());
                RelativeLayout rlUpdateVersion = (RelativeLayout) view.findViewById(R.id.rl_update_version);
                // Kept in fields so onEvent can drive the bar and label after the popup is shown.
                this.mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                this.mTvProgressBar = (TextView) view.findViewById(R.id.tv_sync_progress);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                // A force flag of 1 hides the close button, leaving only the download area; any
                // other value keeps it.
                if (entity.getIsForce() == 1) {
                    ivClose.setVisibility(View.GONE);
                }
                ivClose.setOnClickListener(view1 -> {
                    this.mCustomUpdatePopupWindow.dismiss();
                });
                rlUpdateVersion.setOnClickListener(view12 -> {
                    if (AppUtils.isAppInstalled("com.tencent.android.qqdownloader")) {
                        TorreVikUtil.marketDownApk(this, getPackageName(), "com.tencent.android.qqdownloader");
                    } else {
                        TorreVikUtil.marketDownApk(this, getPackageName(), "");
                    }
                });
                // Touch-mode focus lets this view receive key events, which the back-key listener
                // below needs.
                firmwareVersion.setFocusableInTouchMode(true);
                // Consume the back key so the update dialog cannot be dismissed with it
                firmwareVersion.setOnKeyListener((view13, keyCode, event) -> {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                });
            }).isFocus(false).isOutsideTouch(false).isHeightWrap(false).isWidthWrap(false).build();
            this.mCustomUpdatePopupWindow.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProgressEvent event) {
        // Only type 27 events are handled, and only once a popup exists; mProgressBar is assigned
        // together with mTvProgressBar, so it is set here too.
        if (event.getType() == 27 && this.mTvProgressBar != null && this.mCustomUpdatePopupWindow != null) {
            switch (event.getCode()) {
                // Code 200 puts a fixed installing label in place, 201 closes the popup, and 202
                // copies the content into the bar and label, so 45 shows 45%. Other codes are
                // ignored.
                case 200:
                    this.mTvProgressBar.setText("安装中...");
                    return;
                case 201:
                    this.mCustomUpdatePopupWindow.dismiss();
                    return;
                case 202:
                    this.mProgressBar.setProgress(event.getContent());
                    this.mTvProgressBar.setText(event.getContent() + "%");
                    return;
                default:
                    return;
            }
        }
    }
}
