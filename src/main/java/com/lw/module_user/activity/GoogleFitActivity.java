/*
 * Shows whether Google Fit access is granted and lets the user grant or revoke it. initialize asks
 * the presenter to check permissions, and the presenter answers through hasPermissions(boolean).
 * That callback swaps between the sign-in image and the revoke button, and when access is granted
 * it starts the daily, sleep and heart-rate syncs. Returning from any started activity re-runs the
 * check, so the screen refreshes after the authorization flow. loading and complete show and hide
 * a full-size loading popup around presenter requests.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.GoogleFitContract;
import com.lw.commonsdk.dialog.CustomPopupWindow;
import com.lw.module_user.databinding.UserActivityGoogleFitBinding;

public class GoogleFitActivity extends BaseRequestActivity<UserActivityGoogleFitBinding, PublicLayoutTitleBinding, GoogleFitContract.Presenter> implements GoogleFitContract.View {

    private CustomPopupWindow mCustomPopupWindow;

    @Override
    protected UserActivityGoogleFitBinding getViewBinding() {
        return UserActivityGoogleFitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleLayoutRes() {
        return R.layout.public_layout_title;
    }

    @Override
    protected PublicLayoutTitleBinding getTitleViewBinding() {
        return PublicLayoutTitleBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initialize(Bundle savedInstanceState) {
        mTitleBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The inflated layout stays as it is until the presenter reports back through
        // hasPermissions(boolean).
        mRequestPresenter.hasPermissions();
        mBinding.ivGoogleFit.setOnClickListener(v -> mRequestPresenter.authorizedGoogleFit(this));
        mBinding.btnKeep.setOnClickListener(v -> mRequestPresenter.revokeAuthorizationGoogleFit());
    }


    @Override
    public void hasPermissions(boolean prof) {
        if (prof) {
            mBinding.btnKeep.setVisibility(View.VISIBLE);
            mBinding.ivGoogleFit.setVisibility(View.GONE);
            mBinding.btnKeep.setText(getString(R.string.public_google_fit_revoke));
            mTitleBinding.tvTitle.setText(getString(R.string.public_google_fit));
            mRequestPresenter.syncDailyData();
            mRequestPresenter.syncSleepData();
            mRequestPresenter.syncHeartRateData();
        } else {
            mBinding.btnKeep.setVisibility(View.GONE);
            mBinding.ivGoogleFit.setVisibility(View.VISIBLE);
            mTitleBinding.tvTitle.setText(getString(R.string.public_sign_in_with_google));
        }
    }

    @Override
    public void loading() {
        // Each call builds a new popup and replaces the field, so only the most recent one can be
        // dismissed in complete.
        mCustomPopupWindow = CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.public_loading))
                .customListener(contentView -> {
                    TextView textView = contentView.findViewById(R.id.tv_content);
                    textView.setText(getString(R.string.public_loading));
                })
                .isHeightWrap(false)
                .isWidthWrap(false)
                .build();
        mCustomPopupWindow.setOutsideTouchable(false);
        mCustomPopupWindow.show();
    }

    @Override
    public void complete() {
        // The base handling runs first. The popup is dismissed only if one was built and is still
        // showing, so calling complete before any loading does nothing extra.
        super.complete();
        if (mCustomPopupWindow != null && mCustomPopupWindow.isShowing()) {
            mCustomPopupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, so a cancelled sign-in also re-checks and the
        // view follows whatever the presenter then reports.
        mRequestPresenter.hasPermissions();
    }
}
