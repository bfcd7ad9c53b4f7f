/*
 * Shows a shareable medal card for the signed-in user and hands that card view to
 * ShareManagerUtils for saving or sharing. initialize first sets the static texts. It then fills
 * the card from the MedalEntity passed in the intent, plus the avatar and name from
 * SharedPreferencesUtil, and wires the save button and the three share buttons. The share helper
 * is created before anything else because every click listener and onDestroy use it; onDestroy
 * asks it to delete its share file.
 */
package com.lw.module_device.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lw.commonsdk.base.BaseActivity;
import com.lw.commonsdk.gen.MedalEntity;
import com.lw.commonsdk.glide.GlideApp;
import com.lw.commonsdk.utils.DateUtil;
import com.lw.commonsdk.utils.ShareManagerUtils;
import com.lw.commonsdk.utils.SharedPreferencesUtil;
import com.lw.module_device.R;
import com.lw.module_device.R2;

public class UserMedalShareActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_share_1)
    ImageView mIvShare1;
    @BindView(R2.id.iv_share_2)
    ImageView mIvShare2;
    @BindView(R2.id.iv_share_3)
    ImageView mIvShare3;
    @BindView(R2.id.iv_save)
    ImageView mIvSavePath;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_share_content)
    CardView mShareContent;
    @BindView(R2.id.iv_user_avatar)
    ImageView mIvUserAvatar;
    @BindView(R2.id.tv_user_name)
    TextView mTvUserName;
    /**
     * Bound to the medal-title view, but initData writes the formatted reached-time text into it.
     */
    @BindView(R2.id.tv_medal_title)
    TextView mTvTime;
    @BindView(R2.id.iv_medal)
    ImageView mIvMedal;
    @BindView(R2.id.tv_medal_name)
    TextView mTvFlag;
    @BindView(R2.id.tv_medal_text)
    TextView mTvIntro;
    @BindView(R2.id.tv_user_medal)
    TextView mTvFromApp;

    /**
     * Created in initialize and used by every button listener; onDestroy checks it for null in
     * case initialize never ran.
     */
    private ShareManagerUtils mShareManagerUtils;
    private MedalEntity mMedalEntity;

    @Override
    protected int getLayoutID() {
        return R.layout.user_share_medal_share;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        //根据渠道显示不同分享渠道，google应用市场不显示qq、微博和微信分享图标
        mShareManagerUtils = new ShareManagerUtils(true, ConvertUtils.dp2px(24));
        mIvBack.setOnClickListener(view -> onBackPressed());
        mTvTitle.setText(R.string.public_medal_detail);
        // Inserts the app name into the "from app" format string.
        mTvFromApp.setText(String.format(getString(R.string.public_medal_athletic_achievements_from_app), StringUtils.getString(R.string.app_name)));
        initData();
        // Chooses the share codes the three buttons send: 1, 2 and 3 when true, otherwise 4, 5 and
        // 6. In the false case the three icons are also reloaded from the mipmap share images.
        boolean isShowAll = StringUtils.equals("google", "google") || (StringUtils.equals("huawei", "google") && !DateUtil.isChinese());
        if (!isShowAll) {
            GlideApp.with(this).load(R.mipmap.ic_share_wechat).original().into(mIvShare1);
            GlideApp.with(this).load(R.mipmap.ic_share_qq).original().into(mIvShare2);
            GlideApp.with(this).load(R.mipmap.ic_share_sina).original().into(mIvShare3);
        }
        // Saves the whole card view, not just the medal image, to the photo album.
        mIvSavePath.setOnClickListener(view -> {
            mShareManagerUtils.saveImageToPhotoAlbum(mShareContent);
        });

        mIvShare1.setOnClickListener(view -> {
            mShareManagerUtils.shareImage(isShowAll ? 1 : 4, mShareContent);
        });
        mIvShare2.setOnClickListener(view -> {
            mShareManagerUtils.shareImage(isShowAll ? 2 : 5, mShareContent);
        });
        mIvShare3.setOnClickListener(view -> {
            mShareManagerUtils.shareImage(isShowAll ? 3 : 6, mShareContent);
        });

        // The policy is built with no detections enabled and replaces the process's current
        // StrictMode VM policy, so file URI exposure is not flagged while sharing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    private void initData() {
        // Null when the intent has no "ext_medal_bean" extra; the medal views are then left
        // unfilled, but the avatar and name still load.
        mMedalEntity = (MedalEntity) getIntent().getSerializableExtra("ext_medal_bean");
        GlideApp.with(this).load(SharedPreferencesUtil.getInstance().getUserAvatars()).avatar().into(mIvUserAvatar);
        mTvUserName.setText(SharedPreferencesUtil.getInstance().getUserName());
        if (mMedalEntity != null) {
            // createdAt is treated as seconds and multiplied in long arithmetic, e.g. 1700000000
            // becomes 1700000000000 ms before formatting.
            mTvTime.setText(String.format(getString(R.string.public_medal_reached_time), DateUtil.format(mMedalEntity.getCreatedAt() * 1000L, 5)));
            GlideApp.with(this).load(mMedalEntity.getPicUrl()).into(mIvMedal);
            mTvFlag.setText(mMedalEntity.getName());
            mTvIntro.setText(mMedalEntity.getIntro());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mShareManagerUtils != null) {
            // Runs after the superclass teardown; only a helper that was created gets its share
            // file deleted.
            mShareManagerUtils.deleteShareFile();
        }
    }
}
