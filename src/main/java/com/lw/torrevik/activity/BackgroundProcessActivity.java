/*
 * Shows a guide screen on keeping the app running in the background, and asks the system to exempt
 * the app from battery optimization. The "process_type" extra picks the title bar: a back arrow,
 * or a skip action that moves on to user info input. initialize sets the background-run help flag
 * to true. The first window focus gain afterwards shows a popup with an animated asset GIF, but
 * only for five listed manufacturer strings, and then clears the flag. onResume shows or hides the
 * battery prompt depending on whether the exemption has been granted.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.data.WebApi;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityBackgroundProcessBinding;

/**
 * desc: 如何保证顺利接收消息
 */
public class BackgroundProcessActivity extends BaseActivity<ActivityBackgroundProcessBinding> {
    /**
     * Built anew on each showPopupWindow call; its own button listeners use it to dismiss it.
     */
    private CustomPopupWindow mCustomPopupWindow;
    /**
     * Manufacturer string used as the folder name in the GIF asset path.
     */
    private String mMode;
    /**
     * True when DeviceUtils.getManufacturer() exactly matches one of five manufacturer strings,
     * compared case-sensitively; only then is the popup offered.
     */
    private boolean isHint;

    @Override
    protected ActivityBackgroundProcessBinding getViewBinding() {
        return ActivityBackgroundProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // A missing extra defaults to 1, the home mode: the back arrow is hidden and the skip
        // action is shown. Any other value shows the back arrow and hides the skip action.
        int processType = getIntent().getIntExtra("process_type", 1);
        boolean isHome = (processType == 1);
        mBinding.includeTitle.ivBack.setVisibility(isHome ? View.GONE : View.VISIBLE);
        mBinding.includeTitle.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.includeTitle.tvTitle.setText(R.string.public_background_settings);
        mBinding.includeTitle.ivAction.setImageResource(R.mipmap.ic_gps_close);
        mBinding.includeTitle.ivAction.setVisibility(isHome ? View.VISIBLE : View.GONE);
        // The skip action starts UserInfoInputActivity and finishes this screen, so back does not
        // return here.
        mBinding.includeTitle.ivAction.setOnClickListener(view -> startActivityAndFinish(new Intent(this, UserInfoInputActivity.class)));//跳过

        //帮助说明
        mBinding.ivHelp.setOnClickListener(view -> {
            // The guide page receives the device manufacturer as the phoneModel query value.
            String url = WebApi.GUIDE + "&phoneModel=" + DeviceUtils.getManufacturer();
            ARouter.getInstance().build("/app/WebActivity")
                    .withString("web_url", url)
                    .withString("web_title", getString(R.string.public_user_guide))
                    .navigation();
        });
        //锁住app后台运行
        mBinding.ivLockApp.setImageResource(TorreVikUtil.isForeign() ? R.mipmap.pic_lock_app_en : R.mipmap.pic_lock_app_cn);
        //电池优化
        if (!TorreVikUtil.isIgnoringBatteryOptimizations(this)) {
            // The request is made as soon as the screen opens; tvBattery lets the user ask again
            // later.
            TorreVikUtil.requestIgnoreBatteryOptimizations(this);
        }
        //提示
        isHint = StringUtils.equals("Huawei", DeviceUtils.getManufacturer()) ||
                StringUtils.equals("OPPO", DeviceUtils.getManufacturer()) ||
                StringUtils.equals("Xiaomi", DeviceUtils.getManufacturer()) ||
                StringUtils.equals("vivo", DeviceUtils.getManufacturer()) ||
                StringUtils.equals("Realme", DeviceUtils.getManufacturer());
        mBinding.btnKeep.setText(R.string.public_go_setting);
        mBinding.tvPhoneType.setText(StringUtils.getString(R.string.public_current_phone_type, DeviceUtils.getManufacturer()));
        mBinding.tvLockApp.setText(StringUtils.getString(R.string.public_fun_content1, StringUtils.getString(R.string.app_name)));
        mBinding.tvAutoStart.setText(StringUtils.getString(R.string.public_fun_content2, StringUtils.getString(R.string.app_name)));
        mBinding.tvPower.setText(StringUtils.getString(R.string.public_power_management_method, StringUtils.getString(R.string.app_name)));
        mBinding.tvWhiteList.setText(StringUtils.getString(R.string.public_fun_content4, StringUtils.getString(R.string.app_name)));
        // Arms the one-shot popup; onWindowFocusChanged checks this flag and showPopupWindow
        // clears it.
        SharedPreferencesUtil.getInstance().setBackgroundRunHelp(true);
        mBinding.tvBattery.setOnClickListener(view -> {
            // If the exemption is still missing, the click repeats the request; once it is
            // granted, the prompt just hides itself.
            if (!TorreVikUtil.isIgnoringBatteryOptimizations(BackgroundProcessActivity.this)) {
                TorreVikUtil.requestIgnoreBatteryOptimizations(BackgroundProcessActivity.this);
            } else {
                mBinding.tvBattery.setVisibility(View.GONE);
            }
        });
        //跳转自启动
        mBinding.btnKeep.setOnClickListener(view -> {
            // Opens the auto-start settings page, the same target as the popup's confirm button.
            TorreVikUtil.startToAutoStartSetting(this);
        });
    }

    @Override
    public void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        // Focus gains also happen after dialogs or system screens close, so the persisted flag
        // keeps the popup from reappearing during this activity's life.
        if (focus && SharedPreferencesUtil.getInstance().isBackgroundRunHelp() && isHint) {//显示提示
            showPopupWindow();
        }
    }

    private void showPopupWindow() {
        //弹窗提示
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_background_run_authorize_popup))
                .customListener(view -> {
                    ImageView ivHint = view.findViewById(R.id.iv_hint);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);
                    View verticalLine = view.findViewById(R.id.vertical_line);
                    TextView tvOk = view.findViewById(R.id.tv_ok);
                    if (isHint) {
                        // showPopupWindow runs only when isHint is true, so the manufacturer
                        // string names the asset folder here.
                        mMode = DeviceUtils.getManufacturer();
                    } else {
                        mMode = "Huawei";
                    }
                    // If DateUtil.isChinese() returns true, the system language code selects the
                    // file, for example ".../<manufacturer>/pic_permission_background_zh.gif" when
                    // that code is "zh". Otherwise the "_en" variant is used.
                    String uri = "file:///android_asset/background_run/" + mMode + "/pic_permission_background_" + (DateUtil.isChinese() ? LanguageUtils.getSystemLanguage().getLanguage() : "en") + ".gif";
                    // The GIF is read from bundled assets, so disk caching is turned off.
                    Glide.with(this).asGif().load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivHint);
                    verticalLine.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvOk.setText(R.string.public_go_open);
                    tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
                    tvOk.setOnClickListener(v -> {
                        TorreVikUtil.startToAutoStartSetting(this);
                        mCustomPopupWindow.dismiss();
                    });
                })
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomPopupWindow.show();
        // Clears the flag right after showing, which makes the popup appear once per initialize.
        SharedPreferencesUtil.getInstance().setBackgroundRunHelp(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the user returns from the system battery dialog or settings, so the prompt
        // reflects the current exemption state.
        mBinding.tvBattery.setVisibility(TorreVikUtil.isIgnoringBatteryOptimizations(this) ? View.GONE : View.VISIBLE);
    }
}
