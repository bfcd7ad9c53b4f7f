/*
 * Shows one medal passed in the "ext_medal_bean" extra and closes at once when the extra is
 * missing. An owned medal shows when it was reached, a full progress bar and a share label, and
 * tapping the page opens the share screen. A medal not yet owned shows its progress from
 * MedalManagerUtils, unless its type is listed in challengeMedalTypes.
 */
package com.lw.module_user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.MedalManagerUtils;
import com.lw.module_user.databinding.UserActivityMedalDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class UserMedalDetailActivity extends BaseActivity<UserActivityMedalDetailBinding> {

    private MedalEntity medalEntity;
    /**
     * Medal types that show the "not obtained" text instead of a progress percentage when not
     * owned.
     */
    private List<Integer> challengeMedalTypes = new ArrayList<>();

    @Override
    protected UserActivityMedalDetailBinding getViewBinding() {
        return UserActivityMedalDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        mBinding.title.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_medal_detail);
        initData();
    }

    private void initData() {
        medalEntity = (MedalEntity) getIntent().getSerializableExtra("ext_medal_bean");
        if (medalEntity == null) {
            finish();
        } else {
            // The reached-time text is always filled in, but it is only visible for owned medals;
            // INVISIBLE keeps its space in the layout.
            mBinding.tvTime.setVisibility(medalEntity.getIsOwn() == 1 ? View.VISIBLE : View.INVISIBLE);
            // The creation time is in seconds; 1000L makes the multiplication use long arithmetic
            // before formatting.
            mBinding.tvTime.setText(String.format(getString(R.string.public_medal_reached_time), DateUtil.format(medalEntity.getCreatedAt() * 1000L, 5)));
            GlideApp.with(UserMedalDetailActivity.this).load(medalEntity.getPicUrl())
                    .roundDial()
                    .placeholder(R.mipmap.ic_medal_default)
                    .error(R.mipmap.ic_medal_default)
                    .into(mBinding.ivMedal);
            mBinding.tvFlag.setText(medalEntity.getName());
            mBinding.tvIntro.setText(medalEntity.getIntro());
            if (medalEntity.getIsOwn() == 1) {
                mBinding.progressBar.setProgress(100);
                mBinding.tvShare.setText(getString(R.string.public_medal_share));
            } else {
                // For these types the progress bar is left at its layout default.
                if (challengeMedalTypes.contains(medalEntity.getMedalType())) {
                    mBinding.tvShare.setText(getString(R.string.public_medal_no_get));
                } else {
                    //锁定,点击忽略
                    int progress = MedalManagerUtils.getMedalProgress(medalEntity.getMedalType());
                    // The same progress value drives both the bar and the formatted percentage
                    // text.
                    mBinding.progressBar.setProgress(progress);
                    mBinding.tvShare.setText(String.format(getString(R.string.public_medal_reached_progress), progress));
                }
            }
            // Taps on a medal that is not owned do nothing.
            mBinding.rlRoot.setOnClickListener(v -> {
                if (medalEntity.getIsOwn() == 1) {
                    //进入分享页面
                    Intent intent = new Intent(UserMedalDetailActivity.this, UserMedalShareActivity.class);
                    intent.putExtra("ext_medal_bean", medalEntity);
                    startActivity(intent);
                }
            });
        }
    }
}
