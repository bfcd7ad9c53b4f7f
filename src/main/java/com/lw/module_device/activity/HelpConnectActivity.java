/*
 * Shows a static help screen inside the shared title-bar activity frame. The base class receives
 * the title layout and both view bindings from the methods here, and initialize makes the back
 * arrow close the screen and sets the help title.
 */
package com.lw.module_device.activity;

import android.os.Bundle;

import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.CommonContract;
import com.lw.module_device.databinding.DeviceActivityHelpConnectBinding;

public class HelpConnectActivity extends BaseRequestActivity<DeviceActivityHelpConnectBinding, PublicLayoutTitleBinding, CommonContract.Presenter> {
    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected DeviceActivityHelpConnectBinding getViewBinding() {
        return DeviceActivityHelpConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }


    /**
     * Relies on mTitleBinding being filled by the base class before this runs; only the title bar
     * is touched, and the body binding is shown as inflated.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mTitleBinding.tvTitle.setText(R.string.public_help);
    }
}
