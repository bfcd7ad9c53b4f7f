/*
 * Help screen that shows how to grant the permission quick replies need. It sets the title and a
 * step text containing the app name, and its button opens this app's system detail settings. A
 * Chinese or English picture is chosen by the language check in DateUtil. The base activity
 * supplies the title bar from the layout and binding returned by the two title methods.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.PermissionUtilSetting;
import com.lw.module_device.databinding.DeviceActivityQuickReplyHelpBinding;

/**
 * @Description: 快捷回复权限帮助
 */
public class QuickReplyHelpActivity extends BaseRequestActivity<DeviceActivityQuickReplyHelpBinding, PublicLayoutTitleBinding, CommonContract.Presenter> {


    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DeviceActivityQuickReplyHelpBinding getViewBinding() {
        return DeviceActivityQuickReplyHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_setting_help);
        // Step text is a format string filled with the app's own name.
        mBinding.tvStep.setText(StringUtils.getString(R.string.public_setting_step, StringUtils.getString(R.string.app_name)));
        // Opens the system settings page for this app, where the user grants the permission.
        mBinding.btnKeep.setOnClickListener(view -> PermissionUtilSetting.openAppDetailSetting(this));
        if (DateUtil.isChinese()) {
            // original() loads the picture at its own pixel size rather than scaling it to the
            // view.
            GlideApp.with(this).load(R.mipmap.pic_permission_message_zh).original().into(mBinding.ivImage);
        } else {
            GlideApp.with(this).load(R.mipmap.pic_permission_message_en).original().into(mBinding.ivImage);
        }
    }
}
