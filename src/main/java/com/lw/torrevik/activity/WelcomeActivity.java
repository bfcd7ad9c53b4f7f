/*
 * Shows the welcome text, built from the join-app string and the app name, and a next button that
 * opens InformationActivity0.
 */
package com.lw.torrevik.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.torrevik.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);
        String welcome = StringUtils.getString(R.string.public_welcome_join_app) + " " + StringUtils.getString(R.string.app_name);
        mBinding.tvAppName.setText(welcome);
        // The screen is not finished here, so it stays in the back stack under
        // InformationActivity0.
        mBinding.bottom.btnKeep.setOnClickListener(view -> startActivity(new Intent(this, InformationActivity0.class)));

    }
}
