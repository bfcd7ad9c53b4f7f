/*
 * Shows the communication settings screen, with a back button, a title and a quick reply row that
 * opens QuickReplyActivity.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_device.databinding.DeviceActivityCommunicationSettingBinding;

/**
 * 沟通设置
 */
public class CommunicationSettingsActivity extends BaseActivity<DeviceActivityCommunicationSettingBinding> {

    @Override
    protected DeviceActivityCommunicationSettingBinding getViewBinding() {
        return DeviceActivityCommunicationSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(view-> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_communication_settings);
        // The quick reply row is the only entry handled here, and it starts that screen without
        // any extras.
        mBinding.rlytQuickReply.setOnClickListener(view->{
            startActivity(QuickReplyActivity.class);
        });
    }
}
