/*
 * Builds a share card for one medal and shares it as an image. The medal comes from the intent
 * extra "ext_medal_bean", and the card also carries the current user's avatar and name from
 * SharedPreferencesUtil. Tapping share renders cvShareContent through ShareManagerUtils, and
 * onDestroy asks it to delete the share file it produced.
 */
package com.lw.module_user.activity;

import android.os.Bundle;
import android.os.StrictMode;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonres.R;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.ShareManagerUtils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_user.databinding.UserActivityMedalShareBinding;

/**
 * <pre>
 *     desc   : 徽章详情分享页
 * </pre>
 */
public class UserMedalShareActivity extends BaseActivity<UserActivityMedalShareBinding> {

    private ShareManagerUtils mShareManagerUtils;

    @Override
    protected UserActivityMedalShareBinding getViewBinding() {
        return UserActivityMedalShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Created before the share button's listener so the click handler and onDestroy both use
        // this instance.
        mShareManagerUtils = new ShareManagerUtils(true, ConvertUtils.dp2px(24));
        mBinding.title.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.title.tvTitle.setText(R.string.public_medal_detail);

        // Fills the app's own display name into the "achievements from" line.
        mBinding.tvAppName.setText(String.format(getString(R.string.public_medal_athletic_achievements_from_app),
                StringUtils.getString(R.string.app_name)));
        initData();

        // Shares the card container view itself, so whatever initData put into it is what ends up
        // in the image.
        mBinding.btnShare.setOnClickListener(v ->
                mShareManagerUtils.shareImageOnSystem(mBinding.cvShareContent));

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initData() {
        // If the extra is missing, the cast yields null and only the user's avatar and name are
        // filled in.
        MedalEntity medalEntity = (MedalEntity) getIntent().getSerializableExtra("ext_medal_bean");
        GlideApp.with(this)
                .load(SharedPreferencesUtil.getInstance().getUserAvatars())
                .avatar()
                .into(mBinding.ivUserAvatar);
        mBinding.tvUserName.setText(SharedPreferencesUtil.getInstance().getUserName());
        if (medalEntity != null) {
            // createdAt is multiplied by 1000, so it is stored in seconds and formatted from
            // milliseconds.
            mBinding.tvTime.setText(String.format(getString(R.string.public_medal_reached_time),
                    DateUtil.format(medalEntity.getCreatedAt() * 1000, 5)));
            GlideApp.with(this)
                    .load(medalEntity.getPicUrl())
                    .into(mBinding.ivMedal);
            mBinding.tvFlag.setText(medalEntity.getName());
            mBinding.tvIntro.setText(medalEntity.getIntro());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the file the share step created when the screen is destroyed.
        if (mShareManagerUtils != null) {
            mShareManagerUtils.deleteShareFile();
        }
    }
}
