/*
 * Final onboarding step: the user picks the wrist that wears the device, then the complete button
 * uploads the profile that earlier steps stored in preferences. Left is the default, both in
 * selectHand and in the preference written at start-up. Only after the presenter reports success
 * does renderUpdateUserInfoSuccess store the chosen hand and mark the profile as filled in. It
 * then closes the six onboarding screens and routes to device pairing.
 */
package com.lw.torrevik.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.RequestContract;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.dialog.DialogRequestStatusView;
import com.lw.commonsdk.utils.TorreVikUtil;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.commonsdk.utils.SyncDataUtil;
import com.lw.torrevik.databinding.ActivityInformation5Binding;

public class InformationActivity5 extends BaseRequestActivity<ActivityInformation5Binding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View {

    /**
     * true means left hand (stored as 0) and false means right hand (stored as 1); it is persisted
     * only when the upload succeeds.
     */
    private boolean selectHand = true;

    @Override
    protected ActivityInformation5Binding getViewBinding() {
        return ActivityInformation5Binding.inflate(getLayoutInflater());
    }

    @Override
    protected RequestContract.View createRequestView() {
        // Returned as this screen's request status view: a dialog showing the upload-loading text.
        return new DialogRequestStatusView(this, getString(R.string.public_upload_loading));
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvPageTitle.setText("6/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_wear);
        mBinding.tvLeft.setText(R.string.public_left_hand);
        mBinding.tvRight.setText(R.string.public_right_hand);
        mBinding.bottom.btnKeep.setText(R.string.public_complete);

        mBinding.ivWoman.setImageResource(R.mipmap.ic_left_p);
        mBinding.ivMan.setImageResource(R.mipmap.ic_right_d);
        // Writes the left-hand default at once, so the preference holds a value even if the upload
        // never succeeds.
        SharedPreferencesUtil.getInstance().setUserWearHand(0);

        mBinding.frameLayout.setVisibility(View.GONE);
        mBinding.llRoot.setVisibility(View.VISIBLE);


        // llWoman/ivWoman is the left-hand choice and llMan/ivMan the right. Each tap swaps the _p
        // and _d images so only one side shows as picked.
        mBinding.llWoman.setOnClickListener(v -> {
            selectHand = true;
            mBinding.ivWoman.setImageResource(R.mipmap.ic_left_p);
            mBinding.ivMan.setImageResource(R.mipmap.ic_right_d);
        });
        mBinding.llMan.setOnClickListener(v -> {
            selectHand = false;
            mBinding.ivWoman.setImageResource(R.mipmap.ic_left_d);
            mBinding.ivMan.setImageResource(R.mipmap.ic_right_p);
        });

        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, v -> {
            // Without a network nothing is parsed or sent; a toast is shown and the button can be
            // pressed again.
            if (!TorreVikUtil.isNetworkConnected(this)) {
                ToastUtils.showLong(getString(R.string.public_not_network));
                return;
            }
            String weight = SharedPreferencesUtil.getInstance().getUserWeight();
            String height = SharedPreferencesUtil.getInstance().getUserHeight();
            // The weight string ends in the two-letter unit from step five, e.g. "72,5kg".
            // Dropping the unit, turning commas into dots and removing spaces gives 72.5, which is
            // sent in whichever unit was saved.
            double dWeight = Double.parseDouble(weight.substring(0, weight.length() - 2).replaceAll(",",".").replace(" ","").trim());
            long birthday;
            // More than 10 digits is read as milliseconds and cut to seconds, e.g. 1000000000000
            // becomes 1000000000.
            if (String.valueOf(Math.abs(SharedPreferencesUtil.getInstance().getUserBirthday())).length() > 10) {
                birthday = SharedPreferencesUtil.getInstance().getUserBirthday()/1000;
            } else {
                birthday = SharedPreferencesUtil.getInstance().getUserBirthday();
            }

            // Runs before the profile request and regardless of its outcome.
            SyncDataUtil.getInstance().uploadData(null, 9);

            // Height likewise loses its last two characters, and the rest must parse as an int or
            // parseInt throws. Sex 0 is sent as 2 and any other value as 1.
            mRequestPresenter.updateUserInfo(SharedPreferencesUtil.getInstance().getUserAvatars(), birthday, SharedPreferencesUtil.getInstance().getUserName(), SharedPreferencesUtil.getInstance().getUserSex() == 0 ? 2 : 1, Integer.parseInt(height.substring(0, height.length() - 2)), dWeight);
        });
    }

    @Override
    public void renderUpdateUserInfoSuccess() {
        // The hand chosen at the moment of success is stored: 0 for left, 1 for right.
        if (selectHand) {
            SharedPreferencesUtil.getInstance().setUserWearHand(0);
        } else {
            SharedPreferencesUtil.getInstance().setUserWearHand(1);
        }

        SharedPreferencesUtil.getInstance().setUserJoinTime(System.currentTimeMillis());
        SharedPreferencesUtil.getInstance().setUserInfo(true);

        // Finishes every onboarding screen, including this one, so going back from pairing cannot
        // re-enter the form.
        ActivityUtils.finishActivity(InformationActivity0.class);
        ActivityUtils.finishActivity(InformationActivity1.class);
        ActivityUtils.finishActivity(InformationActivity2.class);
        ActivityUtils.finishActivity(InformationActivity3.class);
        ActivityUtils.finishActivity(InformationActivity4.class);
        ActivityUtils.finishActivity(InformationActivity5.class);

        // Opens the pairing route with bind_device true and bind_device_show_back false.
        ARouter.getInstance().build("/device/DeviceConnect")
                .withBoolean("bind_device", true)
                .withBoolean("bind_device_show_back", false)
                .navigation();
    }
}
