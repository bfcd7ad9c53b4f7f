/*
 * Shows a connect-device help screen under the shared title bar. The base class builds it from the
 * title layout and the two bindings returned here. In initialize, the back arrow and the keep
 * button both close the screen, and the not-bound row opens HelpConnectActivity for further help.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.module_device.databinding.DeviceActivityHelpConnectDeviceBinding;

public class HelpConnectDeviceActivity extends BaseRequestActivity<DeviceActivityHelpConnectDeviceBinding, PublicLayoutTitleBinding, CommonContract.Presenter> {

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected DeviceActivityHelpConnectDeviceBinding getViewBinding() {
        return DeviceActivityHelpConnectDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_connect_device);
        // The keep button only returns to the previous screen; nothing is stored here.
        mBinding.btnKeep.setOnClickListener(v -> onBackPressed());
        mBinding.rlNotBind.setOnClickListener(v -> {
            startActivity(HelpConnectActivity.class);
        });
    }
}
