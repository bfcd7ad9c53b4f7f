/*
 * Second page (2/6): the user picks a sex by tapping one of two rows, which swaps the highlighted
 * icons. Next stores 1 for the man row or 0 for the woman row, then opens InformationActivity2.
 */
package com.lw.torrevik.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.torrevik.databinding.ActivityInformationBinding;

public class InformationActivity1 extends BaseActivity<ActivityInformationBinding> {
    /**
     * True for the man row and false for the woman row; the page starts on man.
     */
    private boolean selectSex=true;

    @Override
    protected ActivityInformationBinding getViewBinding() {
        return ActivityInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvPageTitle.setText("2/6");
        mBinding.tvContentTitle.setText(R.string.public_do_your_sex);
        mBinding.bottom.btnKeep.setText(R.string.public_next_step);

        // Stores 1 on entry, so the stored value matches the default selection even before Next is
        // pressed.
        SharedPreferencesUtil.getInstance().setUserSex(1);

        mBinding.llRoot.setVisibility(View.VISIBLE);
        mBinding.llWoman.setOnClickListener(v -> {
            selectSex=false;
            // Each row sets its own icon to the _p image and the other row's icon to the _d image.
            mBinding.ivWoman.setImageResource(R.mipmap.ic_female_p);
            mBinding.ivMan.setImageResource(R.mipmap.ic_male_d);
        });

        mBinding.llMan.setOnClickListener(v -> {
            selectSex=true;
            mBinding.ivWoman.setImageResource(R.mipmap.ic_female_d);
            mBinding.ivMan.setImageResource(R.mipmap.ic_male_p);
        });

        ClickUtils.applySingleDebouncing(mBinding.bottom.btnKeep, view -> {
            if (selectSex){
                SharedPreferencesUtil.getInstance().setUserSex(1);
            }else {
                SharedPreferencesUtil.getInstance().setUserSex(0);
            }
            startActivity(InformationActivity2.class);
        });
    }

}
