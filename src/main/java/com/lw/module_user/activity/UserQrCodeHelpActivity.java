/*
 * Explains how to obtain a QR code of the given type without making any request; it only fills the
 * title and two text views from string resources.
 */
package com.lw.module_user.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.module_user.databinding.UserActivityQrCodeHelpBinding;

public class UserQrCodeHelpActivity extends BaseActivity<UserActivityQrCodeHelpBinding> {

    private int mQrCodeType;

    @Override
    protected UserActivityQrCodeHelpBinding getViewBinding() {
        return UserActivityQrCodeHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Type 1 selects business-card text, and any other value, including the default 0 when the
        // extra is missing, selects payee-code text.
        mQrCodeType = getIntent().getIntExtra("ext_qr_code_type", 0);
        this.mBinding.title.tvTitle.setText(getString(R.string.public_qr_code_get_way));
        this.mBinding.title.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        // The sync-step string is a format template whose placeholder is filled with the app name.
        this.mBinding.tvSyncStep.setText(String.format(getString(mQrCodeType == 1 ? R.string.public_qr_code_sync_step_content : R.string.public_qr_code_payee_code_sync_content), StringUtils.getString(R.string.app_name)));
        this.mBinding.tvGetWay.setText(getString(mQrCodeType == 1 ? R.string.public_qr_code_business_card_get_way : R.string.public_qr_code_payee_code_get_way));

    }

}
