/*
 * Shows and changes the distance/weight unit system and the temperature unit. initialize restores
 * the labels from SharedPreferencesUtil, and each row click asks the presenter's selectUnit to
 * offer a choice, passing a kind (0 for metric/British, 1 for ℃/℉). renderUnit is the View
 * callback that takes the chosen label and kind. It updates the labels through setLabel, posts
 * RefreshEvent(2, true) and calls the SDK's otherSetting. Only a temperature choice is saved here,
 * and it also triggers a data sync event.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonres.databinding.PublicLayoutTitleBinding;
import com.lw.commonsdk.base.BaseRequestActivity;
import com.lw.commonsdk.contracts.UserContract;
import com.lw.commonsdk.event.RefreshEvent;
import com.lw.commonsdk.event.SyncDataEvent;
import com.lw.commonsdk.sdk.SdkManager;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityUnitBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserUnitActivity extends BaseRequestActivity<UserActivityUnitBinding, PublicLayoutTitleBinding, UserContract.Presenter> implements UserContract.View {
    @Override
    protected UserActivityUnitBinding getViewBinding() {
        return UserActivityUnitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_unit);
        // Restores the km/kg or mi/lb labels through the index 0 path, which only sets text, so no
        // sync event is posted at startup.
        setLabel(SharedPreferencesUtil.getInstance().getLabel(), 0);
        if (SharedPreferencesUtil.getInstance().isCentigradeUnit()) {
            mBinding.tvTemperatureUnit.setText("℃");
        } else {
            mBinding.tvTemperatureUnit.setText("℉");
        }
        // Any stored label other than the British string, including an empty one, shows as metric.
        mBinding.tvUnit.setText(getString(StringUtils.equals(SharedPreferencesUtil.getInstance().getLabel(), getString(R.string.public_british)) ? R.string.public_british : R.string.public_metric));
        ArrayList<String> mArrayList1 = new ArrayList<>();
        mArrayList1.add(getString(R.string.public_metric));
        mArrayList1.add(getString(R.string.public_british));
        ArrayList<String> mArrayList2 = new ArrayList<>();
        mArrayList2.add("℃");
        mArrayList2.add("℉");
        // Each click passes its kind and its option list to the presenter; the same kind comes
        // back as the index in renderUnit.
        mBinding.llUnit.setOnClickListener(view -> mRequestPresenter.selectUnit(0, this, mArrayList1));
        mBinding.rlTemperature.setVisibility(View.VISIBLE);
        mBinding.rlTemperature.setOnClickListener(view -> mRequestPresenter.selectUnit(1, this, mArrayList2));
    }

    @Override
    public void renderUnit(String label, int index) {
        // Only the distance/weight choice changes the unit-system text; a temperature choice
        // leaves it alone.
        if (index == 0) {
            mBinding.tvUnit.setText(label);
        }
        setLabel(label, index);
        EventBus.getDefault().post(new RefreshEvent(2, true));
        SdkManager.getInstance().otherSetting(this);
    }

    // index 0: distance/weight units, index 1: temperature unit
    private void setLabel(String label, int index) {
        switch (index) {
            case 0:
                if (StringUtils.equals(label, getString(R.string.public_british))) {
                    mBinding.tvLongUnit.setText("mi");
                    mBinding.tvWeightUnit.setText("lb");
                } else {
                    mBinding.tvLongUnit.setText("km");
                    mBinding.tvWeightUnit.setText("kg");
                }
                break;
            case 1:
                if (StringUtils.equals("℃", label)) {
                    mBinding.tvTemperatureUnit.setText("℃");
                    SharedPreferencesUtil.getInstance().setCentigradeUnit(true);
                } else {
                    mBinding.tvTemperatureUnit.setText("℉");
                    SharedPreferencesUtil.getInstance().setCentigradeUnit(false);
                }
                // The sync is posted after the centigrade flag is saved, carrying a single-element
                // list [8] with type 1.
                List<Integer> mArrayList = new ArrayList<>();
                mArrayList.add(8);
                EventBus.getDefault().post(new SyncDataEvent(1, mArrayList));
                break;
        }
    }
}
