/*
 * Shows a help screen for when message notifications don't reach the watch. It tints the status
 * bar and the title bar's parent view light grey, fills the title and a hint that names the app,
 * and links two rows to system screens. One row opens the auto-start setting through TorreVikUtil,
 * and the other opens notification-access settings.
 */
package com.lw.module_device.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.notification.NotificationUtils;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.StatusBarUtil;
import com.lw.module_device.databinding.DeviceActivityNotificationSolutionBinding;

/**
 * 解决方案
 */
public class NotificationSolutionActivity extends BaseRequestActivity<DeviceActivityNotificationSolutionBinding, PublicLayoutTitleBinding, CommonContract.Presenter> {

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }
    @Override
    protected DeviceActivityNotificationSolutionBinding getViewBinding() {
        return DeviceActivityNotificationSolutionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The status bar and the title bar's parent view get the same colour, so the top of the
        // screen shows as one grey band.
        StatusBarUtil.setStatusColor(this, ColorUtils.getColor(R.color.public_light_grey));

        ((View)mTitleBinding.tvTitle.getParent()).setBackgroundColor(getResources().getColor(R.color.public_light_grey));
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_solution);

        mBinding.tvEnsureStartBp.setText(StringUtils.getString(R.string.public_make_sure_that_s_background_running_permission_is_enabled, StringUtils.getString(R.string.app_name)));
        mBinding.tvBackgroundPermission.setOnClickListener(v -> {
            TorreVikUtil.startToAutoStartSetting(this);
        });

        //使用权限
        mBinding.tvNotificationUsePermission.setOnClickListener(v -> {
            // Opens the same system screen that NotificationRemindActivity uses to ask for
            // listener access.
            NotificationUtils.gotoNotificationAccessSetting(this);
        });
    }
}
